/*
 * Puts the required XRecyclerView jifenmingxi_rlv into JifenMxActivity.rlv, and binding throws if
 * it is absent or is not an XRecyclerView. The one-argument constructor looks in the window's
 * decor view. unbind clears the field and rejects a second call.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class JifenMxActivity_ViewBinding implements Unbinder {
  private JifenMxActivity target;

  public JifenMxActivity_ViewBinding(JifenMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JifenMxActivity_ViewBinding(JifenMxActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.jifenmingxi_rlv, "field 'rlv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    JifenMxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
