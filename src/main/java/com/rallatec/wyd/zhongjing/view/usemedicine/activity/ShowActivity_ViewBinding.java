/*
 * Binds ShowActivity's rlv field to the show_rlv view and clears it again on unbind; the
 * one-argument constructor looks the view up under the activity window's decor view.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  public ShowActivity_ViewBinding(ShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowActivity_ViewBinding(ShowActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.show_rlv, "field 'rlv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowActivity target = this.target;
    // A second unbind throws here instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
