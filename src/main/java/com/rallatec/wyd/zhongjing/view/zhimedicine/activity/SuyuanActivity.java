/*
 * Shows one content page picked by the type_id intent extra. The page has a banner carousel, two
 * icon images, a horizontal video list and a vertical article list. initData sets up both list
 * layouts and asks SecondPresenter for the page. The response comes back through showSuccess,
 * which stores it in bean, fills the banner and icons, and then calls putList. putList and the
 * banner click handler both read bean, so neither can work before showSuccess has stored a
 * response. Taps go to a video page, an article page, a scan screen or a web page through Router.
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
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * getP() supplies the presenter made by newP(). SecondCommonV's showSuccess is the entry point for
 * page data.
 */
public class SuyuanActivity extends XActivity<SecondPresenter> implements SecondCommonV {
    @BindView(R.id.zhongjingfengcai_tv_tuijian)
    TextView tv_tag;
    @BindView(R.id.zhongjingfengcai_iv_banner)
    Banner banner;
    @BindView(R.id.zhongjingfengcai_xrlv_h)
    XRecyclerView rlv_h;
    @BindView(R.id.zhongjingfengcai_xrlv_v)
    XRecyclerView rlv_v;
    @BindView(R.id.zhongjingfengcai_iv_zhongjingfyh)
    ImageView iv_left;
    @BindView(R.id.zhongjingfengcai_iv_cczjr)
    ImageView iv_right;
    /**
     * Page id taken from the launching intent, with 0 when the extra is missing.
     */
    private int type_id;
    private int type;
    /**
     * Null until the first putList call; after that, putList only calls notifyDataSetChanged on
     * it.
     */
    private CommonAdapter adapter_v;
    /**
     * Latest page response. It is set only in showSuccess and read by putList and the banner click
     * listener.
     */
    private SecondPageBean bean;
    private CommonAdapter adapter_h;
    /**
     * Banner image URLs. showSuccess clears and refills the list, so repeated responses replace
     * the entries instead of appending to them.
     */
    private List<String> banner_images = new ArrayList<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        // type_id is sent even when it defaults to 0; for example, 12 is sent as "12".
        type_id = getIntent().getIntExtra("type_id", 0);
        type = getIntent().getIntExtra("type", 0);
        // Layout managers are set here, before putList attaches any adapter.
        rlv_h.horizontalLayoutManager(this);
        rlv_v.verticalLayoutManager(this);
        // The page is expected back through showSuccess, which is the only place bean is assigned.
        getP().getPageData(this, type_id + "");
    }

    /**
     * 医者动态数据源
     */
    private void putList() {
        // The first call builds the horizontal adapter over bean's video list. Each item shows its
        // cover and its getLongtime text.
        if (adapter_h == null) {
            rlv_h.setAdapter(adapter_h = new CommonAdapter<VideoListBean>(this, R.layout.item_yejiedongtai_h, bean.getData().getContent().getVideo()) {
                @Override
                public void convert(ViewHolder holder, VideoListBean listBean) {
                    GlideUtils.show(SuyuanActivity.this, holder.getView(R.id.item_yejiedongtai_h_iv), listBean.getCover());
                    holder.setText(R.id.item_yejiedongtai_h_tv_time, listBean.getLongtime());

                }
            });
            adapter_h.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean datas, int position) {
                    // Opens the video page for the tapped item's video_id.
                    Router.newIntent(SuyuanActivity.this)
                            .to(VideoArticleActivity.class)
                            .putInt("video_id", datas.getVideo_id())
                            .launch();
                }
            });
        } else {
            adapter_h.notifyDataSetChanged();
        }
        // The vertical list is built from the interact list, whose items are MessageBean.
        if (adapter_v == null) {
            rlv_v.setAdapter(adapter_v = new CommonAdapter<SecondPageBean.DataBean.ContentBean.MessageBean>(this, R.layout.item_zhi_linian, bean.getData().getContent().getInteract()) {
                @Override
                public void convert(ViewHolder holder, SecondPageBean.DataBean.ContentBean.MessageBean listBean) {
                    holder.setText(R.id.item_zhi_articlelist_tv_title, listBean.getCon_title());
                    holder.setText(R.id.item_zhi_articlelist_tv_content, listBean.getSummary());
                    holder.setText(R.id.item_zhi_linian_tv_time, listBean.getCreate_time());
                    // viewnum is joined to an empty string so that a String is passed; for
                    // example, 42 is shown as "42".
                    holder.setText(R.id.item_zhi_linian_tv_view, listBean.getViewnum() + "");
                    GlideUtils.loadRoundCircleImage(SuyuanActivity.this, holder.getView(R.id.item_zhi_articlelist_iv), listBean.getCover());
                }
            });
            adapter_v.setOnItemClickListener(new OnItemClickListener<SecondPageBean.DataBean.ContentBean.MessageBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, SecondPageBean.DataBean.ContentBean.MessageBean datas, int position) {
                    // Passes con_id together with a from value of 1. The FYH page's article taps
                    // send no from value.
                    Router.newIntent(SuyuanActivity.this)
                            .to(ArticleActivity.class)
                            .putInt("con_id", datas.getCon_id())
                            .putInt("from", 1)
                            .launch();

                }
            });
        } else {
            adapter_v.notifyDataSetChanged();
        }
    }

    /**
     * Both image views are routed here, and the clicked view's id picks the target screen.
     */
    @OnClick({R.id.zhongjingfengcai_iv_zhongjingfyh, R.id.zhongjingfengcai_iv_cczjr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhongjingfengcai_iv_zhongjingfyh:
                //个人服务扫码
                Router.newIntent(this).to(BarCodeActivity.class).launch();
                break;
            case R.id.zhongjingfengcai_iv_cczjr:
                // Opens the web view with a fixed address and title.
                Router.newIntent(this).to(HtmlActivity.class).putString("url", "http://portal.example/api/map/sso/trace?url=http://portal.example/trace-index/#/home").putString("title", "追溯展示").launch();
                break;
        }
    }

    @Override
    public SecondPresenter newP() {
        return new SecondPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongjingfengcai;
    }

    @Override
    public void showSuccess(SecondPageBean bean) {
        // Stored first because putList and the banner listener read bean.
        this.bean = bean;
        setTitle(bean.getMsg());
        tv_tag.setText(bean.getMsg());
        banner_images.clear();
        // Adds one image URL per banner entry in server order, so a carousel position equals that
        // entry's index in getBanner().
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        setTitle(bean.getMsg());
        // Icons are loaded only when exactly two type entries come back. With any other count,
        // both image views keep whatever they already show.
        if (bean.getData().getType().size() == 2) {
            GlideUtils.loadRoundCircleImage(this, iv_left, bean.getData().getType().get(0).getIcon1());
            GlideUtils.loadRoundCircleImage(this, iv_right, bean.getData().getType().get(1).getIcon1());
        }
        // Runs last, after bean has been assigned.
        putList();
    }

    /**
     * Called on every response, so the loader, listener, style and image list are set again each
     * time.
     */
    private void putBannerImg(List<String> urlList) {
        banner.setImageLoader(new GlideBannerImageLoader());
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomIn);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);

        //设置图片地址
        banner.setImages(urlList);

        banner.setOnBannerListener(new OnBannerListener() {
            // position indexes bean's banner list, which is in the same order used to build
            // urlList.
            @Override
            public void OnBannerClick(int position) {
                //点击图片事件
                if (bean.getData().getBanner().get(position).getUrl().indexOf("http://")==-1&&bean.getData().getBanner().get(position).getUrl().indexOf("https://")==-1){
                    return;
                }
                Router.newIntent(SuyuanActivity.this).to(HtmlActivity.class).putString("url", bean.getData().getBanner().get(position).getUrl()).launch();
            }
        });
        // Slides advance every 5000 ms. start() comes after all the settings so the carousel
        // begins with them.
        banner.setDelayTime(5000);
        banner.start();
    }

}
