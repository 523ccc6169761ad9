/*
 * Connects HealthLinianActivity's four view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches a given root. Through ButterKnife's findRequiredViewAsType, binding fails if an id is
 * missing or its view has the wrong type.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class HealthLinianActivity_ViewBinding implements Unbinder {
  private HealthLinianActivity target;

  public HealthLinianActivity_ViewBinding(HealthLinianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthLinianActivity_ViewBinding(HealthLinianActivity target, View source) {
    this.target = target;

    target.xrlv_h = Utils.findRequiredViewAsType(source, R.id.hangyechanye_xrlv_h, "field 'xrlv_h'", XRecyclerView.class);
    target.xrlv_v = Utils.findRequiredViewAsType(source, R.id.hangyechanye_xrlv_v, "field 'xrlv_v'", XRecyclerView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.hangyechanye_tv_tuijian, "field 'tv_tag'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.healthlinian_iv_banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    HealthLinianActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrlv_h = null;
    target.xrlv_v = null;
    target.tv_tag = null;
    target.banner = null;
  }
}
