/*
 * Finds the activity's one XRecyclerView by id when constructed, using the window's decor view if
 * no root is given. unbind clears it again and throws if called a second time.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class ZhongyaoSTRZActivity_ViewBinding implements Unbinder {
  private ZhongyaoSTRZActivity target;

  public ZhongyaoSTRZActivity_ViewBinding(ZhongyaoSTRZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhongyaoSTRZActivity_ViewBinding(ZhongyaoSTRZActivity target, View source) {
    this.target = target;

    // Throws when the layout has no such id or the view is not an XRecyclerView.
    target.xrlv_v = Utils.findRequiredViewAsType(source, R.id.hangyechanye_xrlv_v, "field 'xrlv_v'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhongyaoSTRZActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrlv_v = null;
  }
}
