/*
 * Binds the list and banner of ProductListActivity by id into its fields, and clears them again on
 * unbind. Both views are required, so construction fails when the layout lacks either id. A second
 * unbind throws.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // The lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.rlv_product = Utils.findRequiredViewAsType(source, R.id.product_rlv, "field 'rlv_product'", XRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.productlist_iv_banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_product = null;
    target.banner = null;
  }
}
