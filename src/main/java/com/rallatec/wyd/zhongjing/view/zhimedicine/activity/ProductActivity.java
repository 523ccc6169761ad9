/*
 * Shows a product page: it reads a "type_id" extra, asks ProductPresenter for that page, and
 * showSuccess turns the response into a rotating banner, three category icons and a vertical list
 * of product sections, each holding a three-column grid of items. The response is kept in bean for
 * the banner listener and icon taps. The section adapter is created once over the products list,
 * which later responses refill in place before a refresh.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.ProductPageBean;
import com.rallatec.wyd.zhongjing.bean.YaoPinBean;
import com.rallatec.wyd.zhongjing.presenter.ProductPresenter;
import com.rallatec.wyd.zhongjing.utils.GlideBannerImageLoader;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ProductActivity extends XActivity<ProductPresenter> {
    @BindView(R.id.product_iv_banner)
    Banner banner;
    @BindView(R.id.product_iv_zjcy)
    ImageView iv_left;
    @BindView(R.id.product_iv_pfkl)
    ImageView iv_center;
    @BindView(R.id.product_iv_zyyp)
    ImageView iv_right;
    @BindView(R.id.product_xrlv_g)
    XRecyclerView rlv_product;
    /**
     * Banner image addresses, cleared and refilled on each response.
     */
    private List<String> banner_images = new ArrayList<>();
    private int type_id;
    /**
     * Latest response; null until showSuccess runs, which onClick checks before reading types.
     */
    private ProductPageBean bean;
    private CommonAdapter adapter_chanpin;
    /**
     * The one list the section adapter is bound to; it is never replaced, only cleared and
     * refilled, so a refresh shows the new sections.
     */
    private List<ProductPageBean.DataBeanX.ContentBean.ProductBean> products = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        // A missing extra gives 0, which is still requested.
        type_id = getIntent().getIntExtra("type_id", 0);
        rlv_product.verticalLayoutManager(this);
        // Sent as text, e.g. 4 becomes "4".
        getP().getPageData(ProductActivity.this, type_id + "");
    }

    /**
     * Creates the section adapter once, over products; later calls refill products with the new
     * list and request a refresh.
     */
    private void putChanpinList(List<ProductPageBean.DataBeanX.ContentBean.ProductBean> list) {
        // Refilling in place rather than assigning a new list keeps the adapter pointed at current
        // data.
        products.clear();
        products.addAll(list);
        if (adapter_chanpin == null){
            rlv_product.setAdapter(adapter_chanpin = new CommonAdapter<ProductPageBean.DataBeanX.ContentBean.ProductBean>(this,
                    R.layout.item_chanpinchengyao, products) {
                @Override
                public void convert(ViewHolder holder, final ProductPageBean.DataBeanX.ContentBean.ProductBean productBean) {
                    // Section header text comes from the section's msg.
                    holder.setText(R.id.productlist_tv_tag, productBean.getMsg());
                    // The "more" link opens the full list for the section's typeid.
                    holder.setOnClickListener(R.id.productlist_tv_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.newIntent(ProductActivity.this)
                                    .to(ProductChengyaoListActivity.class)
                                    .putInt("type_id", productBean.getTypeid())
                                    .launch();
                        }
                    });
                    // The nested grid gets a fresh adapter each time a section row is bound, so a
                    // recycled row shows the items of the section it now holds instead of its
                    // previous one.
                    XRecyclerView rlv = holder.getView(R.id.product_rlv);
                    // Three columns: a section with 7 items lays out as rows of 3, 3 and 1.
                    rlv.gridLayoutManager(ProductActivity.this, 3);
                    rlv.setAdapter(new CommonAdapter<YaoPinBean>(ProductActivity.this, R.layout.item_chanpin, productBean.getData()) {
                        @Override
                        public void convert(ViewHolder holder, final YaoPinBean yaoPinBean) {
                            GlideUtils.loadRoundCircleImage(ProductActivity.this, holder.getView(R.id.item_chanpin_iv), yaoPinBean.getCover());
                            holder.setText(R.id.item_chanpin_tv, yaoPinBean.getRem_name());
                            // Tapping anywhere on the item opens its detail page with rem_id, and
                            // with the name as the title.
                            holder.setOnClickListener(R.id.item_chanpin_clayout, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Router.newIntent(ProductActivity.this)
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
        } else {
            // The adapter already points at products, refilled above.
            adapter_chanpin.notifyDataSetChanged();
        }
    }


    /**
     * The three icons map in order to the first, second and third page types. Before a response is
     * stored, or when an icon's type did not arrive, a tap does nothing.
     */
    @OnClick({R.id.product_iv_zjcy, R.id.product_iv_pfkl, R.id.product_iv_zyyp})
    public void onClick(View v) {
        if (bean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.product_iv_zjcy:
                if (bean.getData().getType().isEmpty()) {
                    return;
                }
                Router.newIntent(ProductActivity.this)
                        .to(ProductChengyaoListActivity.class)
                        .putInt("type_id", bean.getData().getType().get(0).getType_id())
                        .launch();
                break;
            case R.id.product_iv_pfkl:
                if (bean.getData().getType().size() < 2) {
                    return;
                }
                Router.newIntent(ProductActivity.this)
                        .to(ProductChengyaoListActivity.class)
                        .putInt("type_id", bean.getData().getType().get(1).getType_id())
                        .launch();
                break;
            case R.id.product_iv_zyyp:
                if (bean.getData().getType().size() < 3) {
                    return;
                }
                Router.newIntent(ProductActivity.this)
                        .to(ProductChengyaoListActivity.class)
                        .putInt("type_id", bean.getData().getType().get(2).getType_id())
                        .launch();
                break;
            default:
                break;
        }
    }

    @Override
    public ProductPresenter newP() {
        return new ProductPresenter();
    }

    /**
     * Stores the response before anything that reads bean, rebuilds the banner, sets the title
     * from the response message, loads icons and fills the sections. Icons load only with at least
     * three types: with four, the fourth is ignored; with two, no icon loads, yet the left and
     * center taps still navigate, since onClick checks each index on its own.
     */
    public void showSuccess(ProductPageBean response) {
        bean = response;
        // Clearing stops a repeat response from stacking new images on the old ones.
        banner_images.clear();
        for (int i = 0; i < response.getData().getBanner().size(); i++) {
            banner_images.add(response.getData().getBanner().get(i).getImages());
        }
        putBannerImg(banner_images);
        setTitle(response.getMsg());
        if (response.getData().getType().size() >= 3) {
            GlideUtils.loadRoundCircleImage(this, iv_left, response.getData().getType().get(0).getIcon1());
            GlideUtils.loadRoundCircleImage(this, iv_center, response.getData().getType().get(1).getIcon1());
            GlideUtils.loadRoundCircleImage(this, iv_right, response.getData().getType().get(2).getIcon1());
        }
        putChanpinList(response.getData().getContent().getProduct());
    }

    /**
     * Reconfigures and restarts the banner on each call; the listener resolves a tap's URL from
     * bean by position, relying on the same order showSuccess used for the images.
     */
    private void putBannerImg(List<String> list) {
        banner.setImageLoader(new GlideBannerImageLoader());
        //指示样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //动画
        banner.setBannerAnimation(Transformer.ZoomIn);
        //指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //图片集合
        banner.setImages(list);
        //监听事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (bean.getData().getBanner().get(position).getUrl().indexOf("http://") == -1 && bean.getData().getBanner().get(position).getUrl().indexOf("https://") == -1) {

                } else {
                    Router.newIntent(ProductActivity.this)
                            .to(HtmlActivity.class)
                            .putString("url", bean.getData().getBanner().get(position).getUrl())
                            .launch();
                }
            }
        });
        //播放时间
        banner.setDelayTime(5000);
        //开启轮播
        banner.start();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_product;
    }
}
