/*
 * Connects YaoqingActivity to its layout: it finds the five annotated views by id inside source
 * and stores them in the activity's fields. It also attaches click listeners to the two share
 * buttons and the back button, and each listener forwards to the activity's onClick. Each
 * clickable view is kept in a field so that unbind can detach its listener. unbind clears the
 * activity and all of these references and may run only once.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class YaoqingActivity_ViewBinding implements Unbinder {
  private YaoqingActivity target;

  private View view7f0905a2;

  private View view7f0905a3;

  private View view7f09059d;

  public YaoqingActivity_ViewBinding(YaoqingActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must be
    // set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  public YaoqingActivity_ViewBinding(final YaoqingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.constraintLayout_img = Utils.findRequiredViewAsType(source, R.id.yaoqing_clayout, "field 'constraintLayout_img'", ConstraintLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.yaoqing_iv_main, "field 'iv_bg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.yaoqing_tv_name, "field 'tv_name'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.yaoqing_rlv, "field 'rlv'", XRecyclerView.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.yaoqing_iv_code, "field 'iv_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yaoqing_tv_share, "method 'onClick'");
    view7f0905a2 = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqing_tv_share2, "method 'onClick'");
    view7f0905a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqing_iv_back, "method 'onClick'");
    view7f09059d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YaoqingActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.constraintLayout_img = null;
    target.iv_bg = null;
    target.tv_name = null;
    target.rlv = null;
    target.iv_code = null;

    // Listeners are removed before the references are dropped, so the views stop pointing at the
    // activity.
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f09059d.setOnClickListener(null);
    view7f09059d = null;
  }
}
