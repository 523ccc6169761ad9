/*
 * Connects HnayeChanyeActivity's list and banner fields to their views and clears them again. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType fails if an id
 * is missing or its view has the wrong type. unbind clears both fields and throws if it is called
 * a second time.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class HnayeChanyeActivity_ViewBinding implements Unbinder {
  private HnayeChanyeActivity target;

  public HnayeChanyeActivity_ViewBinding(HnayeChanyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HnayeChanyeActivity_ViewBinding(HnayeChanyeActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.hangyechanye_rlv, "field 'rlv'", XRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.hangyechanye_iv_banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    HnayeChanyeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.banner = null;
  }
}
