/*
 * Binds YaoFangActivity's list and background image fields to their views and routes taps on
 * tv_back to onClick; unbind undoes both.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class YaoFangActivity_ViewBinding implements Unbinder {
  private YaoFangActivity target;

  /**
   * Keeps the tv_back view so unbind can remove its click listener after the target is released.
   */
  private View view7f0904ff;

  public YaoFangActivity_ViewBinding(YaoFangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaoFangActivity_ViewBinding(final YaoFangActivity target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.yaofang_rlv, "field 'rlv'", XRecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.yaofang_iv_bg, "field 'iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view7f0904ff = view;
    // Taps reach doClick, which forwards the tapped view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YaoFangActivity target = this.target;
    // A second unbind throws here, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.iv_bg = null;

    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
  }
}
