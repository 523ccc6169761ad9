/*
 * Binds BarCodeActivity's code field and routes clicks on the scan icon and the query button to
 * its single onClick method. It keeps both clickable views so that unbind can detach their
 * listeners. Clicks pass through Butter Knife's DebouncingOnClickListener, which drops a second
 * click that arrives before the first one has been handled.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class BarCodeActivity_ViewBinding implements Unbinder {
  private BarCodeActivity target;

  /**
   * Kept only so that unbind can remove the listener from this view.
   */
  private View scanView;

  private View butView;

  public BarCodeActivity_ViewBinding(BarCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarCodeActivity_ViewBinding(final BarCodeActivity target, View source) {
    this.target = target;

    target.et = Utils.findRequiredViewAsType(source, R.id.barcode_et, "field 'et'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.barcode_iv_scan_orange, "method 'onClick'");
    scanView = view;
    // Both views get a listener that calls the same target method, and onClick tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.barcode_but, "method 'onClick'");
    butView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BarCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;

    // Detaching the listeners stops the views from reaching the activity after unbind, which
    // throws if it is called a second time.
    scanView.setOnClickListener(null);
    scanView = null;
    butView.setOnClickListener(null);
    butView = null;
  }
}
