/*
 * Assigns ZhiMoreActivity's two view fields from a source view and nulls them again in unbind. No
 * click listeners are wired, so there is nothing else to detach.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class ZhiMoreActivity_ViewBinding implements Unbinder {
  private ZhiMoreActivity target;

  public ZhiMoreActivity_ViewBinding(ZhiMoreActivity target) {
    // Defaults to the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhiMoreActivity_ViewBinding(ZhiMoreActivity target, View source) {
    this.target = target;

    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.hangyechanye_tv_tuijian, "field 'tv_tag'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.hangyechanye_xrlv_v, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhiMoreActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag = null;
    target.xRecyclerView = null;
  }
}
