/*
 * Builds a home screen from one ZhiMedicineBean: a rotating top banner, four icon images, two rows
 * of category entries, and lists of health banners, articles and products. initData sets up the
 * lists and requests data through getP().getData(), both on first load and on each
 * swipe-to-refresh. putData takes a bean, stores it in the shared bean field and fills every
 * section from it in a fixed order. Click handlers read that stored bean when tapped. Each handler
 * first checks UserBeanDB for a user and opens LoginActivity when there is none; otherwise it
 * routes to a screen with ids taken from the bean.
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

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.recyclerview.click.OnItemClickListener;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.YaoPinBean;
import com.rallatec.wyd.zhongjing.bean.home.ZhiMedicineBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.ZhiMedicePresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthLinianActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HnayeChanyeActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.IndustryNewsActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductChengyaoListActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingFYHActivity;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongjingfengcaiActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ZhiMedicineFragment extends XLazyFragment<ZhiMedicePresenter> {
    @BindView(R.id.zhimedicine_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_zhi_banner)
    Banner banner;
    @BindView(R.id.zhimedicine_xrlv_fenlei1)
    XRecyclerView rlv_fenlei1;
    @BindView(R.id.zhimedicine_xrlv_fenlei2)
    XRecyclerView rlv_fenlei2;
    @BindView(R.id.fragment_zhi_xrlv_linian_h)
    XRecyclerView rlv_linian_h;
    @BindView(R.id.fragment_zhi_xrlv_linian_v)
    XRecyclerView rlv_linian_v;
    @BindView(R.id.fragment_zhi_xrlv_dongtai)
    XRecyclerView rlv_dongtai;
    @BindView(R.id.fragment_zhi_xrlv_chanpin)
    XRecyclerView rlv_chanpin;
    @BindView(R.id.fragment_zhi_xrlv_chanpin_article)
    XRecyclerView rlv_article;
    /**
     * Each adapter stays null until the first putData; the put methods test it for null to choose
     * between building the adapter and only notifying it.
     */
    private CommonAdapter adapter_fenlei1;
    private CommonAdapter adapter_fenlei2;
    private CommonAdapter adapter_linian_h;
    private CommonAdapter adapter_jkln;
    private CommonAdapter adapter_yjdt;
    private CommonAdapter adapter_chanpin;
    private CommonAdapter adapter_article;
    /**
     * Image URLs taken from the bean's banner entries, rebuilt on each putData. Index i here
     * matches index i of bean.getData().getBanner(), which the banner click handler relies on.
     */
    private List<String> banner_imgs = new ArrayList<>();
    private List<ZhiMedicineBean.DataBeanXXX.HealthBean.BannerBean> linianBanners = new ArrayList<>();
    private List<ArticleBean> linianArticles = new ArrayList<>();
    private List<ArticleBean> dongtaiArticles = new ArrayList<>();
    private List<YaoPinBean> chanpins = new ArrayList<>();
    private List<ArticleBean> chanpinArticles = new ArrayList<>();
    /**
     * Holds Type2 entries 0 to 3; fenlei2 holds entries 4 to 8.
     */
    private List<ZhiMedicineBean.DataBeanXXX.Type2Bean> fenlei1 = new ArrayList<>();
    private List<ZhiMedicineBean.DataBeanXXX.Type2Bean> fenlei2 = new ArrayList<>();
    /**
     * The last bean passed to putData, or null before the first one; onClick and the banner
     * listener read it at tap time.
     */
    private ZhiMedicineBean bean;
    @BindView(R.id.zhimedicine_tv_chanpin)
    TextView tv_tag_chanpin;
    @BindView(R.id.fragment_zhi_iv_yejiedongtai)
    ImageView iv_yejiedongtai;
    @BindView(R.id.fragment_zhi_iv_jiankangpuji)
    ImageView iv_jiankangpuji;
    @BindView(R.id.fragment_zhi_iv_zhongjingfengcai)
    ImageView iv_zhongjingfengcai;
    @BindView(R.id.fragment_zhi_iv_zhongjingchanpin)
    ImageView iv_zhongjingchanpin;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhimedicine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Column counts match the slice sizes: fenlei1 gets 4 entries for 4 columns and fenlei2
        // gets 5 for 5, so each fills one row. Products use 3 columns, wrapping to more rows as
        // needed.
        rlv_fenlei1.gridLayoutManager(getContext(), 4);
        rlv_fenlei2.gridLayoutManager(getContext(), 5);
        rlv_linian_h.horizontalLayoutManager(getContext());
        rlv_linian_v.verticalLayoutManager(getContext());
        rlv_dongtai.verticalLayoutManager(getContext());
        rlv_article.verticalLayoutManager(getContext());
        rlv_chanpin.gridLayoutManager(getContext(), 3);

        // Pull-to-refresh asks for the same data again; the spinner is only turned off in putData,
        // so it keeps spinning until a bean arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getP().getData();
            }
        });
        // First load, made without the refresh spinner showing, so putData's isRefreshing check
        // finds nothing to stop.
        getP().getData();
    }

    //健康理念
    private void putLinianList() {
        // The adapter is built once, over a list refilled from each bean received; later calls only
        // notify it and keep the same adapter and click listeners.
        linianBanners.clear();
        // Health section banners, shown as images in a horizontal strip.
        linianBanners.addAll(bean.getData().getHealth().getBanner());
        if (adapter_linian_h == null) {
            // Binds each banner's image with rounded corners; the item layout holds only one image
            // view.
            rlv_linian_h.setAdapter(adapter_linian_h = new CommonAdapter<ZhiMedicineBean.DataBeanXXX.HealthBean.BannerBean>(getContext(),
                    R.layout.item_img_long, linianBanners) {
                @Override
                public void convert(ViewHolder holder, ZhiMedicineBean.DataBeanXXX.HealthBean.BannerBean bannerBean) {
                    GlideUtils.loadRoundCircleImage(getContext(), holder.<ImageView>getView(R.id.item_img_long_iv), bannerBean.getImages());
                }
            });
            adapter_linian_h.setOnItemClickListener(new OnItemClickListener<ZhiMedicineBean.DataBeanXXX.HealthBean.BannerBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ZhiMedicineBean.DataBeanXXX.HealthBean.BannerBean bannerBean, int position) {
                    // The login check runs at tap time rather than when the adapter is built, so a
                    // user who logs in later gets through without the adapter being rebuilt.
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // Opens the banner's url field directly in HtmlActivity; unlike the top
                    // banner, there is no empty-string or scheme check here.
                    Router.newIntent(getActivity()).to(HtmlActivity.class).putString("url", bannerBean.getUrl()).launch();
                }
            });
        } else {
            adapter_linian_h.notifyDataSetChanged();
        }

        linianArticles.clear();
        // Health articles in a vertical list, using the same item_zhi_linian layout as the news
        // and consult lists.
        linianArticles.addAll(bean.getData().getHealth().getData());
        if (adapter_jkln == null) {
            rlv_linian_v.setAdapter(adapter_jkln = new CommonAdapter<ArticleBean>(getContext(),
                    R.layout.item_zhi_linian, linianArticles) {
                @Override
                public void convert(ViewHolder holder, ArticleBean data) {
                    GlideUtils.loadRoundCircleImage(getContext(), holder.<ImageView>getView(R.id.item_zhi_articlelist_iv), data.getCover());
                    holder.setText(R.id.item_zhi_articlelist_tv_title, data.getCon_title());
                    holder.setText(R.id.item_zhi_articlelist_tv_content, data.getSummary());
                    holder.setText(R.id.item_zhi_linian_tv_time, data.getCreate_time());
                    // Appending "" turns the view count into a String before it goes to setText.
                    holder.setText(R.id.item_zhi_linian_tv_view, data.getViewnum() + "");
                }
            });

            adapter_jkln.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean articleBean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // ArticleActivity receives the article's con_id under the key "con_id"; the
                    // news and consult lists pass the same key.
                    Router.newIntent(getActivity()).to(ArticleActivity.class).putInt("con_id", articleBean.getCon_id()).launch();
                }
            });
        } else {
            adapter_jkln.notifyDataSetChanged();
        }

    }

    //医界动态
    private void putDongtaiList() {
        dongtaiArticles.clear();
        // Industry news articles, bound and clicked exactly as the health articles are.
        dongtaiArticles.addAll(bean.getData().getIndustry_news().getData());
        if (adapter_yjdt == null) {
            rlv_dongtai.setAdapter(adapter_yjdt = new CommonAdapter<ArticleBean>(getContext(),
                    R.layout.item_zhi_linian, dongtaiArticles) {
                @Override
                public void convert(ViewHolder holder, ArticleBean data) {
                    GlideUtils.loadRoundCircleImage(getContext(), holder.<ImageView>getView(R.id.item_zhi_articlelist_iv), data.getCover());
                    holder.setText(R.id.item_zhi_articlelist_tv_title, data.getCon_title());
                    holder.setText(R.id.item_zhi_articlelist_tv_content, data.getSummary());

                    holder.setText(R.id.item_zhi_linian_tv_time, data.getCreate_time());
                    holder.setText(R.id.item_zhi_linian_tv_view, data.getViewnum() + "");
                }
            });
            adapter_yjdt.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean articleBean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    Router.newIntent(getActivity()).to(ArticleActivity.class).putInt("con_id", articleBean.getCon_id()).launch();
                }
            });
        } else {
            adapter_yjdt.notifyDataSetChanged();
        }
    }

    //中医产品
    private void putChanpinList() {

        // Section heading text comes from the product block's msg field, refreshed on every
        // putData.
        tv_tag_chanpin.setText(bean.getData().getProduct().getMsg());

        chanpins.clear();
        // Product items for the 3-column grid.
        chanpins.addAll(bean.getData().getProduct().getData());
        if (adapter_chanpin == null) {
            rlv_chanpin.setAdapter(adapter_chanpin = new CommonAdapter<YaoPinBean>(getContext(),
                    R.layout.item_chanpin, chanpins) {
                @Override
                public void convert(ViewHolder holder, YaoPinBean data) {
                    GlideUtils.loadRoundCircleImage(getContext(), holder.<ImageView>getView(R.id.item_chanpin_iv), data.getCover());
                    holder.setText(R.id.item_chanpin_tv, data.getRem_name());
                }
            });
            adapter_chanpin.setOnItemClickListener(new OnItemClickListener<YaoPinBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, YaoPinBean yaoPinBean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // Passes both the product id and its name, the name under the key "title".
                    Router.newIntent(getActivity()).to(ProductDetailActivity.class).putInt("rem_id", yaoPinBean.getRem_id()).putString("title", yaoPinBean.getRem_name()).launch();
                }
            });
        } else {
            adapter_chanpin.notifyDataSetChanged();
        }

        chanpinArticles.clear();
        // Consult articles shown under the product grid.
        chanpinArticles.addAll(bean.getData().getProduct().getConsult());
        if (adapter_article == null) {
            rlv_article.setAdapter(adapter_article = new CommonAdapter<ArticleBean>(getContext(),
                    R.layout.item_zhi_linian, chanpinArticles) {
                @Override
                public void convert(ViewHolder holder, ArticleBean data) {
                    GlideUtils.loadRoundCircleImage(getContext(), holder.<ImageView>getView(R.id.item_zhi_articlelist_iv), data.getCover());
                    holder.setText(R.id.item_zhi_articlelist_tv_title, data.getCon_title());
                    holder.setText(R.id.item_zhi_articlelist_tv_content, data.getSummary());
                    holder.setText(R.id.item_zhi_linian_tv_time, data.getCreate_time());
                    holder.setText(R.id.item_zhi_linian_tv_view, data.getViewnum() + "");
                }
            });

            adapter_article.setOnItemClickListener(new OnItemClickListener<ArticleBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ArticleBean articleBean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    Router.newIntent(getActivity()).to(ArticleActivity.class).putInt("con_id", articleBean.getCon_id()).launch();
                }
            });
        } else {
            adapter_article.notifyDataSetChanged();
        }
    }

    //典型分类
    private void putFenlei() {
        // Type2 must hold at least 9 entries. subList(0, 4) and subList(4, 9) throw
        // IndexOutOfBoundsException on a shorter list. Both slices are copied into the lists the
        // adapters hold, on every call.
        fenlei1.clear();
        // Positions 0 to 3 of fenlei1 equal indices 0 to 3 of Type2, because the slice starts at
        // 0.
        fenlei1.addAll(bean.getData().getType2().subList(0, 4));
        if (adapter_fenlei1 == null) {
            rlv_fenlei1.setAdapter(adapter_fenlei1 = new CommonAdapter<ZhiMedicineBean.DataBeanXXX.Type2Bean>(getContext(),
                    R.layout.item_zhi_fenlei, fenlei1) {
                @Override
                public void convert(ViewHolder holder, ZhiMedicineBean.DataBeanXXX.Type2Bean data) {
                    // Category icons use GlideUtils.show instead of the rounded loader used for
                    // the list items.
                    GlideUtils.show(getContext(), holder.<ImageView>getView(R.id.item_home_fenlei_iv), data.getIcon2());
                    holder.setText(R.id.item_home_fenlei_tv, data.getType_name());
                }
            });

            adapter_fenlei1.setOnItemClickListener(new OnItemClickListener<ZhiMedicineBean.DataBeanXXX.Type2Bean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ZhiMedicineBean.DataBeanXXX.Type2Bean type2Bean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // The tapped position picks the target. Positions 0 and 1 open
                    // HnayeChanyeActivity with type 1 or 2, and positions 2 and 3 open
                    // HealthLinianActivity with type 3 or 4. Any other position does nothing, and
                    // a 4-item slice never produces one.
                    switch (position) {
                        case 0:
                            Router.newIntent(getActivity()).to(HnayeChanyeActivity.class).putInt("type", 1).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                        case 1:
                            Router.newIntent(getActivity()).to(HnayeChanyeActivity.class).putInt("type", 2).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                        case 2:
                            Router.newIntent(getActivity()).to(HealthLinianActivity.class).putInt("type", 3).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                        case 3:
                            Router.newIntent(getActivity()).to(HealthLinianActivity.class).putInt("type", 4).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                    }
                }
            });
        } else {
            adapter_fenlei1.notifyDataSetChanged();
        }

        fenlei2.clear();
        // subList(4, 9) takes indices 4 through 8, which is five entries for the 5-column grid.
        fenlei2.addAll(bean.getData().getType2().subList(4, 9));
        if (adapter_fenlei2 == null) {
            rlv_fenlei2.setAdapter(adapter_fenlei2 = new CommonAdapter<ZhiMedicineBean.DataBeanXXX.Type2Bean>(getContext(),
                    R.layout.item_zhi_fenlei, fenlei2) {
                @Override
                public void convert(ViewHolder holder, ZhiMedicineBean.DataBeanXXX.Type2Bean data) {
                    GlideUtils.show(getContext(), holder.<ImageView>getView(R.id.item_home_fenlei_iv), data.getIcon2());
                    holder.setText(R.id.item_home_fenlei_tv, data.getType_name());
                }
            });

            adapter_fenlei2.setOnItemClickListener(new OnItemClickListener<ZhiMedicineBean.DataBeanXXX.Type2Bean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, ZhiMedicineBean.DataBeanXXX.Type2Bean type2Bean, int position) {
                    if (UserBeanDB.getInstance().getUserBean() == null) {
                        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                        return;
                    }
                    // Here position 0 is Type2 index 4, so a position is 4 less than its Type2
                    // index. Positions 0 and 1 open ZhongjingFYHActivity with type 1 or 2.
                    // Positions 2, 3 and 4 open ProductChengyaoListActivity: position 2 sends no
                    // type extra, and positions 3 and 4 send type 2 and 3.
                    switch (position) {
                        case 0:
                            Router.newIntent(getActivity()).to(ZhongjingFYHActivity.class).putInt("type", 1).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                        case 1:
                            Router.newIntent(getActivity()).to(ZhongjingFYHActivity.class).putInt("type", 2).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                        case 2:
                            Router.newIntent(getActivity()).to(ProductChengyaoListActivity.class).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                        case 3:
                            Router.newIntent(getActivity()).to(ProductChengyaoListActivity.class).putInt("type", 2).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                        case 4:
                            Router.newIntent(getActivity()).to(ProductChengyaoListActivity.class).putInt("type", 3).putInt("type_id", type2Bean.getType_id()).launch();
                            break;
                    }

                }
            });
        } else {
            adapter_fenlei2.notifyDataSetChanged();
        }
    }

    //banner图
    private void putBanner(List<String> imgs) {
        // The loader, style, listener and images are set again on every putData, and start() then
        // runs with the new list.
        banner.setImageLoader(new GlideBannerImageLoader());
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片集合
        banner.setImages(imgs);
        // The listener reads this.bean when tapped, not the bean from the call that set it up, so
        // it always sees the latest data.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (UserBeanDB.getInstance().getUserBean() == null) {
                    Router.newIntent(getActivity()).to(LoginActivity.class).launch();
                    return;
                }
                // A banner entry whose url is the empty string does nothing when tapped.
                if (bean.getData().getBanner().get(position).getUrl().equals(""))
                    return;
                if (bean.getData().getBanner().get(position).getUrl().indexOf("http://") == -1 && bean.getData().getBanner().get(position).getUrl().indexOf("https://") == -1) {
                    Router.newIntent(getActivity()).to(ArticleActivity.class).putInt("con_id", Integer.valueOf(bean.getData().getBanner().get(position).getUrl())).launch();
                } else {
                    Router.newIntent(getActivity()).to(HtmlActivity.class).putString("url", bean.getData().getBanner().get(position).getUrl()).launch();
                }

            }
        });
        //设置延迟时间
        banner.setDelayTime(5000);
        // start() comes after all settings, including the 5000 ms delay between pages, so the
        // banner runs with them.
        banner.start();
    }

    /**
     * Supplies the presenter that getP() calls getData on.
     */
    @Override
    public ZhiMedicePresenter newP() {
        return new ZhiMedicePresenter();
    }


    /**
     * One handler for search, scan, the three "more" links and the four section icons.
     */
    @OnClick({R.id.zhi_tv_search, R.id.fragment_iv_scan,
            R.id.zhimedicine_tv_more_product, R.id.zhimedicine_tv_more_yejie, R.id.zhimedicine_tv_more_linian,
            R.id.fragment_zhi_iv_yejiedongtai, R.id.fragment_zhi_iv_jiankangpuji, R.id.fragment_zhi_iv_zhongjingfengcai, R.id.fragment_zhi_iv_zhongjingchanpin})
    public void onClick(View view) {
        // This login check applies to every button, scan and search included.
        if (UserBeanDB.getInstance().getUserBean() == null) {
            Router.newIntent(getActivity()).to(LoginActivity.class).launch();
            return;
        }
        // Every case except scan and search reads this.bean, so those cases do nothing until
        // putData has run.
        switch (view.getId()) {
            case R.id.fragment_iv_scan:
                Router.newIntent(getActivity()).to(BarCodeActivity.class).launch();
                break;
            case R.id.zhi_tv_search:
                Router.newIntent(getActivity()).to(SearchActivity.class).launch();
                break;
            case R.id.zhimedicine_tv_more_linian:
                if (bean == null) {
                    return;
                }
                // Same target and extras as fenlei1 position 2: Type2 index 2 with type 3.
                Router.newIntent(getActivity()).to(HealthLinianActivity.class).putInt("type", 3).putInt("type_id", bean.getData().getType2().get(2).getType_id()).launch();
                break;
            case R.id.fragment_zhi_iv_yejiedongtai:
            case R.id.zhimedicine_tv_more_yejie:
                if (bean == null) {
                    return;
                }
                // The news icon and the news "more" link both use Type1 index 0. The other icons
                // use Type1 indices 1, 2 and 3, the same index putType1 loads their image from.
                Router.newIntent(getActivity()).to(IndustryNewsActivity.class).putInt("type_id", bean.getData().getType1().get(0).getType_id()).launch();
                break;

            case R.id.fragment_zhi_iv_jiankangpuji:
                if (bean == null) {
                    return;
                }
                Router.newIntent(getActivity()).to(HealthActivity.class).putInt("type_id", bean.getData().getType1().get(1).getType_id()).launch();
                break;
            case R.id.fragment_zhi_iv_zhongjingfengcai:
                if (bean == null) {
                    return;
                }
                Router.newIntent(getActivity()).to(ZhongjingfengcaiActivity.class).putInt("type_id", bean.getData().getType1().get(2).getType_id()).launch();
                break;
            case R.id.fragment_zhi_iv_zhongjingchanpin:
                if (bean == null) {
                    return;
                }
                Router.newIntent(getActivity()).to(ProductActivity.class).putInt("type_id", bean.getData().getType1().get(3).getType_id()).launch();
                break;
            case R.id.zhimedicine_tv_more_product:
                if (bean == null) {
                    return;
                }
                // The product "more" link uses the product block's own typeid, not an entry from
                // Type1 or Type2.
                Router.newIntent(getActivity()).to(ProductChengyaoListActivity.class).putInt("type_id", bean.getData().getProduct().getTypeid()).launch();
                break;
        }
    }

    /**
     * Entry point for new data. It stores the bean first, because every put method below and every
     * click handler read this.bean rather than a parameter.
     */
    public void putData(ZhiMedicineBean bean) {
        this.bean = bean;

        // Stops the spinner only when a pull-to-refresh started it; the first load never shows it.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        banner_imgs.clear();
        // Collects one image URL per banner entry, keeping the order of getBanner() so click
        // positions map back to the same entries.
        for (ZhiMedicineBean.DataBeanXXX.BannerBeanX b : bean.getData().getBanner()) {
            banner_imgs.add(b.getImages());
        }
        // Sections are filled top to bottom. If an earlier section throws, such as putFenlei on a
        // Type2 list with fewer than 9 entries, the sections after it are not updated.
        putBanner(banner_imgs);
        putType1();
        putFenlei();
        putLinianList();
        putDongtaiList();
        putChanpinList();
    }

    /**
     * Loads the four section icons from Type1 indices 0 to 3. Type1 must hold at least 4 entries,
     * or get(3) throws IndexOutOfBoundsException. It reads this.bean, so it only works after
     * putData has stored a bean.
     */
    public void putType1() {
        GlideUtils.show(getContext(), iv_yejiedongtai, bean.getData().getType1().get(0).getIcon2());
        GlideUtils.show(getContext(), iv_jiankangpuji, bean.getData().getType1().get(1).getIcon2());
        GlideUtils.show(getContext(), iv_zhongjingfengcai, bean.getData().getType1().get(2).getIcon2());
        GlideUtils.show(getContext(), iv_zhongjingchanpin, bean.getData().getType1().get(3).getIcon2());
    }
}
