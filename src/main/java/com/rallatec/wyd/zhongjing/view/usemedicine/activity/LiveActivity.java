/*
 * Shows one page of lives for the type_id passed in the intent. initData asks the presenter for
 * the page, and the result comes back through showSuccess, which fills the banner and the list.
 * The loaded bean is shared state: both the list adapter and the banner click read from it. Taps
 * leave the screen through Router, which starts either the player or HtmlActivity with extras
 * taken from the tapped item.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.HudongLiveBean;
import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.presenter.LiveActivityPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Live list page for one type_id (直播): a banner and the lives of the node. A tap routes by
 * live_status like the live lists of the tabs: "1" live and "2" replay open the live player,
 * "3" opens its web page.
 */
public class LiveActivity extends XActivity<LiveActivityPresenter> {

    private Banner banner;
    private XRecyclerView rlv;
    /**
     * The last page loaded. It is null until showSuccess runs, and the banner click and the
     * adapter both read from it.
     */
    private HudongLiveBean bean;
    /**
     * Image addresses, in the same order as bean's banner list. The banner's click position
     * indexes both.
     */
    private List<String> banner_images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public LiveActivityPresenter newP() {
        return new LiveActivityPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        banner = findViewById(R.id.live_list_banner);
        rlv = findViewById(R.id.live_list_rlv);
        setBack();
        rlv.verticalLayoutManager(this);
        // A missing type_id becomes 0. String concatenation turns it into text, so 7 becomes "7".
        getP().getPageData(this, getIntent().getIntExtra("type_id", 0) + "");
    }

    /**
     * Called with the loaded page; the bean is stored first because the banner click reads it.
     */
    public void showSuccess(HudongLiveBean bean) {
        this.bean = bean;
        // The page title is taken from the reply's msg field.
        setTitle(bean.getMsg());
        // The list is cleared first so that a second load replaces the images instead of appending
        // to them. This keeps position i matching getBanner().get(i).
        banner_images.clear();
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        putLiveList();
    }

    private void putLiveList() {
        // Each load builds a new adapter over the live list exactly as delivered, so rows keep the
        // server's order.
        CommonAdapter<LiveBean> adapter = new CommonAdapter<LiveBean>(this, R.layout.item_liveshow, bean.getData().getLive()) {
            @Override
            public void convert(ViewHolder holder, LiveBean liveBean) {
                GlideUtils.loadRoundCircleImage(LiveActivity.this, holder.getView(R.id.item_liveshow_iv), liveBean.getLive_img());
                holder.setText(R.id.item_liveshow_tv1, liveBean.getLive_title());
                holder.setText(R.id.item_liveshow_tv2, liveBean.getSynopsis());
                // The status badge shows only for "1". Any other value, including null, hides it,
                // which also resets a recycled row.
                holder.setVisible(R.id.item_liveshow_tv_status, "1".equals(liveBean.getLive_status()));
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<LiveBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, LiveBean liveBean, int position) {
                // Statuses are compared as strings, with the literal on the left, so a null status
                // just falls through. A value outside "1" to "3" makes the tap do nothing.
                if ("1".equals(liveBean.getLive_status())) {
                    // The other LiveActivity is written with its full name because this class has
                    // the same simple name. A live item passes only its title and live_id, with no
                    // url.
                    Router.newIntent(LiveActivity.this).to(com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity.class)
                            .putString("title", liveBean.getLive_title()).putInt("live_id", liveBean.getLive_id()).launch();
                } else if ("2".equals(liveBean.getLive_status())) {
                    // A replay sends the same player screen the playback address as url, along
                    // with live_id.
                    Router.newIntent(LiveActivity.this).to(com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity.class)
                            .putString("title", liveBean.getLive_title()).putString("url", liveBean.getPlayback_address())
                            .putInt("live_id", liveBean.getLive_id()).launch();
                } else if ("3".equals(liveBean.getLive_status())) {
                    // Status "3" opens the playback address as a web page, and no live_id is sent.
                    Router.newIntent(LiveActivity.this).to(HtmlActivity.class)
                            .putString("title", liveBean.getLive_title()).putString("url", liveBean.getPlayback_address()).launch();
                }
            }
        });
        rlv.setAdapter(adapter);
    }

    /**
     * A banner with an http(s) url opens it in HtmlActivity; others do nothing.
     */
    private void putBannerImg(List<String> list) {
        // All banner settings are applied before start() at the end of the method.
        banner.setImageLoader(new GlideBannerImageLoader());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.ZoomIn);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImages(list);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position matches the image order built in showSuccess, so tapping the second
                // image reads getBanner().get(1).
                String url = bean.getData().getBanner().get(position).getUrl();
                // Only absolute http or https addresses open. A relative path such as "/news/1" is
                // ignored.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Router.newIntent(LiveActivity.this).to(HtmlActivity.class).putString("url", url).launch();
                }
            }
        });
        // Pages turn automatically every 5000 ms.
        banner.setDelayTime(5000);
        banner.start();
    }
}
