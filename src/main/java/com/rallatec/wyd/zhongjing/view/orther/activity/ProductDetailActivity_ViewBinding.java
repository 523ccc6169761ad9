/*
 * Binds ProductDetailActivity's content layout and top-bar title view, and sends clicks on the
 * top-bar share icon to its onClick method. unbind clears both fields, detaches the share
 * listener, and throws if called a second time.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View shareView;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.product_ll, "field 'll'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.view_topbar_tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The share icon is bound only for its click. It is kept in shareView so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.view_topbar_iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.tv_title = null;

    // The listener is removed through the kept view, after the activity's fields are nulled.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
