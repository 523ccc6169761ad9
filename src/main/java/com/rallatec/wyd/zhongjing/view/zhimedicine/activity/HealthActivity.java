/*
 * Shows a health page: an auto-playing image banner, two category images, a horizontal row of
 * videos and a vertical list of articles. initData sets the fixed tag text, default category
 * drawables and both layout managers, then asks the SecondPresenter for the page of the type_id
 * extra. showSuccess stores the SecondPageBean in bean, which the later steps read: putBannerImg
 * for the banner, then the title and category icons, then putList for both lists. Taps open
 * HtmlActivity, VideoArticleActivity, ArticleActivity or HealthLinianActivity through Router; the
 * banner and category handlers read bean at tap time.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.base.SecondCommonV;
import com.rallatec.wyd.zhongjing.bean.SecondPageBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.presenter.SecondPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HealthActivity extends XActivity<SecondPresenter> implements SecondCommonV {


    @BindView(R.id.yejie_xrlv_h)
    XRecyclerView rlv_h;
    @BindView(R.id.yejie_xrlv_v)
    XRecyclerView rlv_v;
    /**
     * Banner image URLs in the same order as bean's banner list, so a banner position indexes
     * both; rebuilt on each showSuccess.
     */
    private List<String> banner_images = new ArrayList<>();
    /**
     * Both adapters are created on the first putList call and reused afterwards.
     */
    private CommonAdapter adapter_video;
    private CommonAdapter adapter_article;
    private SecondPageBean bean;
    private int type_id;
    @BindView(R.id.yejie_iv_banner)
    Banner banner;
    @BindView(R.id.yejie_iv_hangyechanye)
    ImageView iv_left;
    @BindView(R.id.yejie_iv_zuolinyoushe)
    ImageView iv_right;
    @BindView(R.id.yejie_tv_tuijian)
    TextView tv_tag;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        // A missing extra gives type_id 0, sent to the presenter as the string "0".
        type_id = getIntent().getIntExtra("type_id", 0);
        tv_tag.setText("健康普及");
        iv_left.setImageResource(R.drawable.jiankanglinian_left);
        iv_right.setImageResource(R.drawable.yongyaozhishi_right);
        rlv_h.horizontalLayoutManager(this);
        rlv_v.verticalLayoutManager(this);
        getP().getPageData(this, type_id + "");
    }


    /**
     * Video rows come from bean's content video list and article rows from messageList, so bean
     * must be set before the first call. When the adapters already exist, only
     * notifyDataSetChanged is called, and the adapters keep the lists they were first built with.
     */
    private void putList(List<SecondPageBean.DataBean.ContentBean.MessageBean> messageList) {
        if (adapter_video == null) {
            rlv_h.setAdapter(adapter_video = new CommonAdapter<VideoListBean>(this, R.layout.item_yejiedongtai_h, bean.getData().getContent().getVideo()) {
                @Override
                public void convert(ViewHolder mHolder, VideoListBean dataBean) {
                    GlideUtils.loadRoundCircleImage(HealthActivity.this, mHolder.getView(R.id.item_yejiedongtai_h_iv), dataBean.getCover());
                    mHolder.setText(R.id.item_yejiedongtai_h_tv_title, dataBean.getVideo_title());
                    mHolder.setText(R.id.item_yejiedongtai_h_tv_des, dataBean.getVideo_title());
                    mHolder.setText(R.id.item_yejiedongtai_h_tv_time, dataBean.getLongtime());
                }
            });
            // Registered only when the adapter is created, so later refreshes keep this listener.
            adapter_video.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean data, int position) {
                    Router.newIntent(HealthActivity.this)
                            .to(VideoArticleActivity.class)
                            .putInt("video_id", data.getVideo_id())
                            .launch();

                }
            });
        } else {
            adapter_video.notifyDataSetChanged();
        }
        if (adapter_article == null) {
            rlv_v.setAdapter(adapter_article = new CommonAdapter<SecondPageBean.DataBean.ContentBean.MessageBean>(this, R.layout.item_zhi_linian, messageList) {
                @Override
                public void convert(ViewHolder mHolder, SecondPageBean.DataBean.ContentBean.MessageBean bean) {
                    mHolder.setText(R.id.item_zhi_articlelist_tv_title, bean.getCon_title());
                    mHolder.setText(R.id.item_zhi_articlelist_tv_content, bean.getSummary());
                    mHolder.setText(R.id.item_zhi_linian_tv_time, bean.getCreate_time());
                    mHolder.setText(R.id.item_zhi_linian_tv_view, bean.getViewnum() + "");
                    GlideUtils.loadRoundCircleImage(HealthActivity.this, mHolder.getView(R.id.item_zhi_articlelist_iv), bean.getCover());
                }
            });
            adapter_article.setOnItemClickListener(new OnItemClickListener<SecondPageBean.DataBean.ContentBean.MessageBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, SecondPageBean.DataBean.ContentBean.MessageBean data, int position) {
                    Router.newIntent(HealthActivity.this)
                            .to(ArticleActivity.class)
                            .putInt("con_id", data.getCon_id())
                            .launch();
                }
            });
        } else {
            adapter_article.notifyDataSetChanged();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_industrynews;
    }


    @Override
    public SecondPresenter newP() {
        return new SecondPresenter();
    }

    @Override
    public void showSuccess(SecondPageBean bean) {
        this.bean = bean;
        // Cleared first so a repeated load does not append to the previous images; a page with
        // three banners leaves exactly three URLs.
        banner_images.clear();
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        setTitle(bean.getMsg());
        // Icons are replaced only when exactly two types arrive; otherwise the drawables from
        // initData stay. onClick reads type 0 or 1 only when it arrived.
        if (bean.getData().getType().size() == 2) {
            GlideUtils.loadRoundCircleImage(this,iv_left,bean.getData().getType().get(0).getIcon1());
            GlideUtils.loadRoundCircleImage(this,iv_right,bean.getData().getType().get(1).getIcon1());
        }
        // Article rows come from the content message list, while videos are read from bean inside
        // putList.
        putList(bean.getData().getContent().getMessage());
    }


    /**
     * Runs on every showSuccess, so each load sets the loader, style, images and click handler
     * again before start() begins cycling.
     */
    private void putBannerImg(List<String> list) {
        banner.setImageLoader(new GlideBannerImageLoader());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.ZoomIn);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImages(list);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the current bean's banner list, which is in the same order
                // as banner_images; that entry's url is passed as the url extra.
                Router.newIntent(HealthActivity.this).to(HtmlActivity.class).putString("url", bean.getData().getBanner().get(position).getUrl()).launch();
            }
        });
        // 5000 ms, so each image stays five seconds before the next one.
        banner.setDelayTime(5000);
        banner.start();
    }

    /**
     * Both images open HealthLinianActivity: the left one with type 3 and the first type's id, the
     * right one with type 4 and the second type's id. Before bean is loaded, or when an image's
     * type did not arrive, a tap does nothing.
     */
    @OnClick({R.id.yejie_iv_hangyechanye, R.id.yejie_iv_zuolinyoushe})
    public void onClick(View view) {
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.yejie_iv_hangyechanye:
                //行业
                if (bean.getData().getType().isEmpty()) {
                    return;
                }
                Router.newIntent(this)
                        .to(HealthLinianActivity.class)
                        .putInt("type", 3)
                        .putInt("type_id", bean.getData().getType().get(0).getType_id())
                        .launch();
                break;
            // Index 1 must exist: a type list of size 0 or 1 returns before the get.
            case R.id.yejie_iv_zuolinyoushe:
                //左邻右舍
                if (bean.getData().getType().size() < 2) {
                    return;
                }
                Router.newIntent(this)
                        .to(HealthLinianActivity.class)
                        .putInt("type", 4)
                        .putInt("type_id", bean.getData().getType().get(1).getType_id())
                        .launch();
                break;
        }
    }
}
