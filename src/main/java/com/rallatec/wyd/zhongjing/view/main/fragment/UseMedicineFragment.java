/*
 * Builds one screen from a single UseMedicineBean response: a banner, a category grid, four icon
 * entries, two image tiles, a horizontal live list, a vertical article list and a two-column video
 * grid. initData sets up the lists and calls the presenter's getData both at start and on each
 * swipe refresh. putData stores the response in bean, refills the shared lists and calls the put
 * methods, while changeSuccess replaces only the video list. Each adapter is built on its first
 * call and later only notified, because it keeps the same list object that is cleared and refilled
 * in place. Click handlers open activities through Router, and most of them first send a user with
 * no stored user record to LoginActivity.
 */
package com.rallatec.wyd.zhongjing.view.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;
import com.rallatec.wyd.zhongjing.bean.home.UseMedicineBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.UseMedicinePrensenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindGonghaoActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ScanActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_ystsActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_zjyxActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.HudongActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.LiveActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.ShowActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.SuyuanActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class UseMedicineFragment extends XLazyFragment<UseMedicinePrensenter> {


    /**
     * Shows the banner1 images in response order; the click listener looks up banner1 by the same
     * position, so banner_imgs1 must keep that order.
     */
    @BindView(R.id.fragment_use_banner)
    Banner banner;

    /**
     * Four-column category grid fed by type2Beans; its click handler branches on position 0 to 7.
     */
    @BindView(R.id.fragment_use_xrlv_fenlei)
    XRecyclerView xrlv_fenlei;
    @BindView(R.id.fragment_use_rlv_live_h)
    XRecyclerView xrlv_live_h;
    /**
     * Despite its name this vertical list shows the direct_seeding articles, not live items.
     */
    @BindView(R.id.fragment_use_rlv_live_v)
    XRecyclerView xrlv_live_v;
    /**
     * Two-column video grid backed by videoListBeans through HomeViedoListAdapter.
     */
    @BindView(R.id.fragment_use_rlv_yx)
    XRecyclerView xrlv_yx;

    /**
     * These four icons are loaded from type1 entries 0 to 3 in putFenlei1; clicks on three of them
     * read type1 entries 0 to 2.
     */
    @BindView(R.id.use_iv_funeng)
    ImageView iv_funeng;
    @BindView(R.id.use_iv_hudong)
    ImageView iv_hudong;
    @BindView(R.id.use_iv_zhuisu)
    ImageView iv_zhuisu;
    @BindView(R.id.use_iv_yaopu)
    ImageView iv_yaopu;

    /**
     * iv_left and iv_right show banner2 entries 0 and 1, and their clicks open pages for type2
     * entries 0 and 1.
     */
    @BindView(R.id.fragment_yaoshitisheng)
    ImageView iv_left;
    @BindView(R.id.fragment_zhongjingyunxue)
    ImageView iv_right;

    /**
     * Title of the video section, taken from the nephology message.
     */
    @BindView(R.id.usemedicine_tv_1)
    TextView tv_tag1;
    @BindView(R.id.usemedicine_tv_2)
    TextView tv_tag2;

    /**
     * A pull starts getData again; putData stops the spinner when the response arrives.
     */
    @BindView(R.id.usemedicine_swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each adapter stays null until its put method first runs; after that the method only calls
     * notifyDataSetChanged.
     */
    private CommonAdapter adapter_fenlei;
    private CommonAdapter adapter_live;
    private CommonAdapter adapter_yx;
    private CommonAdapter adapter_article;
    /**
     * Holds the latest page response. It is null until putData first runs, and the click handlers
     * that read it do nothing until then.
     */
    private UseMedicineBean bean;

    /**
     * Shared with adapter_yx, so putData and changeSuccess clear and refill this same instance;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<VideoListBean> videoListBeans = new ArrayList<>();
    /**
     * Same in-place rule as videoListBeans: adapter_fenlei holds this exact list.
     */
    private List<UseMedicineBean.DataBeanXX.Type2Bean> type2Beans = new ArrayList<>();
    /**
     * Held by adapter_live and refilled on each putLiveList.
     */
    private List<LiveBean> liveBeans = new ArrayList<>();
    /**
     * Held by adapter_article and refilled on each putArticleList.
     */
    private List<UseMedicineBean.DataBeanXX.DirectSeedingBean.DataBeanX.ArticleBean> articleBeans = new ArrayList<>();
    /**
     * Image addresses in banner1 order, rebuilt by putData and passed to putBannerImg.
     */
    private List<String> banner_imgs1 = new ArrayList<>();
    private List<String> banner_imgs2 = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {

        // Categories use four columns with a translucent 20dp horizontal divider; videos use two
        // columns.
        xrlv_fenlei.gridLayoutManager(getContext(), 4);
        xrlv_fenlei.horizontalDivider(R.color.translucent, R.dimen.dp_20);
        xrlv_yx.gridLayoutManager(getContext(), 2);
        xrlv_live_h.horizontalLayoutManager(getContext());
        xrlv_live_v.verticalLayoutManager(getContext());

        // A refresh runs the same request as the first load, so putData must cope with being
        // called many times.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getP().getData();
            }
        });

        // First load; every click that reads bean does nothing or is guarded until this response
        // arrives.
        getP().getData();
    }

    /**
     * Needs bean to be set; putData assigns it before calling here.
     */
    private void putFenlei() {
        // Every type2 entry of this response is copied into the list the adapter holds, so a
        // refresh shows the new categories.
        type2Beans.clear();
        // subList(0, size) spans the whole list, so for eight entries all eight are added, the
        // same as adding the list itself.
        type2Beans.addAll(bean.getData().getType2().subList(0, bean.getData().getType2().size()));
        // Built only once; the adapter reads type2Beans directly, so later calls just notify it.
        if (adapter_fenlei == null) {
            xrlv_fenlei.setAdapter(adapter_fenlei = new CommonAdapter<UseMedicineBean.DataBeanXX.Type2Bean>(getContext(), R.layout.item_zhi_fenlei, type2Beans) {
                @Override
                public void convert(ViewHolder holder, UseMedicineBean.DataBeanXX.Type2Bean bean) {
                    GlideUtils.show(getContext(), holder.getView(R.id.item_home_fenlei_iv), bean.getIcon2());
                    holder.setText(R.id.item_home_fenlei_tv, bean.getType_name());
                }
            });
            adapter_fenlei.setOnItemClickListener(new OnItemClickListener<UseMedicineBean.DataBeanXX.Type2Bean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, UseMedicineBean.DataBeanXX.Type2Bean type2Bean, int position) {
                    // A logged-out user goes to login and no category opens.
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // Cases follow the grid order, not the type ids, so a server that reorders
                    // type2 changes where each cell leads; positions above 7 do nothing.
                    switch (position) {
                        case 0:
                            // Reads type2 entry 0 from bean, which is the clicked item here
                            // because type2Beans copies type2 in order.
                            Router.newIntent(getActivity()).to(Funeng_ystsActivity.class).putInt("type_id", bean.getData().getType2().get(0).getType_id()).launch();
                            break;

                        //仲景云学
                        case 1:
                            // A null or empty getJop_num shows a dialog anchored on R.id.use_ll
                            // that offers BindGonghaoActivity; otherwise the entry opens with
                            // type2 entry 1's id.
                            if (UserBeanDB.getInstance().getUserBean().getJop_num() == null || UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                                PopMyDialog("仲景云学只对仲景内部员工开放，\n需绑定工号才能进入", "立即绑定", R.id.use_ll, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Router.newIntent(getActivity()).to(BindGonghaoActivity.class).launch();
                                    }
                                });
                            } else {
                                Router.newIntent(getActivity()).to(Funeng_zjyxActivity.class).putInt("type_id", bean.getData().getType2().get(1).getType_id()).launch();
                            }

                            break;
                        //直播
                        case 2:
                            // The imported usemedicine LiveActivity, a different class from the
                            // fully qualified one used by the live list.
                            Router.newIntent(getActivity()).to(LiveActivity.class).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                        case 3:
                            Router.newIntent(getActivity()).to(ShowActivity.class).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                        //扫一扫
                        case 4:
                            Router.newIntent(getActivity()).to(BarCodeActivity.class).launch();
                            break;
                        //追溯展示
                        case 5:
                            // Opens a fixed web address with a fixed title; nothing from the
                            // response is used.
                            Router.newIntent(getActivity()).to(HtmlActivity.class).putString("url", "http://trace.example/api/map/sso/zs?url=http://trace.example/m-index/#/home").putString("title", "追溯展示").launch();
                            break;
                        case 6:
                            // Cases 6 and 7 both open ScanActivity in type 3, titled with the
                            // clicked category's name.
                            Router.newIntent(getActivity()).to(ScanActivity.class).putInt("type", 3).putString("title", type2Bean.getType_name()).launch();
                            break;
                        case 7:
                            Router.newIntent(getActivity()).to(ScanActivity.class).putInt("type", 3).putString("title", type2Bean.getType_name()).launch();
                            break;

                    }
                }

            });
        } else {
            adapter_fenlei.notifyDataSetChanged();
        }
    }

    /**
     * Fills the vertical list from direct_seeding data's article list; like the other put methods
     * it reads bean, which must already be set.
     */
    private void putArticleList() {
        articleBeans.clear();
        articleBeans.addAll(bean.getData().getDirect_seeding().getData().getArticle());
        if (adapter_article == null) {
            xrlv_live_v.setAdapter(adapter_article = new CommonAdapter<UseMedicineBean.DataBeanXX.DirectSeedingBean.DataBeanX.ArticleBean>(getContext(), R.layout.item_zhi_linian, articleBeans) {
                @Override
                public void convert(ViewHolder holder, UseMedicineBean.DataBeanXX.DirectSeedingBean.DataBeanX.ArticleBean articleBean) {
                    GlideUtils.loadRoundCircleImage(getContext(), holder.getView(R.id.item_zhi_articlelist_iv), articleBean.getCover());
                    holder.setText(R.id.item_zhi_articlelist_tv_title, articleBean.getCon_title());
                    holder.setText(R.id.item_zhi_articlelist_tv_content, articleBean.getSummary());
                    holder.setText(R.id.item_zhi_linian_tv_time, articleBean.getCreate_time());
                    holder.setText(R.id.item_zhi_linian_tv_view, articleBean.getViewnum() + "");
                }
            });
            adapter_article.setOnItemClickListener(new OnItemClickListener<UseMedicineBean.DataBeanXX.DirectSeedingBean.DataBeanX.ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, UseMedicineBean.DataBeanXX.DirectSeedingBean.DataBeanX.ArticleBean articleBean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // Passes the article id with from set to 1.
                    Router.newIntent(getActivity()).to(ArticleActivity.class).putInt("con_id", articleBean.getCon_id()).putInt("from", 1).launch();


                }

            });
        } else {
            adapter_article.notifyDataSetChanged();
        }
    }

    /**
     * Sets the live section title and refills liveBeans, then builds the horizontal live list
     * once. Later calls only notify it.
     */
    public void putLiveList() {

        // The section title is set on every call, before the list is refilled.
        tv_tag2.setText(bean.getData().getDirect_seeding().getMsg());
        liveBeans.clear();
        liveBeans.addAll(bean.getData().getDirect_seeding().getData().getLive_telecast());
        if (adapter_live == null) {
            xrlv_live_h.setAdapter(adapter_live = new CommonAdapter<LiveBean>(getContext(), R.layout.item_liveshow, liveBeans) {
                @Override
                public void convert(ViewHolder holder, LiveBean liveBean) {
                    GlideUtils.loadRoundCircleImage(getContext(), holder.getView(R.id.item_liveshow_iv), liveBean.getLive_img());
                    holder.setText(R.id.item_liveshow_tv1, liveBean.getLive_title());
                    holder.setText(R.id.item_liveshow_tv2, liveBean.getSynopsis());
                    // Only status "1" shows the status badge; every other value hides it, which
                    // also resets recycled rows.
                    if (liveBean.getLive_status().equals("1")) {
                        holder.setVisible(R.id.item_liveshow_tv_status, true);
                    } else {
                        holder.setVisible(R.id.item_liveshow_tv_status, false);
                    }
                }
            });
            adapter_live.setOnItemClickListener(new OnItemClickListener<LiveBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, LiveBean liveBean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // Status "1" opens the player with just title and id, "2" also passes the
                    // playback address as url, "3" opens that address in HtmlActivity, and any
                    // other status does nothing.
                    if (liveBean.getLive_status().equals("1")) {
                        Router.newIntent(getActivity()).to(com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity.class).putString("title",
                                liveBean.getLive_title()).putInt("live_id", liveBean.getLive_id()).launch();
                    } else if (liveBean.getLive_status().equals("2")) {
                        Router.newIntent(getActivity()).to(com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity.class).putString("title",
                                liveBean.getLive_title()).putString("url", liveBean.getPlayback_address()).putInt("live_id", liveBean.getLive_id()).launch();
                    } else if (liveBean.getLive_status().equals("3")) {
                        Router.newIntent(getActivity()).to(HtmlActivity.class).putString("title",
                                liveBean.getLive_title()).putString("url", liveBean.getPlayback_address()).launch();
                    }
                }

            });
        } else {
            adapter_live.notifyDataSetChanged();
        }
    }

    /**
     * Does not refill videoListBeans itself: putData and changeSuccess fill it first, then call
     * this to notify or build the adapter.
     */
    public void putYxList() {
        tv_tag1.setText(bean.getData().getNephology().getMsg());
        if (adapter_yx == null) {
            // HomeViedoListAdapter binds the rows; this method only adds the click routing by
            // video_id.
            xrlv_yx.setAdapter(adapter_yx = new HomeViedoListAdapter(getContext(), R.layout.item_ysts, videoListBeans));
            adapter_yx.setOnItemClickListener(new OnItemClickListener<VideoListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, VideoListBean videoListBean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    Router.newIntent(getActivity()).to(VideoArticleActivity.class).putInt("video_id", videoListBean.getVideo_id()).launch();
                }

            });
        } else {
            adapter_yx.notifyDataSetChanged();
        }
    }

    /**
     * Runs on every putData, so each refresh reconfigures the banner, replaces its click listener
     * and restarts it with the new images.
     */
    private void putBannerImg(List<String> imgs) {
        banner.setImageLoader(new GlideBannerImageLoader());
        banner.setBannerStyle(1);
        banner.setBannerAnimation(Transformer.ZoomIn);
        banner.setIndicatorGravity(6);
        banner.setImages(imgs);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An entry with an empty url does nothing on click.
                if (bean.getData().getBanner1().get(position).getUrl().equals("")) {
                    return;
                }
                // A url without a scheme holds an article id
                if (bean.getData().getBanner1().get(position).getUrl().indexOf("http://") == -1 && bean.getData().getBanner1().get(position).getUrl().indexOf("https://") == -1) {
                    // The url is parsed as the article id, so "123" opens ArticleActivity with
                    // con_id 123.
                    Router.newIntent(getActivity()).to(ArticleActivity.class).putInt("con_id", Integer.valueOf(bean.getData().getBanner1().get(position).getUrl())).launch();
                } else {
                    Router.newIntent(getActivity()).to(HtmlActivity.class).putString("url", bean.getData().getBanner1().get(position).getUrl()).launch();
                }

            }
        });

        // Slides change every 8000 ms, eight seconds, and start() begins the rotation with the
        // images set above.
        banner.setDelayTime(8000);
        banner.start();
    }

    /**
     * One handler for every bound view; the login check comes first, so even search and scan need
     * a stored user.
     */
    @OnClick({R.id.fragment_zhongjingyunxue, R.id.use_iv_zhuisu, R.id.fragment_iv_scan, R.id.fragment_yaoshitisheng, R.id.use_tv_search, R.id.use_iv_funeng, R.id.use_iv_hudong, R.id.use_iv_yaopu, R.id.usemedicine_ll_change, R.id.usemedicine_tv_more, R.id.usemedicine_ll_more})
    public void onClick(View view) {
        if (UserBeanDB.getInstance().getUserBean() == null) {
            Router.newIntent(getActivity()).to(LoginActivity.class).launch();
            return;
        }
        switch (view.getId()) {
            case R.id.fragment_iv_scan:
                Router.newIntent(getActivity()).to(BarCodeActivity.class).launch();
                break;
            case R.id.usemedicine_tv_more:
                // Items that read bean ignore taps until the first response has arrived.
                if (bean == null) {
                    return;
                }
                Router.newIntent(getActivity()).to(HudongActivity.class).putInt("type_id", bean.getData().getDirect_seeding().getTypeid()).putInt("type", 1).launch();
                break;
            case R.id.usemedicine_ll_more:
                if (bean == null) {
                    return;
                }
                Router.newIntent(getActivity()).to(Funeng_ystsActivity.class).putInt("type_id", bean.getData().getType2().get(1).getType_id()).launch();
                break;
            case R.id.use_iv_yaopu:
                Router.newIntent(getActivity()).to(ScanActivity.class).putInt("type", 3).putString("title", "药铺").launch();
                break;
            case R.id.usemedicine_ll_change:
                if (bean == null) {
                    return;
                }
                // Sends the nephology typeid, turned into a string by concatenating it with an
                // empty string; the replacement videos arrive through changeSuccess.
                getP().getChangeData(bean.getData().getNephology().getTypeid() + "");
                break;
            case R.id.use_tv_search:
                Router.newIntent(getActivity()).to(SearchActivity.class).launch();
                break;
            case R.id.fragment_yaoshitisheng:
                if (bean == null) {
                    return;
                }
                Router.newIntent(getActivity()).to(Funeng_ystsActivity.class).putInt("type_id", bean.getData().getType2().get(0).getType_id()).launch();
                break;
            case R.id.fragment_zhongjingyunxue:
                // The getJop_num check runs before the bean check, so the bind dialog can appear
                // even before data has loaded.
                if (UserBeanDB.getInstance().getUserBean().getJop_num() == null || UserBeanDB.getInstance().getUserBean().getJop_num().equals("")) {
                    PopMyDialog("仲景云学只对仲景内部员工开放，\n需绑定工号才能进入", "立即绑定", R.id.use_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Router.newIntent(getActivity()).to(BindGonghaoActivity.class).launch();
                        }
                    });
                } else {
                    if (bean == null) {
                        return;
                    }
                    Router.newIntent(getActivity()).to(Funeng_zjyxActivity.class).putInt("type_id", bean.getData().getType2().get(1).getType_id()).launch();
                }

                break;
            case R.id.use_iv_funeng:
                if (bean == null) {
                    return;
                }
                // type1 entries 0, 1 and 2 feed the funeng, hudong and zhuisu icons, matching the
                // icons loaded in putFenlei1.
                Router.newIntent(getActivity()).to(FunengActivity.class).putInt("type_id", bean.getData().getType1().get(0).getType_id()).launch();
                break;
            case R.id.use_iv_hudong:
                if (bean == null) {
                    return;
                }
                Router.newIntent(getActivity()).to(HudongActivity.class).putInt("type", 1).putInt("type_id", bean.getData().getType1().get(1).getType_id()).launch();
                break;
            case R.id.use_iv_zhuisu:
                if (bean == null) {
                    return;
                }
                Router.newIntent(getActivity()).to(SuyuanActivity.class).putInt("type_id", bean.getData().getType1().get(2).getType_id()).putInt("type", 3).launch();
                break;
        }
    }

    /**
     * Assumes type1 has at least four entries and banner2 at least two; fewer would fail on get().
     */
    public void putFenlei1() {
        GlideUtils.show(getContext(), iv_funeng, bean.getData().getType1().get(0).getIcon2());
        GlideUtils.show(getContext(), iv_hudong, bean.getData().getType1().get(1).getIcon2());
        GlideUtils.show(getContext(), iv_zhuisu, bean.getData().getType1().get(2).getIcon2());
        GlideUtils.show(getContext(), iv_yaopu, bean.getData().getType1().get(3).getIcon2());
        GlideUtils.loadRoundCircleImage(getContext(), iv_left, bean.getData().getBanner2().get(0).getImages());

        GlideUtils.loadRoundCircleImage(getContext(), iv_right, bean.getData().getBanner2().get(1).getImages());
    }

    /**
     * Creates the presenter that getP() returns for getData and getChangeData.
     */
    @Override
    public UseMedicinePrensenter newP() {
        return new UseMedicinePrensenter();
    }

    /**
     * Stores the response first because every put method reads the bean field rather than taking
     * it as a parameter.
     */
    public void putData(UseMedicineBean bean) {
        this.bean = bean;
        // Stops the spinner only when a pull started this load, not on the first load.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        banner_imgs1.clear();
        for (UseMedicineBean.DataBeanXX.Banner1Bean banner1Bean : bean.getData().getBanner1()) {
            banner_imgs1.add(banner1Bean.getImages());
        }
        videoListBeans.clear();
        // Copies nephology entries one at a time into the shared list before putYxList notifies
        // its adapter.
        for (int i = 0; i < bean.getData().getNephology().getData().size(); i++) {
            videoListBeans.add(bean.getData().getNephology().getData().get(i));
        }

        // Order matters only in that the lists must be filled before the put methods that notify
        // their adapters.
        putBannerImg(banner_imgs1);
        putFenlei1();
        putFenlei();
        putYxList();
        putLiveList();
        putArticleList();
    }

    /**
     * Replaces only the video grid: each array element's JSON text goes through Gson into a
     * VideoListBean, and any exception from reading the array passes to the caller.
     */
    public void changeSuccess(JSONArray jsonArray) throws Exception {
        videoListBeans.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            videoListBeans.add(GsonHelper.getGson().fromJson(jsonArray.get(i).toString(), VideoListBean.class));
        }
        // Also resets tv_tag1 from bean, so it needs putData to have run before.
        putYxList();
    }


    /**
     * Supplies the layout that holds every bound view above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_usemedicine;
    }


}
