/*
 * Connects SettingActivity's layout to its fields and click handler, and undoes that connection.
 * The one-argument constructor binds against the window's decor view. The two-argument constructor
 * assigns tv_version and attaches debouncing listeners to seven views, each forwarding to onClick,
 * which picks the action by view id. unbind nulls the field and detaches every listener, and
 * throws if the bindings were already cleared. Binding happens in a different order from the
 * annotation's id list; each listener is independent, so the order has no effect.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as released.
   */
  private SettingActivity target;

  /**
   * Each of the seven clicked views is kept only so unbind can remove its listener.
   */
  private View view7f090466;

  private View view7f090463;

  private View view7f090468;

  private View view7f09046b;

  private View view7f09046a;

  private View view7f090469;

  private View view7f090467;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root of the whole window, so every id in the layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; it throws if the id is missing or the view is not a
    // TextView.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.settting_tv_version, "field 'tv_version'", TextView.class);
    // These views have no fields; only their clicks are wired, so each error message mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.setting_tv_about, "method 'onClick'");
    view7f090466 = view;
    // The debouncing listener drops a click arriving right after another, so a double tap does not
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clayout_version, "method 'onClick'");
    view7f090463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_phone, "method 'onClick'");
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancellation item only opens the confirmation dialog; the sign-out steps wait for the
    // positive button.
    view = Utils.findRequiredView(source, R.id.setting_tv_zhuxiao, "method 'onClick'");
    view7f09046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_yijian, "method 'onClick'");
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_safe, "method 'onClick'");
    view7f090469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout item signs out at once, with no dialog between the tap and the sign-out.
    view = Utils.findRequiredView(source, R.id.setting_tv_exit, "method 'onClick'");
    view7f090467 = view;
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
    SettingActivity target = this.target;
    // A second unbind fails here, before any reference is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tv_version is the only bound field; the other views are cleared below.
    target.tv_version = null;

    // Removing each listener drops its reference to the activity before the view reference itself
    // is cleared.
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f09046b.setOnClickListener(null);
    view7f09046b = null;
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
    view7f090469.setOnClickListener(null);
    view7f090469 = null;
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
  }
}
