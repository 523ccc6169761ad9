/*
 * Binds LoginActivity's views by hand. The constructor looks up each required view under the given
 * root, assigns the four view fields, and attaches a debouncing click listener to all seven
 * clickable views that forwards to onClick. Each clickable view is kept in its own field so unbind
 * can detach its listener later. unbind clears the target's fields and may run only once.
 */
package com.rallatec.wyd.zhongjing.view.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.weiget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewSendCode;

  private View viewSina;

  private View viewWechat;

  private View viewQq;

  private View viewLogin;

  private View viewXieyi;

  private View viewXieyi2;

  /**
   * This form uses the activity window's decor view as the lookup root.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone, "field 'etPhone'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'etCode'", ClearEditText.class);
    // The send-code view is both a bound field and a click source. It is looked up once, cast for
    // tvCode, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.login_tv_sendcode, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.login_tv_sendcode, "field 'tvCode'", TextView.class);
    viewSendCode = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_cb, "field 'checkBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_sina, "method 'onClick'");
    viewSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "method 'onClick'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_but_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_xieyi, "method 'onClick'");
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_xieyi2, "method 'onClick'");
    viewXieyi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.checkBox = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewSina.setOnClickListener(null);
    viewSina = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewXieyi2.setOnClickListener(null);
    viewXieyi2 = null;
  }
}
