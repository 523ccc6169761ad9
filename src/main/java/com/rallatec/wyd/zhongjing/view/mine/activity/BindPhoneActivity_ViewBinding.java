/*
 * Connects BindPhoneActivity's two input fields and its code label to the layout. Clicks on the
 * code label and the confirm label go to Onclick, and unbind reverses all of it.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View tvCodeView;

  private View bindTvOkView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The decor view root covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.bindphone_et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.bindphone_et_code, "field 'et_code'", EditText.class);
    // bindphone_tv_code is both a bound field and a click target, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.bindphone_tv_code, "field 'tv_code' and method 'Onclick'");
    // castView throws IllegalStateException if the view is not a TextView.
    target.tv_code = Utils.castView(view, R.id.bindphone_tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_tv_ok, "method 'Onclick'");
    bindTvOkView = view;
    // Debounced like the code label: a rapid second tap is dropped, so a double tap does not send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind reaches this throw, because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    bindTvOkView.setOnClickListener(null);
    bindTvOkView = null;
  }
}
