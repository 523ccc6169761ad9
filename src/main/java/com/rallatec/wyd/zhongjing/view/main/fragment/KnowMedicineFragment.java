/*
 * Builds the medicine-knowledge home screen from one payload: a banner, three image shortcuts, a
 * category grid, a live-stream list and an article list. initData sets up the layouts and asks the
 * presenter for data, and pull-to-refresh asks again. putData takes a KnowMedicineBean, stores it
 * in bean, refills the banner and live lists, and then runs the put methods in order, which build
 * each adapter once and only notify it on later loads. changeSuccess swaps in a new live list from
 * JSON and leaves the other sections alone. All button, item and banner clicks go to the login
 * screen first when no user is stored, and the payload-dependent buttons do nothing while bean is
 * still null.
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
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.bean.home.KnowMedicineBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.KnowMedicePresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.MedicineFieldActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.RenshiwuActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.YaohunActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.ZhongYangActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongyaoSTRZActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class KnowMedicineFragment extends XLazyFragment<KnowMedicePresenter> {
    @BindView(R.id.fragment_know_rlv_fenlei)
    XRecyclerView rlv_fenlei;
    @BindView(R.id.fragment_know_rlv_live)
    XRecyclerView rlv_live;
    @BindView(R.id.fragment_know_rlv_zystrz)
    XRecyclerView rlv_zystrz;
    @BindView(R.id.fragment_know_banner)
    Banner banner;
    @BindView(R.id.fragment_know_yaotian)
    ImageView iv_yaotian;
    @BindView(R.id.fragment_know_yaofang)
    ImageView iv_yaofang;
    @BindView(R.id.fragment_know_yaohun)
    ImageView iv_yaohun;
    @BindView(R.id.knowmedicine_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.konwmedicine_tv_tjzb)
    TextView tv_tjzb;
    @BindView(R.id.konwmedicine_tv_zystrz)
    TextView tv_zystrz;
    /**
     * Each adapter stays null until its section is first shown. From then on the same adapter is
     * reused and only told that its data changed.
     */
    private CommonAdapter adapter_fenlei,adapter_live,adapter_renzhi;
    /**
     * Holds the latest payload. The click handlers read type ids and banner urls from it, so the
     * buttons that read it do nothing until putData has run.
     */
    private KnowMedicineBean bean;
    /**
     * These four backing lists are cleared and refilled in place on every load and are never
     * reassigned.
     */
    private List<LiveBean> livebeans = new ArrayList<>();
    private List<KnowMedicineBean.DataBeanX.Type2Bean> type2beans = new ArrayList<>();
    private List<ArticleBean> articlebeans = new ArrayList<>();
    private List<String> banner_imgs = new ArrayList<>();
    @Override
    public KnowMedicePresenter newP() {
        return new KnowMedicePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The category grid has 6 columns and the live list has 2, so with six categories the grid
        // is a single row.
        rlv_fenlei.gridLayoutManager(getContext(),6);
        rlv_live.gridLayoutManager(getContext(),2);
        rlv_zystrz.verticalLayoutManager(getContext());
        // A pull repeats the initial request. putData is what turns the spinner off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getP().getData();
            }
        });
        getP().getData();
    }

    @OnClick({R.id.know_tv_search,R.id.fragment_iv_scan,R.id.knowmedicine_ll_more,R.id.fragment_know_yaotian,R.id.fragment_know_yaofang,
            R.id.fragment_know_yaohun,R.id.know_more_strz,R.id.knowmedicine_iv_scan,R.id.knowmedicine_ll_change})
    public void onClick(View view) {
        // The login check runs before the switch, so it also gates buttons that need no payload,
        // such as search and both scan buttons.
        if(UserBeanDB.getInstance().getUserBean()==null){
            Router.newIntent(getActivity()).to(LoginActivity.class).launch();
            return;
        }
        switch (view.getId()){
//            中药材
            case R.id.fragment_know_yaotian:
                if(bean==null){
                    return;
                }
                // The three shortcuts rely on type1 having at least three entries. Index 0 opens
                // the field screen with type 1, index 1 opens it with type 3, and index 2 opens
                // the soul screen.
                Router.newIntent(getActivity()).to(MedicineFieldActivity.class).putInt("type",1).putInt("type_id",bean.getData().getType1().get(0).getType_id()).launch();
                break;
//            中药方
            case R.id.fragment_know_yaofang:
                if(bean==null){
                    return;
                }
                Router.newIntent(getActivity()).to(MedicineFieldActivity.class).putInt("type",3).putInt("type_id",bean.getData().getType1().get(1).getType_id()).launch();
                break;
//            药魂
            case R.id.fragment_know_yaohun:
                if(bean==null){
                    return;
                }
                Router.newIntent(getActivity()).to(YaohunActivity.class).putInt("type_id",bean.getData().getType1().get(2).getType_id()).launch();
                break;
//            搜索
            case R.id.know_tv_search:
                Router.newIntent(getActivity()).to(SearchActivity.class).launch();
                break;
            case R.id.fragment_iv_scan:
//            跳转到二维码扫描界面
                Router.newIntent(getActivity()).to(BarCodeActivity.class).launch();
                break;
//            中医科普更多
            case R.id.knowmedicine_ll_more:
                //跳转到中医科普更多页面
                if(bean==null){
                    return;
                }
                // This uses type2 entry 0 with type 1, the same target that tapping grid position
                // 0 opens.
                Router.newIntent(getActivity()).to(ZhongYangActivity.class).putInt("type",1).putInt("type_id",bean.getData().getType2().get(0).getType_id()).launch();
                break;
//            中药认知更多
            case R.id.know_more_strz:
                if(bean==null){
                    return;
                }
                // The id for the article "more" screen comes from the cognition block, not from
                // the type lists.
                Router.newIntent(getActivity()).to(ZhongyaoSTRZActivity.class).putInt("type_id",bean.getData().getCognition().getTypeid()).launch();
                break;
//            二维码
            case R.id.knowmedicine_iv_scan:
                Router.newIntent(getActivity()).to(BarCodeActivity.class).launch();
                break;
//            换一换
            case R.id.knowmedicine_ll_change:
                if(bean==null){
                    return;
                }
                // This needs bean only as a loaded marker. A fresh live list then arrives through
                // changeSuccess, which redraws just that section.
                getP().getChangeData();
                break;
            default:
                    break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_knowmedicine;
    }

//    展示分类上部分
    public void putFenlei1(){
        GlideUtils.show(getContext(),iv_yaotian,bean.getData().getType1().get(0).getIcon2());
        GlideUtils.show(getContext(),iv_yaofang,bean.getData().getType1().get(1).getIcon2());
        GlideUtils.show(getContext(),iv_yaohun,bean.getData().getType1().get(2).getIcon2());
    }

    //    展示中医分类列表
    private void putFenlei() {
        // The list is cleared before copying, so a shorter payload on refresh leaves no stale
        // categories behind.
        type2beans.clear();
        type2beans.addAll(bean.getData().getType2());
        if (adapter_fenlei == null) {
            // Built once over type2beans, which every load refills from its payload.
            rlv_fenlei.setAdapter(adapter_fenlei = new CommonAdapter<KnowMedicineBean.DataBeanX.Type2Bean>(getContext(), R.layout.item_know_fenlei, type2beans) {
                @Override
                public void convert(ViewHolder holder, KnowMedicineBean.DataBeanX.Type2Bean listbean) {
                    holder.setText(R.id.item_home_fenlei_tv, listbean.getType_name());
                    GlideUtils.show(getContext(),holder.getView(R.id.item_home_fenlei_iv),listbean.getIcon2());
                }
            });
            adapter_fenlei.setOnItemClickListener(new OnItemClickListener<KnowMedicineBean.DataBeanX.Type2Bean>() {
                @Override
                public void onItemClick(ViewGroup viewGroup, View view, KnowMedicineBean.DataBeanX.Type2Bean fenleibean, int position) {
                    if(UserBeanDB.getInstance().getUserBean()==null){
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // The target depends on grid position, not on the item's id. Positions 0–3
                    // open ZhongYangActivity with types 1–4, for example position 2 gives type 3.
                    // Positions 4 and 5 open RenshiwuActivity with types 1 and 2. Any position
                    // above 5 does nothing.
                    switch(position){
//                        中医健康科普界面
                        case 0:
                            Router.newIntent(getActivity()).to(ZhongYangActivity.class).putInt("type",1).putInt("type_id",fenleibean.getType_id()).launch();
                            break;
//                        中医类方
                        case 1:
                            Router.newIntent(getActivity()).to(ZhongYangActivity.class).putInt("type",2).putInt("type_id",fenleibean.getType_id()).launch();
                            break;
//                        中药名医
                        case 2:
                            Router.newIntent(getActivity()).to(ZhongYangActivity.class).putInt("type",3).putInt("type_id",fenleibean.getType_id()).launch();
                            break;
//                        中医类经
                        case 3:
                            Router.newIntent(getActivity()).to(ZhongYangActivity.class).putInt("type",4).putInt("type_id",fenleibean.getType_id()).launch();
                            break;

                        case 4:
                            Router.newIntent(getActivity()).to(RenshiwuActivity.class).putInt("type",1).putInt("type_id",fenleibean.getType_id()).launch();
                            break;
                        case 5:
                            //       伤寒等
                            Router.newIntent(getActivity()).to(RenshiwuActivity.class).putInt("type",2).putInt("type_id",fenleibean.getType_id()).launch();
                            break;
                    }
                }
            });
        } else {
            adapter_fenlei.notifyDataSetChanged();
        }
    }

    //    展示直播列表
    private void putLiveList() {
        // Unlike the category and article methods, this one does not fill its own list. putData or
        // changeSuccess must refill livebeans first.
        tv_tjzb.setText(bean.getData().getDirect_seeding().getMsg());
        if (adapter_live == null) {
            rlv_live.setAdapter(adapter_live = new CommonAdapter<LiveBean>(getContext(), R.layout.item_liveknowmedicine, livebeans) {
                @Override
                public void convert(ViewHolder holder, LiveBean listbean) {
                    GlideUtils.loadRoundCircleImage(getContext(),holder.getView(R.id.item_liveknowmedicine_iv),listbean.getLive_img());
                    GlideUtils.show(getContext(),holder.getView(R.id.item_liveknowmedicine_iv_user),listbean.getLive_logo());
                    holder.setText(R.id.item_liveknowmedicine_tv1, listbean.getLive_title());
                    holder.setText(R.id.item_liveknowmedicine_tv2, listbean.getCreate_time());
                    // The empty-string prefix turns the view count into a String for setText.
                    holder.setText(R.id.item_liveknowmedicine_iv_yuedu,""+listbean.getViewnum());
                }
            });
            adapter_live.setOnItemClickListener(new OnItemClickListener<LiveBean>() {
                @Override
                public void onItemClick(ViewGroup viewGroup, View view, LiveBean livebean, int position) {
                    if(UserBeanDB.getInstance().getUserBean()==null){
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // The page address is built by concatenation. If source is "abc" and live_id
                    // is 7, the url is live_url + "abc&live_id=7".
                    Router.newIntent(getActivity()).to(HtmlActivity.class).putString("url", ZhongYangActivity.live_url+livebean.getSource()+"&live_id="+livebean.getLive_id()).launch();
                }
            });
        } else {
            adapter_live.notifyDataSetChanged();
        }
    }

    //    展示中医药认知文章列表
    private void putarticleList() {
        // The section header and its articles both come from the cognition block of the payload.
        tv_zystrz.setText(bean.getData().getCognition().getMsg());
        articlebeans.clear();
        articlebeans.addAll(bean.getData().getCognition().getData());
        if (adapter_renzhi == null) {
            // Same create-once pattern as the category list, over articlebeans, refilled from the
            // cognition article list.
            rlv_zystrz.setAdapter(adapter_renzhi = new CommonAdapter<ArticleBean>(getContext(), R.layout.item_know_articlelist, articlebeans) {
                @Override
                public void convert(ViewHolder holder, ArticleBean listbean) {
                    holder.setText(R.id.item_know_articlelist_tv_title, listbean.getCon_title());
                    holder.setText(R.id.item_know_articlelist_tv_summary, listbean.getSummary());
                    GlideUtils.loadRoundCircleImage(getContext(),holder.getView(R.id.item_know_articlelist_iv), listbean.getCover());
                    holder.setText(R.id.item_articlelist_tv_time, listbean.getCreate_time());
                    holder.setText(R.id.item_know_articlelist_tv_view, Integer.valueOf(listbean.getViewnum()));
                }
            });
            adapter_renzhi.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup viewGroup, View view, ArticleBean article_bean, int position) {
                    //                    跳转到文章界面
                    if(UserBeanDB.getInstance().getUserBean()==null){
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    Router.newIntent(getActivity()).to(ArticleActivity.class).putInt("con_id", article_bean.getCon_id()).launch();
                }
            });
        } else {
            adapter_renzhi.notifyDataSetChanged();
        }
    }

    /**
     * Reconfigures the whole banner on each load. The images come from putData in the same order
     * as the banner entries, so the position in the click handler points at the matching entry.
     */
    private void putBanner(List<String> banner_imgs) {
        banner.setImageLoader(new GlideBannerImageLoader());
        banner.setBannerStyle(1);
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(6);
        banner.setImages(banner_imgs);
        // The listener reads the bean field at click time, so after a refresh it looks up entries
        // in the newest payload.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
//                文章Id/url
                if(bean.getData().getBanner().get(position).getUrl().equals("")){
                    return;
                }
//                文章Id
                if((bean.getData().getBanner().get(position).getUrl().indexOf("http://")==-1)&&(bean.getData().getBanner().get(position).getUrl().indexOf("https://")==-1)){
                    Router.newIntent(getActivity()).to(ArticleActivity.class).putInt("con_id",Integer.valueOf(bean.getData().getBanner().get(position).getUrl())).launch();
                    return;
                }
//                URL地址
                Router.newIntent(getActivity()).to(HtmlActivity.class).putString("url",bean.getData().getBanner().get(position).getUrl()).launch();
            }
        });
        // Slides change every 3000 ms, and start applies all the settings above.
        banner.setDelayTime(3000);
        banner.start();
    }

    public void putData(KnowMedicineBean bean) {
        // Each load stops the refresh spinner, whether or not a pull started it.
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        // bean is stored before anything else because every put method and click handler reads
        // from it.
        this.bean = bean;
        banner_imgs.clear();
        // The images are collected in banner order, one per entry, so an empty banner list gives
        // an empty slideshow.
        for (KnowMedicineBean.DataBeanX.BannerBean bannerBean : bean.getData().getBanner()) {
            banner_imgs.add(bannerBean.getImages());
        }
        livebeans.clear();
        for(int i=0;i<bean.getData().getDirect_seeding().getData().size();i++){
            livebeans.add(bean.getData().getDirect_seeding().getData().get(i));
        }
        // Both lists are filled before these calls, and putLiveList in particular relies on that.
        putBanner(banner_imgs);
        putFenlei1();
        putFenlei();
        putLiveList();
        putarticleList();
    }

    /**
     * Each array element is turned back into JSON text and parsed by Gson into a LiveBean. A
     * failure from the JSON array or the parser is thrown to the caller. An empty array clears the
     * live list. putLiveList reads its header from bean, so bean must already be set.
     */
    public void changeSuccess(JSONArray array) throws Exception {
        livebeans.clear();
        for(int i=0;i<array.length();i++){
            livebeans.add(GsonHelper.getGson().fromJson(array.get(i).toString(),LiveBean.class));
        }
        putLiveList();
    }
}
