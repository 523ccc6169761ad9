/*
 * Builds the page for one medicine field: a clickable image banner, a two-column grid of live
 * sessions, a list of articles, a list of recommended articles, and two icons that open the
 * field's two sub-types. initData reads type and type_id from the intent and asks the presenter
 * for the page data. showSuccess takes the page bean, stores it and fills every section from it.
 * The click handlers later read banner URLs and item ids from that stored bean. leftId and rightId
 * hold the sub-type ids the two icons open.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine.activity;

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
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.bean.MedicineFieldBean;
import com.rallatec.wyd.zhongjing.presenter.MedicineFieldPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MedicineFieldActivity extends XActivity<MedicineFieldPresenter> {
    @BindView(R.id.medicinefield_banner)
    Banner banner;
    @BindView(R.id.medicinefield_rlv_live1)
    XRecyclerView xrlv_live1;
    @BindView(R.id.medicinefield_rlv_live2)
    XRecyclerView xrlv_live2;
    @BindView(R.id.medicinefield_rlv_live3)
    XRecyclerView xrlv_live3;
    @BindView(R.id.medicinefield_tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.medicinefield_tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.medicinefield_tv_tag3)
    TextView tv_tag3;
    @BindView(R.id.medicinefield_iv_zhongyang)
    ImageView iv_left;
    @BindView(R.id.medicinefield_iv_caicang)
    ImageView iv_right;
    private List<String> banner_images = new ArrayList<>();
    private CommonAdapter adapter1;
    /**
     * Kept after showSuccess so banner clicks can look up the URL for a position.
     */
    private MedicineFieldBean bean;
    private int leftId;
    private int rightId;
    private int type;
    private int type_id;

    @Override
    public MedicineFieldPresenter newP() {
        return new MedicineFieldPresenter();
    }

    /**
     * Needs at least two entries in the type list, because both ids are read unconditionally. The
     * icons are loaded only when there are exactly two entries, so with three the ids are set but
     * neither icon is loaded.
     */
    public void showSuccess(MedicineFieldBean bean) {
        this.bean = bean;
        leftId = bean.getData().getType().get(0).getType_id();
        rightId = bean.getData().getType().get(1).getType_id();
        //banner
        banner_images.clear();
        // Banner images are collected in the same order as getBanner(), which keeps a banner
        // position valid as an index into that list on click.
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        //直播详解
        putLiveList();
        //文章详解
        putArticleList();
        //推荐详解
        putTuijianList();
        // The page title comes from the response message, not from the intent.
        setTitle(bean.getMsg());
        if (bean.getData().getType().size() == 2) {
            GlideUtils.loadRoundCircleImage(this, iv_left, bean.getData().getType().get(0).getIcon1());
            GlideUtils.loadRoundCircleImage(this, iv_right, bean.getData().getType().get(1).getIcon1());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing extras fall back to type 1 and type_id 0. type_id is sent to the presenter as a
        // string, so 0 becomes "0".
        type = getIntent().getIntExtra("type", 1);
        type_id = getIntent().getIntExtra("type_id", 0);
        setBack();
        getP().getPageData(this, type_id + "");
        // The layout managers are set after the request is sent; the adapters themselves are
        // attached in showSuccess.
        xrlv_live1.gridLayoutManager(this, 2);
        xrlv_live2.verticalLayoutManager(this);
        xrlv_live3.verticalLayoutManager(this);
    }

    /**
     * adapter1 is the only section adapter kept in a field, because its item-click listener must
     * be attached after construction.
     */
    private void putLiveList() {
        tv_tag1.setText(bean.getData().getLive().getMsg());
        xrlv_live1.setAdapter(adapter1 = new CommonAdapter<LiveBean>(this, R.layout.item_liveknowmedicine, bean.getData().getLive().getData()) {
            @Override
            public void convert(ViewHolder holder, LiveBean liveBean) {
                GlideUtils.loadRoundCircleImage(MedicineFieldActivity.this, holder.getView(R.id.item_liveknowmedicine_iv), liveBean.getLive_img());
                GlideUtils.show(MedicineFieldActivity.this, holder.getView(R.id.item_liveknowmedicine_iv_user), liveBean.getLive_logo());
                holder.setText(R.id.item_liveknowmedicine_tv1, liveBean.getLive_title());
                holder.setText(R.id.item_liveknowmedicine_tv2, liveBean.getCreate_time());
                holder.setText(R.id.item_liveknowmedicine_iv_yuedu, liveBean.getViewnum() + "");
            }
        });
        adapter1.setOnItemClickListener(new OnItemClickListener<LiveBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, LiveBean liveBean, int position) {
                // The URL is ZhongYangActivity.live_url followed by the item's source and a
                // live_id parameter. For source "s" and live id 7, the tail is "s&live_id=7".
                Router.newIntent(MedicineFieldActivity.this)
                        .to(HtmlActivity.class)
                        .putString("url", ZhongYangActivity.live_url + liveBean.getSource() + "&live_id=" + liveBean.getLive_id())
                        .launch();
            }
        });
    }

    /**
     * Both icons open ZhongYangActivity: the left one with this page's type and leftId, the right
     * one with type plus one and rightId. With type 1, the left icon passes 1 and the right passes
     * 2. Both ids are 0 until showSuccess has run.
     */
    @OnClick({R.id.medicinefield_iv_zhongyang, R.id.medicinefield_iv_caicang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.medicinefield_iv_zhongyang:
                Router.newIntent(this)
                        .to(ZhongYangActivity.class)
                        .putInt("type", type + 0)
                        .putInt("type_id", leftId)
                        .launch();
                break;
            case R.id.medicinefield_iv_caicang:
                Router.newIntent(this)
                        .to(ZhongYangActivity.class)
                        .putInt("type", type + 1)
                        .putInt("type_id", rightId)
                        .launch();
                break;
        }
    }

    /**
     * Fills the third list from the recommend section's consult items; its rows look and behave
     * like the article list.
     */
    private void putTuijianList() {
        tv_tag3.setText(bean.getData().getRecommend().getMsg());
        xrlv_live3.setAdapter(new CommonAdapter<ArticleBean>(this, R.layout.item_know_articlelist, bean.getData().getRecommend().getConsult()) {
            @Override
            public void convert(ViewHolder holder, final ArticleBean articleBean) {
                holder.setText(R.id.item_know_articlelist_tv_title, articleBean.getCon_title());
                holder.setText(R.id.item_know_articlelist_tv_summary, articleBean.getSummary());
                holder.setText(R.id.item_know_articlelist_tv_view, articleBean.getViewnum() + "");
                holder.setText(R.id.item_articlelist_tv_time, articleBean.getCreate_time() + "");
                GlideUtils.loadRoundCircleImage(MedicineFieldActivity.this, holder.getView(R.id.item_know_articlelist_iv), articleBean.getCover());
                // The listener is set on every bind, so a recycled row opens the article it now
                // shows, by con_id.
                holder.setOnClickListener(R.id.item_know_articlelist_clayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.newIntent(MedicineFieldActivity.this)
                                .to(ArticleActivity.class)
                                .putInt("con_id", articleBean.getCon_id())
                                .launch();
                    }
                });
            }
        });
    }

    /**
     * Fills the second list from the cognition section's data items; each row opens
     * ArticleActivity with its con_id.
     */
    private void putArticleList() {
        tv_tag2.setText(bean.getData().getCognition().getMsg());
        xrlv_live2.setAdapter(new CommonAdapter<ArticleBean>(this, R.layout.item_know_articlelist, bean.getData().getCognition().getData()) {
            @Override
            public void convert(ViewHolder holder, final ArticleBean articleBean) {
                holder.setText(R.id.item_know_articlelist_tv_title, articleBean.getCon_title());
                holder.setText(R.id.item_know_articlelist_tv_summary, articleBean.getSummary());
                holder.setText(R.id.item_know_articlelist_tv_view, articleBean.getViewnum() + "");
                holder.setText(R.id.item_articlelist_tv_time, articleBean.getCreate_time() + "");
                GlideUtils.loadRoundCircleImage(MedicineFieldActivity.this, holder.getView(R.id.item_know_articlelist_iv), articleBean.getCover());
                holder.setOnClickListener(R.id.item_know_articlelist_clayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.newIntent(MedicineFieldActivity.this)
                                .to(ArticleActivity.class)
                                .putInt("con_id", articleBean.getCon_id())
                                .launch();
                    }
                });
            }
        });
    }

    /**
     * Configures and starts the auto-rotating banner. It runs on every showSuccess, so the image
     * loader, style and listener are set again each time.
     */
    public void putBannerImg(List<String> mData) {
        banner.setImageLoader(new GlideBannerImageLoader());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.ZoomIn);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImages(mData);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The clicked position indexes the stored bean's banner list, which lines up with
                // mData because showSuccess builds mData from that same bean.
                Router.newIntent(MedicineFieldActivity.this)
                        .to(HtmlActivity.class)
                        .putString("url", bean.getData().getBanner().get(position).getUrl())
                        .launch();
            }
        });
        // Each image stays 5000 ms, five seconds, before the next one.
        banner.setDelayTime(5000);
        banner.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicinefield;
    }
}
