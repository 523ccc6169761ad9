/*
 * Puts the required XRecyclerView jifenduihuan_xrlv into JifenDuihuanActivity.rlv, and binding
 * throws if it is missing or of another type. The one-argument constructor searches the window's
 * decor view. unbind clears the field and throws if called twice.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class JifenDuihuanActivity_ViewBinding implements Unbinder {
  private JifenDuihuanActivity target;

  public JifenDuihuanActivity_ViewBinding(JifenDuihuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JifenDuihuanActivity_ViewBinding(JifenDuihuanActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.jifenduihuan_xrlv, "field 'rlv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    JifenDuihuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
