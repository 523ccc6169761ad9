/*
 * Connects FunengActivity's annotated fields to views found by id under a root view. Clicks on
 * both icons are routed into FunengActivity.onClick. unbind undoes all of it.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class FunengActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FunengActivity target;

  private View viewYsts;

  private View viewZjyx;

  public FunengActivity_ViewBinding(FunengActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FunengActivity_ViewBinding(final FunengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.rlv_g = Utils.findRequiredViewAsType(source, R.id.funeng_xrlv_h, "field 'rlv_g'", XRecyclerView.class);
    target.rlv_v = Utils.findRequiredViewAsType(source, R.id.funeng_xrlv_v, "field 'rlv_v'", XRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.funeng_iv_banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.funeng_iv_ysts, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.funeng_iv_ysts, "field 'iv_left'", ImageView.class);
    // Kept so that unbind can detach this view's click listener.
    viewYsts = view;
    // DebouncingOnClickListener drops a tap that arrives right after another one. Then it hands
    // the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.funeng_iv_zjyx, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.funeng_iv_zjyx, "field 'iv_right'", ImageView.class);
    viewZjyx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunengActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_g = null;
    target.rlv_v = null;
    target.banner = null;
    target.iv_left = null;
    target.iv_right = null;

    // Listeners are removed so the views no longer call into the released activity.
    viewYsts.setOnClickListener(null);
    viewYsts = null;
    viewZjyx.setOnClickListener(null);
    viewZjyx = null;
  }
}
