/*
 * Connects ProductChengyaoListActivity to its layout. The constructor looks up each bound view by
 * id and stores it in the activity's field, then hooks the three "more" links to the activity's
 * onClick; unbind undoes both. Every lookup is required, so construction fails when the layout
 * lacks any of these ids. unbind works once; a second call throws because target is already null.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class ProductChengyaoListActivity_ViewBinding implements Unbinder {
  private ProductChengyaoListActivity target;

  /**
   * These are kept so unbind can detach the listeners set on these views.
   */
  private View fragmentHomeTvMore1View;
  private View fragmentHomeTvMore2View;
  private View fragmentHomeTvMore3View;

  public ProductChengyaoListActivity_ViewBinding(ProductChengyaoListActivity target) {
    // Without an explicit root, the lookups search the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductChengyaoListActivity_ViewBinding(final ProductChengyaoListActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted field name appears only in the error raised when the view is missing or of
    // another type.
    target.rlv_product = Utils.findRequiredViewAsType(source, R.id.product_rlv, "field 'rlv_product'", XRecyclerView.class);
    target.rlv_product2 = Utils.findRequiredViewAsType(source, R.id.product_rlv2, "field 'rlv_product2'", XRecyclerView.class);
    target.rlv_product3 = Utils.findRequiredViewAsType(source, R.id.product_rlv3, "field 'rlv_product3'", XRecyclerView.class);
    target.rlv_product4 = Utils.findRequiredViewAsType(source, R.id.product_rlv4, "field 'rlv_product4'", XRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.chengyaolist_iv_banner, "field 'banner'", Banner.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.chengyao_tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.chengyao_tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.chengyao_tv_tag3, "field 'tv_tag3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more1, "method 'onClick'");
    fragmentHomeTvMore1View = view;
    // The debouncing listener filters rapid repeat clicks, then forwards the clicked view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more2, "method 'onClick'");
    fragmentHomeTvMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more3, "method 'onClick'");
    fragmentHomeTvMore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductChengyaoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no views, and any later use of these fields in the activity
    // meets null.
    target.rlv_product = null;
    target.rlv_product2 = null;
    target.rlv_product3 = null;
    target.rlv_product4 = null;
    target.banner = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    fragmentHomeTvMore1View.setOnClickListener(null);
    fragmentHomeTvMore1View = null;
    fragmentHomeTvMore2View.setOnClickListener(null);
    fragmentHomeTvMore2View = null;
    fragmentHomeTvMore3View.setOnClickListener(null);
    fragmentHomeTvMore3View = null;
  }
}
