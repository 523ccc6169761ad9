/*
 * Connects BindGonghaoActivity's et1 field and bind button to the layout, sends button clicks to
 * onClick, and clears both in unbind.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class BindGonghaoActivity_ViewBinding implements Unbinder {
  private BindGonghaoActivity target;

  private View bindButView;

  @UiThread
  public BindGonghaoActivity_ViewBinding(BindGonghaoActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindGonghaoActivity_ViewBinding(final BindGonghaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id or the view is not an EditText.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.bindgonghao_et1, "field 'et1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindgonghao_but, "method 'onClick'");
    bindButView = view;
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
    // Throws on a second call because target is nulled below. The listener is detached so the
    // button no longer refers to the activity.
    BindGonghaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;

    bindButView.setOnClickListener(null);
    bindButView = null;
  }
}
