/*
 * Finds FunengMoreActivity's three recyclers by id under a root view and assigns them to its
 * fields. unbind clears those fields again.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class FunengMoreActivity_ViewBinding implements Unbinder {
  private FunengMoreActivity target;

  public FunengMoreActivity_ViewBinding(FunengMoreActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FunengMoreActivity_ViewBinding(FunengMoreActivity target, View source) {
    this.target = target;

    // Fails when an id is missing or its view is not an XRecyclerView.
    target.xRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.funengmore_xrlv1, "field 'xRecyclerView1'", XRecyclerView.class);
    target.xRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.funengmore_xrlv2, "field 'xRecyclerView2'", XRecyclerView.class);
    target.xRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.funengmore_xrlv3, "field 'xRecyclerView3'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    FunengMoreActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView1 = null;
    target.xRecyclerView2 = null;
    target.xRecyclerView3 = null;
  }
}
