/*
 * Looks up the LinearLayout that hosts HtmlActivity's web view, stores it in the activity's ll
 * field, and clears that field again on unbind.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class HtmlActivity_ViewBinding implements Unbinder {
  private HtmlActivity target;

  public HtmlActivity_ViewBinding(HtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.shop_webview, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HtmlActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
  }
}
