/*
 * Binds ZujiActivity's rlv field to the R.id.zuji_rlv view and clears it on unbind. The view is
 * looked up in the window's decor view by default, or in a given view.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class ZujiActivity_ViewBinding implements Unbinder {
  private ZujiActivity target;

  public ZujiActivity_ViewBinding(ZujiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZujiActivity_ViewBinding(ZujiActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.zuji_rlv, "field 'rlv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ZujiActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
