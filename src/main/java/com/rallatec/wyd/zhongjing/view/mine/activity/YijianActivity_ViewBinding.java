/*
 * Connects YijianActivity to its layout: it finds the feedback EditText by id and routes the
 * submit button's clicks to the activity's onClick through a debouncing listener. unbind nulls the
 * field, removes the listener and throws if it is called a second time.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class YijianActivity_ViewBinding implements Unbinder {
  private YijianActivity target;

  private View view7f0905ac;

  public YijianActivity_ViewBinding(YijianActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YijianActivity_ViewBinding(final YijianActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.yijian_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yijian_but, "method 'onClick'");
    view7f0905ac = view;
    // A second click that arrives too quickly after the first is dropped, so a double tap does not
    // submit the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YijianActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.editText = null;

    // The listener is detached before the view reference is dropped, so the button no longer holds
    // the activity.
    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
  }
}
