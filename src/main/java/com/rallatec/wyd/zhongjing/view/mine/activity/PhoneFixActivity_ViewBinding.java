/*
 * Wires PhoneFixActivity's views. The code text view is both a field and a click source, the two
 * edit texts are plain fields, and the ok button has no field and is kept here only so its
 * listener can be removed. Both clicks reach the same onClick through debouncing listeners, which
 * ignore repeat clicks in quick succession. unbind nulls the fields, removes both listeners, and
 * throws if it runs twice.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class PhoneFixActivity_ViewBinding implements Unbinder {
  private PhoneFixActivity target;

  private View view2131296657;
  private View view2131296658;

  public PhoneFixActivity_ViewBinding(PhoneFixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneFixActivity_ViewBinding(final PhoneFixActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fix_tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.fix_tv_code, "field 'tvCode'", TextView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.fix_et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.fix_et_code, "field 'etCode'", EditText.class);
    // The ok button is looked up with a message naming only the method, since no field binds it.
    view = Utils.findRequiredView(source, R.id.fix_tv_ok, "method 'onClick'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneFixActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.etPhone = null;
    target.etCode = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
