/*
 * Builds a home screen from one HomeBean: a swipe-refreshable scroll view holding three image
 * carousels, two category grids, a scrolling tip line and several content lists. initData
 * configures the views and asks the presenter for data. putData then stores the bean in a shared
 * field and calls each put/init method in a fixed order to fill its section. changeSuccess
 * rebuilds a single list when a "换一批" request returns its items. Click handlers read the bean
 * field at click time, and apart from the carousels they first send a user with no stored UserBean
 * to LoginActivity; the tip line's auto scroll is started by putTips and onResume and stopped by
 * onPause.
 */
package com.rallatec.wyd.zhongjing.view.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.adapter.HomeViedoListAdapter;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.bean.home.HomeBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.HomePresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.utils.GlideImageLoader;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindGonghaoActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ScanActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.MedicineFieldActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.YaohunActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_ystsActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_zjyxActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.HudongActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.IndustryNewsActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.SuyuanActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingFYHActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingfengcaiActivity;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class HomeFragment extends XLazyFragment<HomePresenter> {
    /**
     * Three carousels: banner shows bean's banner1, banner2 shows banner3, and banner3 shows
     * banner4, while bean's banner2 feeds the two center images instead.
     */
    @BindView(R.id.fragment_home_banner)
    Banner banner;
    @BindView(R.id.fragment_home_banner2)
    Banner banner2;
    @BindView(R.id.fragment_home_banner3)
    Banner banner3;
    @BindView(R.id.fragment_home_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_home_scrollview)
    NestedScrollView scrollView;//主滚动布局
    @BindView(R.id.fragment_home_rlv_fenlei)
    XRecyclerView rlv_fenlei;//分类
    @BindView(R.id.fragment_home_rlv_fenlei2)
    XRecyclerView rlv_fenlei2;//分类2
    @BindView(R.id.fragment_home_rlv_fyh)
    XRecyclerView rlv_fyh;//风雨花
    @BindView(R.id.fragment_home_tv_fyh)
    TextView tv_fyh;//风雨花
    @BindView(R.id.fragment_home_xrlv_zjr)
    XRecyclerView rlv_zjr;//掌上景仁
    @BindView(R.id.fragment_home_tv_zjr)
    TextView tv_zjr;//掌上景仁
    @BindView(R.id.fragment_home_rlv_ysts)
    XRecyclerView rlv_ysts;//药食同声
    @BindView(R.id.fragment_home_tv_ysts)
    TextView tv_ysts;//药食同声
    @BindView(R.id.fragment_home_rlv_live)
    XRecyclerView rlv_live;//直播秀场
    @BindView(R.id.fragment_home_tv_show)
    TextView tv_show;//直播秀场
    @BindView(R.id.fragment_home_tv_zjyx)
    TextView tv_zjyx;//云学
    @BindView(R.id.fragment_home_rlv_yx)
    XRecyclerView rlv_yx;//云学
    @BindView(R.id.fragment_home_tv_health)
    TextView tv_health;//活力健康
    @BindView(R.id.fragment_home_rlv_health)
    XRecyclerView rlv_artcile;//活力健康
    /**
     * One-line tip view filled by putTips; its scrolling is started and stopped along with the
     * fragment's resume and pause.
     */
    @BindView(R.id.vertical_text)
    VerticalTextview tv_tip;
    @BindView(R.id.fragment_yaoshitisheng)
    ImageView iv_left;//药食同声
    @BindView(R.id.fragment_zhongjingyunxue)
    ImageView iv_right;//云学
    /**
     * Title bar whose background alpha follows the scroll offset of scrollView.
     */
    @BindView(R.id.fragment_home_ll)
    LinearLayout ll_title;


    /**
     * Latest home payload, assigned only in putData. Every put and init method and most click
     * handlers dereference it, so they rely on putData having run; changeSuccess also replaces its
     * section data in place before redrawing.
     */
    private HomeBean bean;
    /**
     * URL lists handed to the carousels; each put method clears and refills its own list before
     * setImages, so repeated loads never pile up entries. banner_images4 holds banner4 data and
     * feeds the banner3 view.
     */
    private List<String> banner_images = new ArrayList<>();
    private List<String> banner_images2 = new ArrayList<>();
    private List<String> banner_images4 = new ArrayList<>();
    /**
     * Titles shown by tv_tip, kept in the same order as bean's drug_circles so a tapped position
     * indexes that list directly.
     */
    private ArrayList<String> tips = new ArrayList<>();

    /**
     * Backing lists for adapters that are created only once; those adapters keep these exact
     * instances, so the sections refresh by clear, addAll and notifyDataSetChanged and the lists
     * must never be reassigned.
     */
    private List<ArticleBean> articleBeans = new ArrayList<>();
    private List<LiveBean> liveBeans = new ArrayList<>();
    private List<HomeBean.WinnerBean.DataBeanX> winnerBeans = new ArrayList<>();
    /**
     * typeBeans1 receives the first five categories and typeBeans2 the remainder, split in
     * initFenlei.
     */
    private List<HomeBean.TypeBean> typeBeans1 = new ArrayList<>();
    private List<HomeBean.TypeBean> typeBeans2 = new ArrayList<>();


    //类别适配器
    private CommonAdapter adapter_fenlei;
    /**
     * Adapters stay null until their section is first filled. For the live, article, winner and
     * category sections a null adapter triggers one-time setup, whereas the fyh, ysts and yunxue
     * adapters are replaced on every fill.
     */
    private CommonAdapter adapter_fenlei2;
    //风雨花适配器
    private CommonAdapter adapter_fyh;
    //掌上景仁适配器
    private CommonAdapter adapter_zjr;
    //药食同声适配器
    private CommonAdapter adapter_ysts;
    //云学适配器
    private CommonAdapter adapter_yunxue;
    //重大直播
    private CommonAdapter adapter_live;
    //活力健康
    private CommonAdapter adapter_article;


    /**
     * Hides the pull-to-refresh spinner; the isRefreshing check makes it a no-op when no refresh
     * is showing, so it can be called after any load.
     */
    public void setrefreshFalse() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Gives each list its layout manager, configures the tip line, wires pull-to-refresh to a new
     * getData request and the scroll offset to the title colour, then sends the first request.
     * Layout managers are set here, before any adapter arrives from putData.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Two-column grids for the fyh, yunxue and ysts cards, horizontal strips for the winner
        // and live rows, and a vertical list for health articles.
        rlv_fyh.gridLayoutManager(getContext(), 2);
        rlv_yx.gridLayoutManager(getContext(), 2);
        rlv_ysts.gridLayoutManager(getContext(), 2);
        rlv_zjr.horizontalLayoutManager(getContext());
        rlv_live.horizontalLayoutManager(getContext());
        rlv_artcile.verticalLayoutManager(getContext());
        // Column counts match the split in initFenlei: five types in the first grid, the rest in
        // six columns, so eleven types fill exactly one row in each grid.
        rlv_fenlei.gridLayoutManager(getContext(), 5);
        rlv_fenlei2.gridLayoutManager(getContext(), 6);
        tv_tip.setText(15, 3, getResources().getColor(R.color.text_42));//文字大小、颜色
        tv_tip.setTextStillTime(8000);//设置停留时长间隔
        tv_tip.setAnimTime(300);//设置进入和退出的时间间隔
        // A tapped tip opens ArticleActivity with the con_id of the drug_circles entry at that
        // position; it reads the bean at tap time, so positions stay aligned as long as putTips
        // built tips from the same bean.
        tv_tip.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //内容点击事件
                if (UserBeanDB.getInstance().getUserBean() == null) {//用户是否登录
                    Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                    return;
                }
                Router.newIntent(getActivity())
                        .to(ArticleActivity.class)
                        .putInt("con_id", bean.getDrug_circles().get(position).getCon_id())
                        .launch();
            }
        });
        // Pull-to-refresh reissues the same request as the first load; the spinner keeps showing
        // until setrefreshFalse is called.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh() {
                getP().getData();
            }
        });
        // Only the alpha changes; the red, green and blue parts stay 73, 197 and 149, so the bar
        // moves from transparent at the top to a solid colour.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the new vertical offset. The title bar fades in over the first 100
                // px. For example, a scrollY of 50 gives alpha 50/100*255 = 127.5, which truncates
                // to 127. Anything past 100 is fully opaque.
                if (scrollY <= 0) {
                    // At the top, or at a negative offset, the bar is fully transparent.
                    ll_title.setBackgroundColor(Color.argb(0, 73, 197, 149));
                } else if (scrollY > 0 && scrollY <= 100) {
                    ll_title.setBackgroundColor(Color.argb((int) (scrollY / 100f * 255), 73, 197, 149));
                } else {
                    ll_title.setBackgroundColor(Color.argb(255, 73, 197, 149));
                }
            }
        });
        // First request, the same one pull-to-refresh sends.
        getP().getData();
    }





    //设置药食同声数据
    public void putYsList() {
        // A new HomeViedoListAdapter and listener are built on every call, directly over promote's
        // own data list, which lets changeSuccess swap in a fresh list with setData and call this
        // again.
        tv_ysts.setText(bean.getPromote().getMsg());
        rlv_ysts.setAdapter(adapter_ysts = new HomeViedoListAdapter<VideoListBean>(getContext(), //药食同声
                R.layout.item_ysts, bean.getPromote().getData()));

        adapter_ysts.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
            // Inside this handler the parameter named bean is the tapped VideoListBean, hiding the
            // HomeBean field of the same name.
            @Override
            public void onItemClick(ViewGroup parent, View view, VideoListBean bean, int position) {
                if (UserBeanDB.getInstance().getUserBean() == null) {
                    Router.newIntent(getActivity()).to(LoginActivity.class).launch();//登录
                    return;
                }
                // Only catalogue "0" goes to VideoArticleActivity; every other value opens the
                // player, both with the item's video_id.
                if (bean.getCatalogue().equals("0")) {//0文章  1视频
                    Router.newIntent(getActivity())
                            .to(VideoArticleActivity.class)
                            .putInt("video_id", bean.getVideo_id())
                            .launch();
                } else {
                    Router.newIntent(getActivity())
                            .to(AliyunPlayerSkinActivity.class)
                            .putInt("video_id", bean.getVideo_id())
                            .launch();
                }
            }
        });
    }

    //健康文章数据
    public void putArticleList() {
        // Copies health data into articleBeans. The first call creates the adapter and listener
        // over that list and returns; later calls only notify the existing adapter.
        tv_health.setText(bean.getHealth().getMsg());
        //健康文章
        articleBeans.clear();
        articleBeans.addAll(bean.getHealth().getData());
        if (adapter_article == null) {
            rlv_artcile.setAdapter(adapter_article = new CommonAdapter<ArticleBean>(getContext(), R.layout.item_articlelist, articleBeans) {
                @Override
                public void convert(ViewHolder holder, ArticleBean articlelistBean) {
                    GlideUtils.loadRoundCircleImage(getContext(), holder.getView(R.id.item_articlelist_iv), articlelistBean.getCover());
                    holder.setText(R.id.item_articlelist_tv_title, articlelistBean.getCon_title());//标题
                    holder.setText(R.id.item_articlelist_tv_content, articlelistBean.getSummary());//内容
                    holder.setText(R.id.item_articlelist_tv_time, articlelistBean.getCreate_time());//时间
                    holder.setText(R.id.item_articlelist_tv_view, Integer.valueOf(articlelistBean.getViewnum()));//浏览数量
                }
            });
            adapter_article.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean articleBean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();//登录
                        return;
                    }
                    Router.newIntent(getActivity())
                            .to(ArticleActivity.class)
                            .putInt("con_id", articleBean.getCon_id())
                            .launch();
                }
            });
            // Return skips the notify, since a just-created adapter already reads the filled list.
            return;
        }
        adapter_article.notifyDataSetChanged();
    }

    //设置重大直播
    public void putLiveList() {

        // Same create-once pattern as putArticleList, over liveBeans.
        tv_show.setText(bean.getDirect_seeding().getMsg());
        liveBeans.clear();
        liveBeans.addAll(bean.getDirect_seeding().getData());
        if (adapter_live == null) {
            rlv_live.setAdapter(adapter_live = new CommonAdapter<LiveBean>(getContext(), R.layout.item_liveshow, liveBeans) {
                @Override
                public void convert(ViewHolder holder, LiveBean bean) {
                    GlideUtils.loadRoundCircleImage(getContext(), holder.getView(R.id.item_liveshow_iv), bean.getLive_img());
                    holder.setText(R.id.item_liveshow_tv1, bean.getLive_title());
                    holder.setText(R.id.item_liveshow_tv2, bean.getSynopsis());
                }
            });
            adapter_live.setOnItemClickListener(new OnItemClickListener<LiveBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, LiveBean livedate, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();//登录
                        return;
                    }
                    // Status "1" opens LiveActivity with title and live_id only. "2" adds
                    // playback_address as url. "3" opens that address in HtmlActivity with no
                    // live_id. Any other status does nothing after the login check.
                    if (livedate.getLive_status().equals("1")) {//直播中
                        Router.newIntent(getActivity())
                                .to(LiveActivity.class)
                                .putString("title", livedate.getLive_title())
                                .putInt("live_id", livedate.getLive_id())
                                .launch();
                    } else if (livedate.getLive_status().equals("2")) {//可回放
                        Router.newIntent(getActivity())
                                .to(LiveActivity.class)
                                .putString("title", livedate.getLive_title())
                                .putString("url", livedate.getPlayback_address())
                                .putInt("live_id", livedate.getLive_id())
                                .launch();
                    } else if (livedate.getLive_status().equals("3")) {//网页打开

                        Router.newIntent(getActivity())
                                .to(HtmlActivity.class)
                                .putString("title", livedate.getLive_title())
                                .putString("url", livedate.getPlayback_address())
                                .launch();
                    }
                }
            });
            return;
        }
        adapter_live.notifyDataSetChanged();
    }

    //设置云学数据
    public void putYunxueList() {

        // Rebuilt on every call like putYsList, reusing item_ysts as its card layout and
        // nephology's data list directly.
        tv_zjyx.setText(bean.getNephology().getMsg());
        rlv_yx.setAdapter(adapter_yunxue = new HomeViedoListAdapter<VideoListBean>(getContext(), R.layout.item_ysts, bean.getNephology().getData()));
        adapter_yunxue.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, VideoListBean bean, int position) {

                // Two gates in order: no stored user goes to login; a user whose job number is
                // null or empty then gets the bind prompt instead of the content.
                if (UserBeanDB.getInstance().getUserBean() == null) {
                    Router.newIntent(getActivity()).to(LoginActivity.class).launch();//登录
                    return;
                }
                if (UserBeanDB.getInstance().getUserBean().getJop_num() == null
                        || UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {//判断一下绑定工号
                    // PopMyDialog receives the message, button label, swipe layout id and a
                    // listener that opens BindGonghaoActivity; the return keeps the item closed
                    // until a job number is bound.
                    PopMyDialog("康源云学只对康源内部员工开放，\n需绑定工号才能进入", "立即绑定", R.id.fragment_home_swipe, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Router.newIntent(getActivity()).to(BindGonghaoActivity.class).launch();
                        }
                    });
                    return;
                }
                if (bean.getCatalogue().equals("0")) {//0文章  1视频
                    Router.newIntent(getActivity())
                            .to(VideoArticleActivity.class)
                            .putInt("video_id", bean.getVideo_id())
                            .launch();
                } else {
                    Router.newIntent(getActivity())
                            .to(AliyunPlayerSkinActivity.class)
                            .putInt("video_id", bean.getVideo_id())
                            .launch();
                }
            }
        });
    }

    //设置科普

    public void putTips() {
        // Rebuilds tips from the current drug_circles titles in order. Auto scroll starts only
        // when at least one title exists, so an empty list leaves the line idle.
        tips.clear();
        for (int i = 0; i < bean.getDrug_circles().size(); i++) {
            tips.add(bean.getDrug_circles().get(i).getCon_title());
        }
        tv_tip.setTextList(tips);
        if (tips.size()>0){
            tv_tip.startAutoScroll();
        }
    }

    //设置掌上景仁
    public void putZjrList() {
        tv_zjr.setText(bean.getWinner().getMsg());
        winnerBeans.clear();
        winnerBeans.addAll(bean.getWinner().getData());
        // The adapter and click listener are set up only on the first call, over winnerBeans.
        // Later calls just refill that list and notify.
        if (adapter_zjr == null) {
            rlv_zjr.setAdapter(adapter_zjr = new CommonAdapter<HomeBean.WinnerBean.DataBeanX>(getContext(), R.layout.item_zjr, winnerBeans) {
                @Override
                public void convert(ViewHolder holder, HomeBean.WinnerBean.DataBeanX dataBean) {
                    // dataBean is the row's element of winnerBeans; cover, title and summary fill
                    // the horizontal card.
                    GlideUtils.loadRoundCircleImage(getContext(), holder.getView(R.id.item_zjr_iv), dataBean.getCover());
                    holder.setText(R.id.item_zjr_tv1, dataBean.getCon_title());
                    holder.setText(R.id.item_zjr_tv_tv2, dataBean.getSummary());
                }
            });
            adapter_zjr.setOnItemClickListener(new OnItemClickListener<HomeBean.WinnerBean.DataBeanX>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, HomeBean.WinnerBean.DataBeanX dataBean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();//登录
                        return;
                    }
                    // Winner entries open ArticleActivity by con_id, the same target used by fyh
                    // and health items.
                    Router.newIntent(getActivity())
                            .to(ArticleActivity.class)
                            .putInt("con_id", dataBean.getCon_id())
                            .launch();
                }
            });
            return;
        }
        adapter_zjr.notifyDataSetChanged();
    }

    //设置风雨花

    public void putFyhList() {
        // Rebuilt on every call over fengyun's own data list, which is how changeSuccess type 1
        // shows a new batch; taps use con_id, not catalogue.
        tv_fyh.setText(bean.getFengyun().getMsg());
        rlv_fyh.setAdapter(adapter_fyh = new CommonAdapter<VideoListBean>(getContext(), R.layout.item_fyh, bean.getFengyun().getData()) {
            @Override
            public void convert(ViewHolder holder, VideoListBean bean) {
                GlideUtils.loadRoundCircleImage(getContext(), holder.getView(R.id.item_fyh_iv), bean.getCover());
                holder.setText(R.id.item_fyh_tv, bean.getCon_title());
            }
        });
        adapter_fyh.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, VideoListBean item, int position) {
                if (UserBeanDB.getInstance().getUserBean() == null) {
                    Router.newIntent(getActivity()).to(LoginActivity.class).launch();//登录
                    return;
                }
                Router.newIntent(getActivity())
                        .to(ArticleActivity.class)
                        .putInt("con_id", item.getCon_id())
                        .launch();
            }
        });
    }

    //初始化类别
    public void initFenlei() {

        // Splits the type list at index 5; for example, eleven types put indexes 0–4 in typeBeans1
        // and 5–10 in typeBeans2. The list must hold at least five types, because subList(0,5)
        // throws otherwise; with exactly five the second grid stays empty.
        typeBeans1.clear();
        typeBeans2.clear();
        typeBeans1.addAll(bean.getType().subList(0,5));
        typeBeans2.addAll(bean.getType().subList(5,bean.getType().size()));
        // Both adapters are created once over the field lists; later calls only notify, because
        // those lists were just refilled in place.
        if (adapter_fenlei==null){
            rlv_fenlei.setAdapter(adapter_fenlei=new CommonAdapter<HomeBean.TypeBean>(getContext(), R.layout.item_home_fenlei,typeBeans1) {
                @Override
                public void convert(ViewHolder holder, HomeBean.TypeBean bean) {
                    GlideUtils.show(getContext(), holder.getView(R.id.item_home_fenlei_iv), bean.getIcon1());
                    holder.setText(R.id.item_home_fenlei_tv, bean.getType_name());
                }
            });
            adapter_fenlei.setOnItemClickListener(new OnItemClickListener<HomeBean.TypeBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, HomeBean.TypeBean item, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {//用户是否登录
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // The destination depends on the cell's position, not on any field of the
                    // type, so a different order in the type list changes where each cell leads;
                    // each branch still forwards that cell's type_id. Positions 0 and 1 both open
                    // MedicineFieldActivity, told apart by type 1 and 3.
                    switch (position){
                        case 0:
                            Router.newIntent(getActivity())
                                    .to(MedicineFieldActivity.class)
                                    .putInt("type",1)
                                    .putInt("type_id",item.getType_id())
                                    .launch();
                            break;
                        case 1:
                            Router.newIntent(getActivity())
                                    .to(MedicineFieldActivity.class)
                                    .putInt("type",3)
                                    .putInt("type_id",item.getType_id())
                                    .launch();
                            break;
                        case 2:
                            //药魂
                            Router.newIntent(getActivity())
                                    .to(YaohunActivity.class)
                                    .putInt("type_id",item.getType_id())
                                    .launch();
                            break;
                        case 3:
                            //资讯
                            Router.newIntent(getActivity())
                                    .to(IndustryNewsActivity.class)
                                    .putInt("type_id",item.getType_id())
                                    .launch();
                            break;
                        case 4:
                            //健康
                            Router.newIntent(getActivity())
                                    .to(HealthActivity.class)
                                    .putInt("type_id",item.getType_id())
                                    .launch();
                            break;
                    }
                }
            });
        }else {
            adapter_fenlei.notifyDataSetChanged();
        }

        if (adapter_fenlei2==null){

            rlv_fenlei2.setAdapter(adapter_fenlei2=new CommonAdapter<HomeBean.TypeBean>(getContext(), R.layout.item_home_fenlei,typeBeans2) {
                @Override
                public void convert(ViewHolder holder, HomeBean.TypeBean bean) {
                    GlideUtils.show(getContext(), holder.getView(R.id.item_home_fenlei_iv), bean.getIcon1());
                    holder.setText(R.id.item_home_fenlei_tv, bean.getType_name());
                }
            });
            adapter_fenlei2.setOnItemClickListener(new OnItemClickListener<HomeBean.TypeBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, HomeBean.TypeBean item, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {//用户是否登录
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // Same position-based routing for the second grid. Position 5 opens
                    // ScanActivity with a fixed title and no type_id, and any position past 5 does
                    // nothing.
                    switch (position){
                        case 0:
                            //风采
                            Router.newIntent(getActivity())
                                    .to(ZhongjingfengcaiActivity.class)
                                    .putInt("type_id",item.getType_id())
                                    .launch();
                            break;
                        case 1:
                            //产品
                            Router.newIntent(getActivity())
                                    .to(ProductActivity.class)
                                    .putInt("type_id",item.getType_id())
                                    .launch();
                            break;
                        case 2:
                            //赋能
                            Router.newIntent(getActivity())
                                    .to(FunengActivity.class)
                                    .putInt("type_id",item.getType_id())
                                    .launch();
                            break;
                        case 3:
                            //互动中心
                            Router.newIntent(getActivity())
                                    .to(HudongActivity.class)
                                    .putInt("type",1)
                                    .putInt("type_id",item.getType_id())
                                    .launch();
                            break;
                        case 4:
                            //溯源
                            Router.newIntent(getActivity())
                                    .to(SuyuanActivity.class)
                                    .putInt("type_id",item.getType_id())
                                    .putInt("type",3)
                                    .launch();
                            break;
                        case 5:
                            //药铺
                            Router.newIntent(getActivity())
                                    .to(ScanActivity.class)
                                    .putInt("type",3)
                                    .putString("title","药铺")
                                    .launch();
                            break;
                    }
                }
            });
        }else {
            adapter_fenlei2.notifyDataSetChanged();
        }

    }

    //设置轮播图
    public void putBannerImg() {
        // Fills banner_images from banner1 and configures the top carousel; the click listener
        // indexes banner1 by the clicked position, which matches because the image list was built
        // from it in order.
        banner_images.clear();
        for (int i = 0; i < bean.getBanner1().size(); i++) {
            banner_images.add(bean.getBanner1().get(i).getImages());
        }
        banner.setImageLoader(new GlideBannerImageLoader());
        //设置轮播样式（可以理解为header和indicator的总称）
        banner.setBannerStyle(1);
        //设置轮播动画效果
        banner.setBannerAnimation(Transformer.ZoomIn);
        //设置指示器显示位置
        banner.setIndicatorGravity(6);
        //设置轮播图片源（传入的是string类型链接）
        banner.setImages(banner_images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                if (bean.getBanner1().get(position).getUrl().equals("")) {
                    return;
                }
                //非链接时url为文章id
                if (bean.getBanner1().get(position).getUrl().indexOf("http://") == -1
                        && bean.getBanner1().get(position).getUrl().indexOf("https://") == -1) {
                    Router.newIntent(getActivity())
                            .to(ArticleActivity.class)
                            .putInt("con_id", Integer.valueOf(bean.getBanner1().get(position).getUrl()))
                            .launch();
                } else {
                    Router.newIntent(getActivity())
                            .to(HtmlActivity.class)
                            .putString("url", bean.getBanner1().get(position).getUrl())
                            .launch();
                }
            }
        });
        // Slides advance every 5000 ms.
        banner.setDelayTime(5000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    //设置轮播图 中间
    public void putBannerImgCenter() {
        // Needs at least two banner2 entries: entry 0 goes to the left image and entry 1 to the
        // right. With fewer, both images keep what they showed before; entries past the second are
        // never shown.
        if (bean.getBanner2().size() >= 2) {
            //药食同声
            GlideUtils.loadRoundCircleImage(getContext(), iv_left, bean.getBanner2().get(0).getImages());
            //云学
            GlideUtils.loadRoundCircleImage(getContext(), iv_right, bean.getBanner2().get(1).getImages());
        }
    }

    //设置轮播图2
    public void putBannerImg2() {
        // Middle carousel: each slide opens its banner3 url in HtmlActivity, without the empty-url
        // check, article-id path or login check of the top carousel.
        banner_images2.clear();
        for (int i = 0; i < bean.getBanner3().size(); i++) {
            banner_images2.add(bean.getBanner3().get(i).getImages());
        }
        banner2.setImageLoader(new GlideImageLoader());
        //设置轮播样式（可以理解为header和indicator的总称）
        banner2.setBannerStyle(6);
        //设置轮播动画效果
        banner2.setBannerAnimation(Transformer.Default);
        //设置指示器显示位置
        banner2.setIndicatorGravity(6);
        //设置轮播图片源（传入的是string类型链接）
        banner2.setImages(banner_images2);
        banner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                Router.newIntent(getActivity())
                        .to(HtmlActivity.class)
                        .putString("url", bean.getBanner3().get(position).getUrl())
                        .launch();
            }
        });
        banner2.setDelayTime(5000);
        //banner设置方法全部调用完毕时最后调用
        banner2.start();
    }

    //设置轮播图3
    public void putBannerImg3() {
        // Same setup as putBannerImg2, but banner4 data drives the banner3 view, in both the image
        // list and the click handler.
        banner_images4.clear();
        for (int i = 0; i < bean.getBanner4().size(); i++) {
            banner_images4.add(bean.getBanner4().get(i).getImages());
        }
        banner3.setImageLoader(new GlideImageLoader());
        //设置轮播样式（可以理解为header和indicator的总称）
        banner3.setBannerStyle(6);
        //设置轮播动画效果
        banner3.setBannerAnimation(Transformer.Default);
        //设置指示器显示位置
        banner3.setIndicatorGravity(6);
        //设置轮播图片源（传入的是string类型链接）
        banner3.setImages(banner_images4);
        banner3.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                Router.newIntent(getActivity())
                        .to(HtmlActivity.class)
                        .putString("url", bean.getBanner4().get(position).getUrl())
                        .launch();
            }
        });
        banner3.setDelayTime(5000);
        //banner设置方法全部调用完毕时最后调用
        banner3.start();
    }

    /**
     * One handler serves the header, section "more" links, change buttons and the two center
     * images. The login check at the top applies to every id, so a logged-out tap on any of them
     * only opens LoginActivity.
     */
    @OnClick({R.id.home_tv_search, R.id.fragment_iv_scan, R.id.fragment_tv_yaojie
            , R.id.fragmenthome_ll_change1, R.id.fragmenthome_ll_change2
            , R.id.fragmenthome_ll_change3, R.id.fragmenthome_ll_change4
            , R.id.fragment_home_tv_more_health, R.id.fragment_home_tv_more_health2
            , R.id.fragment_home_tv_more_ysts1, R.id.fragment_home_tv_more_fyh
            , R.id.fragment_home_tv_more_fyh2, R.id.fragment_home_tv_more_ysts
            , R.id.fragment_home_tv_more_zjr, R.id.fragment_home_tv_more_zjyx1
            , R.id.fragment_home_tv_more_zjyx, R.id.fragment_home_tv_more_xiuchang
            , R.id.fragment_zhongjingyunxue, R.id.fragment_yaoshitisheng
    })
    public void onClick(View view) {
        if (UserBeanDB.getInstance().getUserBean() == null) {
            Router.newIntent(getActivity()).to(LoginActivity.class).launch();//登录
            return;
        }
        switch (view.getId()) {
            case R.id.home_tv_search://搜索
                Router.newIntent(getActivity()).to(SearchActivity.class).launch();
                break;
            case R.id.fragment_iv_scan://扫码
                Router.newIntent(getActivity()).to(BarCodeActivity.class).launch();
                break;
            // type_id 10 is a fixed literal here, not read from the bean.
            case R.id.fragment_tv_yaojie: //药界资讯
                Router.newIntent(getActivity()).to(IndustryNewsActivity.class)
                        .putInt("type_id", 10)
                        .launch();
                break;
            // Change buttons send the section's typeid as a String plus a code; changeSuccess uses
            // the same code to pick the section (1 fengyun, 2 promote, 3 nephology, 4 health), so
            // both sides must stay in step.
            case R.id.fragmenthome_ll_change1://换一批
                getP().getChangeData(bean.getFengyun().getTypeid() + "", 1);
                break;
            case R.id.fragmenthome_ll_change2://换一批
                getP().getChangeData(bean.getPromote().getTypeid() + "", 2);
                break;
            case R.id.fragmenthome_ll_change3://换一批
                getP().getChangeData(bean.getNephology().getTypeid() + "", 3);
                break;
            case R.id.fragmenthome_ll_change4://换一批
                getP().getChangeData(bean.getHealth().getTypeid() + "", 4);
                break;
            case R.id.fragment_home_tv_more_health://活力健康
            case R.id.fragment_home_tv_more_health2://活力健康
                if (UserBeanDB.getInstance().getUserBean() == null) {//用户是否登录
                    Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                    return;
                }
                Router.newIntent(getActivity()).to(HealthActivity.class)//活力健康
                        .putInt("type_id", bean.getHealth().getTypeid())
                        .launch();
                break;
            case R.id.fragment_home_tv_more_ysts://药食同声
            case R.id.fragment_home_tv_more_ysts1://药食同声
                Router.newIntent(getActivity()).to(Funeng_ystsActivity.class)
                        .putInt("type_id", bean.getPromote().getTypeid())
                        .launch();
                break;
            // The left center image leads to the same screen and type_id as the ysts "more" links.
            case R.id.fragment_yaoshitisheng://药食同声
                Router.newIntent(getActivity()).to(Funeng_ystsActivity.class)
                        .putInt("type_id", bean.getPromote().getTypeid())
                        .launch();
                break;
            case R.id.fragment_home_tv_more_fyh://风雨花
            case R.id.fragment_home_tv_more_fyh2://风雨花
                // ZhongjingFYHActivity serves both the fyh and winner lists; the type extra, 1
                // here and 2 below, tells them apart alongside type_id.
                Router.newIntent(getActivity()).to(ZhongjingFYHActivity.class)
                        .putInt("type_id", bean.getFengyun().getTypeid())
                        .putInt("type", 1)//类型区分啊
                        .launch();
                break;
            case R.id.fragment_home_tv_more_zjr://掌上景仁
                Router.newIntent(getActivity()).to(ZhongjingFYHActivity.class)
                        .putInt("type_id", bean.getWinner().getTypeid())
                        .putInt("type", 2)//类型区分啊
                        .launch();
                break;

            case R.id.fragment_home_tv_more_xiuchang://直播秀场
                Router.newIntent(getActivity()).to(HudongActivity.class)
                        .putInt("type_id", bean.getDirect_seeding().getTypeid())
                        .putInt("type", 1)//类型区分啊
                        .launch();
                break;

            case R.id.fragment_home_tv_more_zjyx://云学
            case R.id.fragment_home_tv_more_zjyx1://云学
            case R.id.fragment_zhongjingyunxue://云学
                // The right center image and both yunxue links share the job-number gate used for
                // yunxue items; the login check at the top guarantees getUserBean is non-null
                // here.
                if (UserBeanDB.getInstance().getUserBean().getJop_num() == null
                        || UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {//判断一下绑定工号
                    PopMyDialog("康源云学只对康源内部员工开放，\n需绑定工号才能进入", "立即绑定", R.id.fragment_home_swipe, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Router.newIntent(getActivity()).to(BindGonghaoActivity.class).launch();
                        }
                    });
                    return;
                }
                Router.newIntent(getActivity()).to(Funeng_zjyxActivity.class)
                        .putInt("type_id", bean.getNephology().getTypeid())
                        .launch();
                break;
        }
    }


    /**
     * 换一批数据返回后刷新对应列表
     *
     * @param result
     * @param type
     * @throws Exception
     */
    public void changeSuccess(final JSONArray result, int type) throws Exception {
        // Each branch turns every array element back into a JSON string, maps it with Gson, stores
        // the new list on that section of the bean and redraws the section. An empty array yields
        // an empty section, and a type outside 1–4 changes nothing. JSONArray.get declares
        // JSONException, hence the throws clause.
        if (type == 1) {
            List<VideoListBean> videoListBeans = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                videoListBeans.add(GsonHelper.getGson().fromJson(result.get(i).toString(), VideoListBean.class));
            }
            bean.getFengyun().setData(videoListBeans);
            putFyhList();
        } else if (type == 2) {
            List<VideoListBean> videoListBeans = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                videoListBeans.add(GsonHelper.getGson().fromJson(result.get(i).toString(), VideoListBean.class));
            }
            bean.getPromote().setData(videoListBeans);
            putYsList();
        } else if (type == 3) {
            List<VideoListBean> videoListBeans = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                videoListBeans.add(GsonHelper.getGson().fromJson(result.get(i).toString(), VideoListBean.class));
            }
            bean.getNephology().setData(videoListBeans);
            putYunxueList();
        } else if (type == 4) {
            // This local articleBeans hides the field of the same name; putArticleList then copies
            // from the bean into the field list that the adapter holds.
            List<ArticleBean> articleBeans = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                articleBeans.add(GsonHelper.getGson().fromJson(result.get(i).toString(), ArticleBean.class));
            }
            bean.getHealth().setData(articleBeans);
            putArticleList();
        }

    }

    /**
     * Supplies the HomePresenter behind each getP() call in this fragment.
     */
    @Override
    public HomePresenter newP() {
        return new HomePresenter();
    }

    /**
     * Full-load entry point: replaces the shared bean, then refills every section, carousels and
     * categories first. Each call reads only the new bean, so the bean must be assigned before
     * them; hiding the refresh spinner is left to setrefreshFalse.
     */
    public void putData(HomeBean bean) {
        this.bean = bean;
        putBannerImg();//轮播图1
        initFenlei();
        putTips();//科普
        putBannerImgCenter();//药食同声+云学

        putBannerImg2();
        putBannerImg3();
        putFyhList();
        putZjrList();
        putYsList();
        putYunxueList();
        putLiveList();
        putArticleList();
    }


    /**
     * Restarts the tip scroll stopped in onPause, but only once tips exist and tv_tip is bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tips.size()>0&&tv_tip!=null){
            tv_tip.startAutoScroll();
        }
    }

    /**
     * Stops tip scrolling while the fragment is paused; the null check covers a pause before the
     * view is bound.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (tv_tip!=null){
            tv_tip.stopAutoScroll();
        }
    }
}
