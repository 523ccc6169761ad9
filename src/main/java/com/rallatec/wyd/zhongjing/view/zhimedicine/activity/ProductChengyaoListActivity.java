/*
 * Shows one medicine category page: a banner above four lists, which are a top products grid, a
 * classics article list, a recommended products grid and a recommended articles list. initData
 * reads type_id from the launching intent, sets the list layouts and asks the presenter for the
 * page, passing the id as text. showSuccess stores the returned bean, fills the three section
 * headings and their lists, then configures and starts the banner. List rows and banner slides
 * open other screens through Router, and the three "more" links open ArticleMoreActivity for their
 * section. The builders, the click handler and the banner listener all read the shared bean field.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.ProductChengyaoBean;
import com.rallatec.wyd.zhongjing.bean.YaoPinBean;
import com.rallatec.wyd.zhongjing.presenter.ChengyaoPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ProductChengyaoListActivity extends XActivity<ChengyaoPresenter> {
    @BindView(R.id.product_rlv)
    XRecyclerView rlv_product;
    @BindView(R.id.product_rlv2)
    XRecyclerView rlv_product2;
    @BindView(R.id.product_rlv3)
    XRecyclerView rlv_product3;
    @BindView(R.id.product_rlv4)
    XRecyclerView rlv_product4;
    @BindView(R.id.chengyaolist_iv_banner)
     Banner banner;
    @BindView(R.id.chengyao_tv_tag1)
     TextView tv_tag1;
    @BindView(R.id.chengyao_tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.chengyao_tv_tag3)
    TextView tv_tag3;

    /**
     * Null until showSuccess runs. The list builders read it, so none of them may run before the
     * page data arrives; the click handlers do nothing until then.
     */
    private ProductChengyaoBean bean;
    /**
     * Category id from the launching intent, or 0 when the extra is absent.
     */
    private int type_id;
    /**
     * Adapter for the top products grid, kept so a repeat showSuccess refreshes it in place
     * instead of building a new one; the other three lists get a fresh adapter on every call.
     */
    private CommonAdapter adapter_chanpin;
    /**
     * Image addresses handed to the banner; showSuccess clears and refills it so a repeat call
     * replaces the previous set instead of appending to it.
     */
    private List<String> banner_images = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        type_id = getIntent().getIntExtra("type_id", 0);
        // The two product lists are three-column grids and the two article lists are vertical;
        // these are set here, before showSuccess attaches any adapter.
        rlv_product.gridLayoutManager(this, 3);
        rlv_product2.verticalLayoutManager(this);
        rlv_product3.gridLayoutManager(this, 3);
        rlv_product4.verticalLayoutManager(this);
        setBack();
        // The id is sent as text, e.g. 12 becomes "12" and a missing extra becomes "0"; the page
        // data comes back through showSuccess, which builds everything that reads bean.
        getP().getPageData(this, type_id + "");
    }

    /**
     * Fills the top section from getRemedy(): its msg is the heading and its data list supplies
     * the grid items. The first call creates the adapter over that list; later calls only notify
     * the existing adapter.
     */
    private void putChanpinList() {
        tv_tag1.setText(bean.getData().getRemedy().getMsg());
        if (adapter_chanpin == null)
            rlv_product.setAdapter(adapter_chanpin = new CommonAdapter<YaoPinBean>(this, R.layout.item_chanpin, bean.getData().getRemedy().getData()) {
                @Override
                public void convert(ViewHolder holder, final YaoPinBean yaoPinBean) {
                    // Each tile loads its cover through GlideUtils.loadRoundCircleImage and shows
                    // the name; tapping the tile's container opens ProductDetailActivity with
                    // rem_id and the name as the title.
                    GlideUtils.loadRoundCircleImage(ProductChengyaoListActivity.this, holder.getView(R.id.item_chanpin_iv), yaoPinBean.getCover());
                    holder.setText(R.id.item_chanpin_tv, yaoPinBean.getRem_name());
                    holder.setOnClickListener(R.id.item_chanpin_clayout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.newIntent(ProductChengyaoListActivity.this)
                                    .to(ProductDetailActivity.class)
                                    .putInt("rem_id", yaoPinBean.getRem_id())
                                    .putString("title", yaoPinBean.getRem_name())
                                    .launch();
                        }
                    });
                }
            });
        else
            adapter_chanpin.notifyDataSetChanged();
    }

    /**
     * The three "more" links open the same list screen. They differ only in the section's typeid
     * and the type value. Before bean is set a tap does nothing.
     */
    @OnClick({R.id.fragment_home_tv_more1, R.id.fragment_home_tv_more2, R.id.fragment_home_tv_more3})
    public void onClick(View v) {
        if (bean == null) {
            return;
        }
        // The type value sent with each link is fixed per section: 6 for the top products, 7 for
        // classics and 3 for recommended.
        switch (v.getId()) {
            case R.id.fragment_home_tv_more1:
                Router.newIntent(this).to(ArticleMoreActivity.class).putInt("type_id", bean.getData().getRemedy().getTypeid()).putInt("type", 6).launch();
                break;
            case R.id.fragment_home_tv_more2:
                Router.newIntent(this).to(ArticleMoreActivity.class).putInt("type_id", bean.getData().getClassics().getTypeid()).putInt("type", 7).launch();
                break;
            case R.id.fragment_home_tv_more3:
                Router.newIntent(this).to(ArticleMoreActivity.class).putInt("type_id", bean.getData().getRecommend().getTypeid()).putInt("type", 3).launch();
                break;
        }
    }

    @Override
    public ChengyaoPresenter newP() {
        return new ChengyaoPresenter();
    }

    /**
     * Entry point for the loaded page data. The bean must be stored first, because each put method
     * reads the field rather than this parameter.
     */
    public void showSuccess(final ProductChengyaoBean bean) {
        this.bean = bean;
        setTitle(bean.getMsg());
        putChanpinList();
        putArticleList();
        putTuijianList();

        banner_images.clear();
        // Image order follows getBanner(), so the click position below selects the same entry.
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
        // The banner is configured from scratch on every call, including a new image loader
        // instance.
        banner.setImageLoader(new GlideBannerImageLoader());
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomIn);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片集合
        banner.setImages(banner_images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (bean.getData().getBanner().get(position).getUrl().indexOf("http://") != -1 || bean.getData().getBanner().get(position).getUrl().indexOf("https://") != -1) {
                    Router.newIntent(ProductChengyaoListActivity.this)
                            .to(HtmlActivity.class)
                            .putString("url", bean.getData().getBanner().get(position).getUrl())
                            .launch();
                }
            }
        });
        //设置轮播间隔时间
        banner.setDelayTime(5000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Fills the recommended section. The heading comes from getRecommend().getMsg(), and its data
     * yields two lists: remedy items as a product grid and consult items as an article list. Both
     * adapters are replaced on each call.
     */
    private void putTuijianList() {
        tv_tag3.setText(bean.getData().getRecommend().getMsg());
        // Tiles behave like the top grid: cover, name, and a tap that opens ProductDetailActivity
        // with rem_id and the title.
        rlv_product3.setAdapter(new CommonAdapter<YaoPinBean>(this, R.layout.item_chanpin, bean.getData().getRecommend().getData().getRemedy()) {
            @Override
            public void convert(ViewHolder holder, final YaoPinBean yaoPinBean) {
                GlideUtils.loadRoundCircleImage(ProductChengyaoListActivity.this, holder.getView(R.id.item_chanpin_iv), yaoPinBean.getCover());
                holder.setText(R.id.item_chanpin_tv, yaoPinBean.getRem_name());
                holder.setOnClickListener(R.id.item_chanpin_clayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.newIntent(ProductChengyaoListActivity.this)
                                .to(ProductDetailActivity.class)
                                .putInt("rem_id", yaoPinBean.getRem_id())
                                .putString("title", yaoPinBean.getRem_name())
                                .launch();
                    }
                });
            }
        });
        // Article rows show the title, summary, creation time and view count. The count is turned
        // into text by concatenation, e.g. 42 becomes "42". Tapping a row opens ArticleActivity
        // with con_id.
        rlv_product4.setAdapter(new CommonAdapter<ArticleBean>(this, R.layout.item_zhi_linian, bean.getData().getRecommend().getData().getConsult()) {
            @Override
            public void convert(ViewHolder holder, final ArticleBean articleBean) {
                holder.setText(R.id.item_zhi_articlelist_tv_title, articleBean.getCon_title());
                holder.setText(R.id.item_zhi_articlelist_tv_content, articleBean.getSummary());
                holder.setText(R.id.item_zhi_linian_tv_time, articleBean.getCreate_time());
                holder.setText(R.id.item_zhi_linian_tv_view, articleBean.getViewnum() + "");
                GlideUtils.loadRoundCircleImage(ProductChengyaoListActivity.this, holder.getView(R.id.item_zhi_articlelist_iv), articleBean.getCover());
                holder.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.newIntent(ProductChengyaoListActivity.this)
                                .to(ArticleActivity.class)
                                .putInt("con_id", articleBean.getCon_id())
                                .launch();
                    }
                });
            }
        });
    }

    /**
     * Fills the classics section from getClassics(): msg is the heading and data supplies the
     * article rows. The row layout and the tap to ArticleActivity by con_id match the recommended
     * articles list.
     */
    private void putArticleList() {
        tv_tag2.setText(bean.getData().getClassics().getMsg());
        rlv_product2.setAdapter(new CommonAdapter<ArticleBean>(this, R.layout.item_zhi_linian, bean.getData().getClassics().getData()) {
            @Override
            public void convert(ViewHolder holder, final ArticleBean articleBean) {
                holder.setText(R.id.item_zhi_articlelist_tv_title, articleBean.getCon_title());
                holder.setText(R.id.item_zhi_articlelist_tv_content, articleBean.getSummary());
                holder.setText(R.id.item_zhi_linian_tv_time, articleBean.getCreate_time());
                holder.setText(R.id.item_zhi_linian_tv_view, articleBean.getViewnum() + "");
                GlideUtils.loadRoundCircleImage(ProductChengyaoListActivity.this, holder.getView(R.id.item_zhi_articlelist_iv), articleBean.getCover());
                holder.setOnClickListener(R.id.item_zhi_linian_clayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.newIntent(ProductChengyaoListActivity.this)
                                .to(ArticleActivity.class)
                                .putInt("con_id", articleBean.getCon_id())
                                .launch();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id bound above, plus the three "more" links.
        return R.layout.activity_productchengyaolist;
    }
}
