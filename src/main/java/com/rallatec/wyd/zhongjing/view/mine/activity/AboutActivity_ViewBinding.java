/*
 * Wires AboutActivity to its layout. The constructor looks up ll and the two agreement labels and
 * routes their clicks to OnClick; unbind releases every reference the constructor set.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View loginXieyiView;

  private View loginXieyi2View;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.ll = Utils.findRequiredViewAsType(source, R.id.about_ll, "field 'll'", LinearLayout.class);
    // findRequiredView throws IllegalStateException naming the method if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.login_tv_xieyi, "method 'OnClick'");
    loginXieyiView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // double tap opens only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_xieyi2, "method 'OnClick'");
    loginXieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;

    loginXieyiView.setOnClickListener(null);
    loginXieyiView = null;
    loginXieyi2View.setOnClickListener(null);
    loginXieyi2View = null;
  }
}
