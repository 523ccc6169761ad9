/*
 * Shows a category page: it reads a "type_id" extra, asks SecondPresenter for that page, and
 * showSuccess turns the response into a rotating banner, two category icons, a horizontal video
 * list and a vertical article list. The response is kept in bean, which the banner listener, the
 * icon taps and the video adapter read afterwards, so showSuccess must store it before anything
 * else uses it. Adapters are built on the first response; later responses reuse them and only ask
 * for a refresh.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.rallatec.wyd.zhongjing.bean.SecondPageBean.DataBean.ContentBean.MessageBean;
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

/**
 * 文件描述：业界动态
 */
public class IndustryNewsActivity extends XActivity<SecondPresenter> implements SecondCommonV {
    /**
     * Image addresses handed to the banner; one list reused across responses and rebuilt by
     * showSuccess each time.
     */
    private List<String> banner_images = new ArrayList<>();
    @BindView(R.id.yejie_iv_banner)
    Banner banner;
    @BindView(R.id.yejie_iv_hangyechanye)
    ImageView iv_left;
    @BindView(R.id.yejie_iv_zuolinyoushe)
    ImageView iv_right;
    @BindView(R.id.yejie_xrlv_h)
    XRecyclerView rlv_h;
    @BindView(R.id.yejie_xrlv_v)
    XRecyclerView rlv_v;
    /**
     * Latest page response; null until showSuccess first runs, which is why onClick checks it
     * before reading types.
     */
    private SecondPageBean bean;
    /**
     * Built lazily by putList on the first response and kept for the life of the screen; null
     * means no data has been shown yet.
     */
    private CommonAdapter adapter_video;
    private CommonAdapter adapter_article;
    private int type_id;

    @Override
    public void initData(Bundle savedInstanceState) {

        // Falls back to 0 when the extra is missing, and that 0 is still sent to the presenter.
        type_id = getIntent().getIntExtra("type_id", 0);
        setBack();
        // Layout managers are set up front so putList only has to attach adapters once data
        // arrives.
        rlv_h.horizontalLayoutManager(this);
        rlv_v.verticalLayoutManager(this);
        // The id goes out as text, e.g. 12 becomes "12".
        getP().getPageData(IndustryNewsActivity.this, type_id + "");
    }

    /**
     * Fills both lists. The video adapter is bound to the video list inside bean rather than to a
     * parameter, so showSuccess must assign bean before calling this; the article adapter is bound
     * to the message list passed in.
     */
    private void putList(List<MessageBean> list) {
        if (adapter_video == null) {
            rlv_h.setAdapter(adapter_video = new CommonAdapter<VideoListBean>(this, R.layout.item_yejiedongtai_h, bean.getData().getContent().getVideo()) {
                @Override
                public void convert(ViewHolder holder, VideoListBean videoListBean) {
                    GlideUtils.loadRoundCircleImage(IndustryNewsActivity.this, holder.getView(R.id.item_yejiedongtai_h_iv), videoListBean.getCover());
                    holder.setText(R.id.item_yejiedongtai_h_tv_title, videoListBean.getVideo_title());
                    holder.setText(R.id.item_yejiedongtai_h_tv_des, videoListBean.getVideo_title());
                    holder.setText(R.id.item_yejiedongtai_h_tv_time, videoListBean.getLongtime());
                }
            });
            // Tapping a video opens VideoArticleActivity with that item's video_id.
            adapter_video.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean videoListBean, int position) {
                    Router.newIntent(IndustryNewsActivity.this)
                            .to(VideoArticleActivity.class)
                            .putInt("video_id", videoListBean.getVideo_id())
                            .launch();
                }
            });
        } else {
            // Only a refresh: the adapter keeps the list it was created with.
            adapter_video.notifyDataSetChanged();
        }
        if (adapter_article == null) {
            rlv_v.setAdapter(adapter_article = new CommonAdapter<MessageBean>(this, R.layout.item_zhi_linian, list) {
                @Override
                public void convert(ViewHolder holder, MessageBean messageBean) {
                    holder.setText(R.id.item_zhi_articlelist_tv_title, messageBean.getCon_title());
                    holder.setText(R.id.item_zhi_articlelist_tv_content, messageBean.getSummary());
                    holder.setText(R.id.item_zhi_linian_tv_time, messageBean.getCreate_time());
                    // Concatenating with an empty string turns the view count into text, e.g. 35
                    // becomes "35".
                    holder.setText(R.id.item_zhi_linian_tv_view, messageBean.getViewnum() + "");
                    GlideUtils.loadRoundCircleImage(IndustryNewsActivity.this, holder.getView(R.id.item_zhi_articlelist_iv), messageBean.getCover());
                }
            });
            // Tapping an article opens ArticleActivity with its con_id.
            adapter_article.setOnItemClickListener(new OnItemClickListener<MessageBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, MessageBean messageBean, int position) {
                    Router.newIntent(IndustryNewsActivity.this)
                            .to(ArticleActivity.class)
                            .putInt("con_id", messageBean.getCon_id())
                            .launch();
                }
            });
        } else {
            adapter_article.notifyDataSetChanged();
        }
    }

    /**
     * The two icons stand for the first two page types: left sends type 1 with the first type's
     * id, right sends type 2 with the second's. Before a response is stored, or when an icon's type
     * did not arrive, a tap does nothing.
     */
    @OnClick({R.id.yejie_iv_hangyechanye, R.id.yejie_iv_zuolinyoushe})
    public void onClick(View v) {
        if (bean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.yejie_iv_hangyechanye:
                if (bean.getData().getType().isEmpty()) {
                    return;
                }
                Router.newIntent(IndustryNewsActivity.this)
                        .to(HnayeChanyeActivity.class)
                        .putInt("type", 1)
                        .putInt("type_id", bean.getData().getType().get(0).getType_id())
                        .launch();
                break;
            case R.id.yejie_iv_zuolinyoushe:
                if (bean.getData().getType().size() < 2) {
                    return;
                }
                Router.newIntent(IndustryNewsActivity.this)
                        .to(HnayeChanyeActivity.class)
                        .putInt("type", 2)
                        .putInt("type_id", bean.getData().getType().get(1).getType_id())
                        .launch();
                break;
            default:
                break;
        }
    }

    @Override
    public SecondPresenter newP() {
        return new SecondPresenter();
    }

    /**
     * Stores the response first, then rebuilds the banner, sets the screen title from the response
     * message, loads the icons and fills the lists. Icons load only when exactly two types arrive:
     * with three types they keep whatever the layout shows, yet taps still open types 1 and 2,
     * because onClick only checks that the list is long enough.
     */
    @Override
    public void showSuccess(SecondPageBean response) {
        bean = response;
        // Clearing keeps a repeat response from appending to the previous images; with 3 banners
        // and then 2, the banner ends with 2, not 5.
        banner_images.clear();
        for (int i = 0; i < response.getData().getBanner().size(); i++) {
            banner_images.add(response.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        setTitle(response.getMsg());
        if (response.getData().getType().size() == 2) {
            GlideUtils.loadRoundCircleImage(this, iv_left, response.getData().getType().get(0).getIcon1());
            GlideUtils.loadRoundCircleImage(this, iv_right, response.getData().getType().get(1).getIcon1());
        }
        putList(response.getData().getContent().getMessage());
    }

    /**
     * Configures and restarts the banner on every call. The click listener looks the URL up in
     * bean by position, so positions line up with the image list only because showSuccess built it
     * in the same order.
     */
    private void putBannerImg(List<String> list) {
        banner.setImageLoader(new GlideBannerImageLoader());
        //指示样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //动画
        banner.setBannerAnimation(Transformer.ZoomIn);
        //指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //图片集合
        banner.setImages(list);
        //监听事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (bean.getData().getBanner().get(position).getUrl().indexOf("http://") == -1 && bean.getData().getBanner().get(position).getUrl().indexOf("https://") == -1) {

                } else {
                    Router.newIntent(IndustryNewsActivity.this)
                            .to(HtmlActivity.class)
                            .putString("url", bean.getData().getBanner().get(position).getUrl())
                            .launch();
                }
            }
        });
        //播放时间
        banner.setDelayTime(5000);
        //开启轮播
        banner.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industrynews;
    }
}
