/*
 * Binds HealthActivity's two lists, two category images, tag text and banner to their views, and
 * wires both category images to the activity's onClick. unbind nulls each field, removes both
 * listeners, and throws if called a second time.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class HealthActivity_ViewBinding implements Unbinder {
  private HealthActivity target;

  /**
   * The left and right category views, kept so unbind can detach their click listeners after
   * target is gone.
   */
  private View view7f0905a6;

  private View view7f0905a7;

  public HealthActivity_ViewBinding(HealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthActivity_ViewBinding(final HealthActivity target, View source) {
    this.target = target;

    View view;
    target.rlv_h = Utils.findRequiredViewAsType(source, R.id.yejie_xrlv_h, "field 'rlv_h'", XRecyclerView.class);
    target.rlv_v = Utils.findRequiredViewAsType(source, R.id.yejie_xrlv_v, "field 'rlv_v'", XRecyclerView.class);
    // One lookup serves both roles: the view is cast into iv_left and also given the click
    // listener, which forwards it to onClick, where its id picks the branch.
    view = Utils.findRequiredView(source, R.id.yejie_iv_hangyechanye, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.yejie_iv_hangyechanye, "field 'iv_left'", ImageView.class);
    view7f0905a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the right image, so both taps end in the single onClick.
    view = Utils.findRequiredView(source, R.id.yejie_iv_zuolinyoushe, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.yejie_iv_zuolinyoushe, "field 'iv_right'", ImageView.class);
    view7f0905a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.yejie_tv_tuijian, "field 'tv_tag'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.yejie_iv_banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    HealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_h = null;
    target.rlv_v = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_tag = null;
    target.banner = null;

    // Listeners are detached so the views no longer call into the released activity.
    view7f0905a6.setOnClickListener(null);
    view7f0905a6 = null;
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
  }
}
