/*
 * Connects JifenActivity's three labels and its avatar to the layout. Clicks on five views (back,
 * recharge and three rows) go to onClick, and unbind releases each of them.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.kit.CircleImageView;

import com.rallatec.wyd.zhongjing.R;

public class JifenActivity_ViewBinding implements Unbinder {
  private JifenActivity target;

  /**
   * These views are kept here so that unbind can detach each click listener; the activity itself
   * has no field for them.
   */
  private View backView;

  private View chongzhiView;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  @UiThread
  public JifenActivity_ViewBinding(JifenActivity target) {
    // Uses the decor view, so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JifenActivity_ViewBinding(final JifenActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.tv_available = Utils.findRequiredViewAsType(source, R.id.myjifen_tv_available, "field 'tv_available'", TextView.class);
    target.tv_altogether = Utils.findRequiredViewAsType(source, R.id.jifen_tv_altogether, "field 'tv_altogether'", TextView.class);
    target.tv_used = Utils.findRequiredViewAsType(source, R.id.jifen_tv_used, "field 'tv_used'", TextView.class);
    // The view must be a CircleImageView or a subclass of it for the cast to pass.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.myjifen_iv_pic, "field 'iv_head'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.myjifen_iv_back, "method 'onClick'");
    backView = view;
    // All five listeners are DebouncingOnClickListener instances, so a fast double tap on any of
    // them opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen_tv_chongzhi, "method 'onClick'");
    chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myjifen_ll2, "method 'onClick'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myjifen_ll3, "method 'onClick'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myjifen_ll4, "method 'onClick'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target is nulled first, so a repeated unbind throws instead of clearing again.
    JifenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the activity from holding on to views after unbinding.
    target.tv_available = null;
    target.tv_altogether = null;
    target.tv_used = null;
    target.iv_head = null;

    // Detaching the listeners drops the anonymous classes' references to target.
    backView.setOnClickListener(null);
    backView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
  }
}
