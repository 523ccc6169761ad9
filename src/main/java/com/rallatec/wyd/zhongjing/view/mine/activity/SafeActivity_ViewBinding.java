/*
 * Connects SafeActivity's layout views to its fields and click handler, and releases them again.
 * The one-argument constructor binds against the window's decor view. The two-argument constructor
 * looks up each view by id, assigns the three TextView fields, and sends clicks on four views to
 * onClick through debouncing listeners. unbind is meant to run once after binding; a second call
 * throws.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class SafeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SafeActivity target;

  /**
   * Each clicked view is held so unbind can detach its listener.
   */
  private View view7f09043e;

  private View view7f09043b;

  private View view7f09043d;

  private View view7f09043c;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.safe_tv_wechat, "field 'tv_wx' and method 'onClick'");
    target.tv_wx = Utils.castView(view, R.id.safe_tv_wechat, "field 'tv_wx'", TextView.class);
    view7f09043e = view;
    // The listener drops a click that comes right after another, so a double tap starts one
    // authorization, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_tv_gonghao, "field 'tv_gh' and method 'onClick'");
    target.tv_gh = Utils.castView(view, R.id.safe_tv_gonghao, "field 'tv_gh'", TextView.class);
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_tv_qq, "field 'tv_qq' and method 'onClick'");
    target.tv_qq = Utils.castView(view, R.id.safe_tv_qq, "field 'tv_qq'", TextView.class);
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone item has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.safe_tv_phone, "method 'onClick'");
    view7f09043c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wx = null;
    target.tv_gh = null;
    target.tv_qq = null;

    // Detaching the listeners drops the references they hold to the activity.
    view7f09043e.setOnClickListener(null);
    view7f09043e = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f09043c.setOnClickListener(null);
    view7f09043c = null;
  }
}
