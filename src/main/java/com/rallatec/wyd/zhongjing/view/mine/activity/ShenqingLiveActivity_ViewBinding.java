/*
 * Connects ShenqingLiveActivity's form views to its fields and its click handler, and releases
 * them later. The two-argument constructor assigns five EditText fields and two LinearLayout
 * fields by id. It then attaches debouncing listeners to the submit button and the link, and both
 * forward to onClick. unbind nulls every field and detaches both listeners; a second call throws.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class ShenqingLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, marking the bindings as released.
   */
  private ShenqingLiveActivity target;

  /**
   * The two clicked views are held only so unbind can remove their listeners.
   */
  private View view7f09046e;

  private View view7f090477;

  @UiThread
  public ShenqingLiveActivity_ViewBinding(ShenqingLiveActivity target) {
    // Binds against the decor view, the root of the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenqingLiveActivity_ViewBinding(final ShenqingLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has the wrong type, so
    // all seven views must exist.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.shenqinglive_et_name, "field 'et_name'", EditText.class);
    target.et_bumen = Utils.findRequiredViewAsType(source, R.id.shenqinglive_et_bumen, "field 'et_bumen'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.shenqinglive_et_phone, "field 'et_phone'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.shenqinglive_et_num, "field 'et_num'", EditText.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.shenqinglive_et_desc, "field 'et_desc'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.shenqinglive_ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.shenqinglive_ll2, "field 'll2'", LinearLayout.class);
    // Submit and link views get no field; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.shenqinglive_but, "method 'onClick'");
    view7f09046e = view;
    // The debouncing listener drops a click arriving right after another, so a double tap sends
    // the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenqinglive_tv_star, "method 'onClick'");
    view7f090477 = view;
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
    ShenqingLiveActivity target = this.target;
    // A second unbind fails here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.et_name = null;
    target.et_bumen = null;
    target.et_phone = null;
    target.et_num = null;
    target.et_desc = null;
    target.ll1 = null;
    target.ll2 = null;

    // Detaching the listeners drops their references to the activity.
    view7f09046e.setOnClickListener(null);
    view7f09046e = null;
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
  }
}
