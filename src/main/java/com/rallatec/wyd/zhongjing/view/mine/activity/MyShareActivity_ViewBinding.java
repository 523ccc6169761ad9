/*
 * Binds MyShareActivity's recycler view field from the given root view, which defaults to the
 * window's decor view; unbind nulls that field and throws if the bindings were already cleared.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class MyShareActivity_ViewBinding implements Unbinder {
  private MyShareActivity target;

  public MyShareActivity_ViewBinding(MyShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShareActivity_ViewBinding(MyShareActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.zuji_rlv, "field 'rlv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyShareActivity target = this.target;
    // The target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
