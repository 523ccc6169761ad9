/*
 * Shows one of four herb-process pages, chosen by the intent's "type" (1 to 4), with a web map on
 * top and three article and live lists below. initData sets a title and a two-letter map tag from
 * the type, loads the map page for that tag and asks the presenter for page data keyed by
 * "type_id". onSuccess then stores the returned bean and fills the lists from it. The stored bean
 * and map_tag are shared state that later clicks read: links and items open HtmlActivity or
 * ArticleActivity, and the three "more" buttons open ArticleMoreActivity once data exists.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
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

import com.just.agentweb.AgentWeb;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.bean.ZhongYangBean;
import com.rallatec.wyd.zhongjing.presenter.ZhongyangPagePresenter;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;

import java.util.List;

public class ZhongYangActivity extends XActivity<ZhongyangPagePresenter> {
    @BindView(R.id.zhongyang_rlv_live_h)
    XRecyclerView rlv_live_h;
    @BindView(R.id.zhongyang_rlv_live_v)
    XRecyclerView rlv_live_v;
    @BindView(R.id.zhongyang_rlv_zystrz)
    XRecyclerView rlv_zystrz;
    @BindView(R.id.zhongyang_rlv_zystrz_tuijian)
    XRecyclerView rlv_tuijian;
    @BindView(R.id.zhongyang_tv_tag)
    TextView tv_tag;
    @BindView(R.id.zhongyang_tv_strz)
    TextView tv_strz;
    @BindView(R.id.zhongyang_tv_tuijian)
    TextView tv_tuijian;
    @BindView(R.id.zhongyang_iv_map)
    LinearLayout iv_map;

    /**
     * Read from the intent (default 0) and sent to the presenter as a string, so 12 becomes "12".
     */
    private int type_id;
    /**
     * Stays null until onSuccess runs; onClick checks it to ignore "more" taps before data
     * arrives, and the put methods read through it, so they must only run after it is set.
     */
    private ZhongYangBean bean;
    //1 种养，2 采藏，3 精炮，4 匠造
    private int type;


    /**
     * Each adapter is built on the first fill and reused afterwards, when only
     * notifyDataSetChanged is called.
     */
    private CommonAdapter adapter_h;
    private CommonAdapter adapter_v;
    private CommonAdapter adapter_article;

    private AgentWeb agentWeb;
    /**
     * Ends in "code=" so that appending a two-letter tag such as "zy" gives the map page for that
     * category.
     */
    private String map_url = "http://gap.herbs.example/wanxi/index-map.html?code=";
    /**
     * Live item URLs are formed as live_url + map_tag + "&live_id=" + id; for tag "cc" and id 7
     * the query ends "code=cc&live_id=7".
     */
    public static String live_url = "http://gap.herbs.example/wanxi/index-live.html?code=";

    /**
     * Chosen in initData along with the map page, and reused when building live item URLs so both
     * point at the same category.
     */
    private String map_tag = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing "type" extra falls back to 1, the first category.
        type_id = getIntent().getIntExtra("type_id", 0);
        type = getIntent().getIntExtra("type", 1);
        setBack();
        // Each branch sets the title, records the tag and loads map_url with that same tag into a
        // web view that fills iv_map.
        if (type == 1) {
            setTitle("种养");
            map_tag = "zy";
            // The web view fills the map container in both directions.
            agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(iv_map, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                    .closeIndicator()
                    .createAgentWeb()
                    .go(map_url + "zy");
        } else if (type == 2) {
            setTitle("采藏");
            map_tag = "cc";
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(iv_map, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .closeIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(map_url + "cc");
        } else if (type == 3) {
            setTitle("精炮");
            map_tag = "jp";
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(iv_map, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .closeIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(map_url + "jp");
        } else if (type == 4) {
            setTitle("匠造");
            map_tag = "jz";
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(iv_map, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .closeIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(map_url + "jz");
        }
        // The client is set after loading starts, so navigations the map page then requests are
        // caught by MyWebViewClicnt rather than loaded inside the small map view.
        agentWeb.getWebCreator().getWebView().setWebViewClient(new ZhongYangActivity.MyWebViewClicnt());


        // The live lists scroll horizontally and in a two-column grid, and the two article lists
        // scroll vertically.
        rlv_live_h.horizontalLayoutManager(this);
        rlv_live_v.gridLayoutManager(this, 2);
        rlv_zystrz.verticalLayoutManager(this);
        rlv_tuijian.verticalLayoutManager(this);
        rlv_zystrz.horizontalDivider(R.color.gray_line3, R.dimen.dp_1);
        // Page data is fetched only after the map and list layouts are in place, so onSuccess can
        // fill them directly.
        getP().getPageData(this, type_id + "");
    }


    /**
     * Returning true tells the WebView not to load the URL itself; the URL is passed on to
     * HtmlActivity as the "url" extra instead.
     */
    private class MyWebViewClicnt extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Router.newIntent(ZhongYangActivity.this).to(HtmlActivity.class)
                    .putString("url", request.getUrl().toString())
                    .launch();
            return true;
        }
    }


    /**
     * Needs bean already set for the header text. Only the first call hands list to a new adapter;
     * later calls just notify, so the adapter keeps showing the list object it was first given.
     */
    private void putArticleList(final List<ArticleBean> list) {
        tv_strz.setText(bean.getData().getCognition().getMsg());

        if (adapter_article == null) {
            adapter_article = new CommonAdapter<ArticleBean>(this, R.layout.item_know_articlelist, list) {
                @Override
                public void convert(ViewHolder holder, ArticleBean item) {
                    holder.setText(R.id.item_know_articlelist_tv_title, item.getCon_title());
                    holder.setText(R.id.item_know_articlelist_tv_summary, item.getSummary());
                    holder.setText(R.id.item_know_articlelist_tv_view, item.getViewnum() + "");
                    holder.setText(R.id.item_articlelist_tv_time, item.getCreate_time() + "");
                    GlideUtils.loadRoundCircleImage(ZhongYangActivity.this, holder.getView(R.id.item_know_articlelist_iv), item.getCover());
                }
            };
            // A row tap opens the article by its con_id.
            adapter_article.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean data, int position) {
                    Router.newIntent(ZhongYangActivity.this).to(ArticleActivity.class).putInt("con_id", data.getCon_id()).launch();
                }
            });
            rlv_zystrz.setAdapter(adapter_article);
        } else {
            adapter_article.notifyDataSetChanged();
        }
    }


    /**
     * Reads the live entries from the stored bean, so it must run after onSuccess has set it.
     */
    private void putLiveList() {
        if (adapter_h == null) {
            adapter_h = new CommonAdapter<LiveBean>(this, R.layout.item_zhongyang_h, bean.getData().getLive().getData()) {
                @Override
                public void convert(ViewHolder holder, LiveBean item) {
                    GlideUtils.loadRoundCircleImage(ZhongYangActivity.this, holder.getView(R.id.item_livezhongyang_iv), item.getLive_img());
                    holder.setText(R.id.item_livezhongyang_tv1, item.getLive_title());
                    holder.setText(R.id.item_livezhongyang_tv2, item.getSynopsis());
                }
            };
            adapter_h.setOnItemClickListener(new OnItemClickListener<LiveBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, LiveBean data, int position) {
                    // The URL carries this screen's map_tag and the tapped item's live_id, as in
                    // the live_url example.
                    Router.newIntent(ZhongYangActivity.this).to(HtmlActivity.class).putString("url", live_url + map_tag + "&live_id=" + data.getLive_id()).launch();
                }
            });
            rlv_live_h.setAdapter(adapter_h);
        } else {
            adapter_h.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the other lists, a fresh adapter is set on every call. The click is bound per row to
     * the item_know_articlelist_clayout view, which is why item is final and captured.
     */
    public void putTuijian() {
        tv_tuijian.setText(bean.getData().getRecommend().getMsg());
        rlv_tuijian.setAdapter(new CommonAdapter<ArticleBean>(this, R.layout.item_know_articlelist, bean.getData().getRecommend().getConsult()) {
            @Override
            public void convert(ViewHolder holder, final ArticleBean item) {
                holder.setText(R.id.item_know_articlelist_tv_title, item.getCon_title());
                holder.setText(R.id.item_know_articlelist_tv_summary, item.getSummary());
                holder.setText(R.id.item_know_articlelist_tv_view, item.getViewnum() + "");
                holder.setText(R.id.item_articlelist_tv_time, item.getCreate_time() + "");
                GlideUtils.loadRoundCircleImage(ZhongYangActivity.this, holder.getView(R.id.item_know_articlelist_iv), item.getCover());
                holder.setOnClickListener(R.id.item_know_articlelist_clayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.newIntent(ZhongYangActivity.this).to(ArticleActivity.class).putInt("con_id", item.getCon_id()).launch();
                    }
                });
            }
        });
    }

    public void onSuccess(ZhongYangBean bean) {
        // The bean is stored first because putLiveList, putArticleList and putTuijian all read
        // this.bean.
        this.bean = bean;
        // The server message replaces the title set in initData.
        setTitle(bean.getMsg());
        tv_tag.setText(bean.getData().getLive().getMsg());
        putLiveList();
        putArticleList(bean.getData().getCognition().getData());
        putTuijian();
    }

    @Override
    public ZhongyangPagePresenter newP() {
        return new ZhongyangPagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongyang;
    }

    /**
     * Passes type 4, 1 or 3 with the matching section's typeid; only the live section also passes
     * this screen's type as "live_type".
     */
    @OnClick({R.id.item_list_father_tv_more1, R.id.item_list_father_tv_more2, R.id.item_list_father_tv_more3})
    public void onClick(View view) {
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_list_father_tv_more1:
                Router.newIntent(this).to(ArticleMoreActivity.class).putInt("type", 4).putInt("type_id", bean.getData().getLive().getTypeid()).putInt("live_type", type).launch();

                break;
            case R.id.item_list_father_tv_more2:
                Router.newIntent(this).to(ArticleMoreActivity.class).putInt("type", 1).putInt("type_id", bean.getData().getCognition().getTypeid()).launch();

                break;
            case R.id.item_list_father_tv_more3:
                Router.newIntent(this).to(ArticleMoreActivity.class).putInt("type", 3).putInt("type_id", bean.getData().getRecommend().getTypeid()).launch();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The map's web view is released with the screen, so neither outlives it.
        agentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }


}
