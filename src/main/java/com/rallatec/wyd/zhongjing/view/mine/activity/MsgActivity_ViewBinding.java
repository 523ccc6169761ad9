/*
 * Puts the required XRecyclerView msg_xrlv into MsgActivity.rlv, and binding throws if it is
 * missing or of the wrong type. The one-argument form searches the window's decor view. unbind
 * clears rlv and throws on a repeated call.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(MsgActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.msg_xrlv, "field 'rlv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
