/*
 * Shows a product category page as nested lists under a banner. initData reads type and type_id
 * from the intent, sets a vertical list and requests the page by type_id as text. showSuccess
 * stores the bean, builds the lists and sets up the banner. The outer list has one row per remedy
 * section, each row holds a vertical list of subsections, and each subsection holds a three-column
 * product grid. The section and subsection "more" links open ArticleMoreActivity with type 5, and
 * product tiles open ProductDetailActivity.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ProductListBean;
import com.rallatec.wyd.zhongjing.bean.YaoPinBean;
import com.rallatec.wyd.zhongjing.presenter.ProductListPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends XActivity<ProductListPresenter> {
    @BindView(R.id.product_rlv)
    XRecyclerView rlv_product;
    @BindView(R.id.productlist_iv_banner)
     Banner banner;
    /**
     * Null until showSuccess runs; putChanpinList and the banner listener both read it.
     */
    private ProductListBean bean;
    private int type;
    private int type_id;
    /**
     * Outer adapter, created once; data that arrives later only triggers a refresh.
     */
    private CommonAdapter adapter_chanpin;
    private List<String> banner_images = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        type_id = getIntent().getIntExtra("type_id", 0);
        rlv_product.verticalLayoutManager(this);
        setBack();
        getP().getPageData(this, type_id + "");
    }

    /**
     * Builds three adapter levels. The outer adapter is created once over getRemedy(). The two
     * inner levels are created anew inside convert each time a row is bound, so a rebound row gets
     * a fresh layout manager and adapter.
     */
    private void putChanpinList() {
        if (adapter_chanpin == null)
            rlv_product.setAdapter(adapter_chanpin = new CommonAdapter<ProductListBean.DataBeanX.RemedyBean>(this, R.layout.item_chanpinchengyao, bean.getData().getRemedy()) {
                @Override
                public void convert(ViewHolder holder, final ProductListBean.DataBeanX.RemedyBean remedyBean) {
                    holder.setText(R.id.productlist_tv_tag, remedyBean.getMsg());
                    holder.setOnClickListener(R.id.productlist_tv_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.newIntent(ProductListActivity.this)
                                    .to(ArticleMoreActivity.class)
                                    .putInt("type_id", remedyBean.getTypeid())
                                    .putInt("type", 5)
                                    .launch();
                        }
                    });

                    // The nested list is taken from this row's own layout through the holder.
                    XRecyclerView rlv_chanpinchengyao = holder.getView(R.id.product_rlv);
                    rlv_chanpinchengyao.verticalLayoutManager(ProductListActivity.this);
                    // Subsection rows reuse the section row layout, so each one has its own
                    // heading, more link and product_rlv, which the code below turns into the
                    // grid.
                    rlv_chanpinchengyao.setAdapter(new CommonAdapter<ProductListBean.DataBeanX.RemedyBean.DataBean>(ProductListActivity.this, R.layout.item_chanpinchengyao, remedyBean.getData()) {
                        @Override
                        public void convert(ViewHolder holder, final ProductListBean.DataBeanX.RemedyBean.DataBean dataBean) {
                            holder.setText(R.id.productlist_tv_tag, dataBean.getMsg());
                            holder.setOnClickListener(R.id.productlist_tv_more, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Router.newIntent(ProductListActivity.this)
                                            .to(ArticleMoreActivity.class)
                                            .putInt("type_id", dataBean.getTypeid())
                                            .putInt("type", 5)
                                            .launch();
                                }
                            });
                            // The grid rows come from the subsection's getData(), each a
                            // YaoPinBean tile.
                            XRecyclerView product_rlv = holder.getView(R.id.product_rlv);
                            // Three columns, the same as the product grids on the chengyao page.
                            product_rlv.gridLayoutManager(ProductListActivity.this, 3);
                            product_rlv.setAdapter(new CommonAdapter<YaoPinBean>(ProductListActivity.this, R.layout.item_chanpin, dataBean.getData()) {
                                @Override
                                public void convert(ViewHolder holder, final YaoPinBean yaoPinBean) {
                                    GlideUtils.loadRoundCircleImage(ProductListActivity.this, holder.getView(R.id.item_chanpin_iv), yaoPinBean.getCover());
                                    holder.setText(R.id.item_chanpin_tv, yaoPinBean.getRem_name());
                                    holder.setOnClickListener(R.id.item_chanpin_clayout, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Router.newIntent(ProductListActivity.this)
                                                    .to(ProductDetailActivity.class)
                                                    .putInt("rem_id", yaoPinBean.getRem_id())
                                                    .putString("title", yaoPinBean.getRem_name())
                                                    .launch();
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            });
        else
            adapter_chanpin.notifyDataSetChanged();
    }

    @Override
    public ProductListPresenter newP() {
        return new ProductListPresenter();
    }

    public void showSuccess(final ProductListBean bean) {
        this.bean = bean;
        setTitle(bean.getMsg());
        putChanpinList();
        // Clearing first makes a second response replace the slides instead of adding to them.
        banner_images.clear();
        for (int i = 0; i < bean.getData().getBanner().size(); i++) {
            banner_images.add(bean.getData().getBanner().get(i).getImages());
        }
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
                    Router.newIntent(ProductListActivity.this)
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_productlist;
    }
}
