/*
 * Connects ZiliaoActivity to its layout: it finds the head image, the three text boxes, the radio
 * group and its two buttons by id and stores them in the activity's fields. The head image and the
 * commit button forward their clicks to the activity's onClick through debouncing listeners.
 * unbind nulls every field, detaches both listeners and throws on a second call.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class ZiliaoActivity_ViewBinding implements Unbinder {
  private ZiliaoActivity target;

  private View view7f0905e2;

  private View view7f0905e6;

  public ZiliaoActivity_ViewBinding(ZiliaoActivity target) {
    // Searches under the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ZiliaoActivity_ViewBinding(final ZiliaoActivity target, View source) {
    this.target = target;

    View view;
    // The head image is both a bound field and a click target, so one lookup serves both, and
    // castView checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.ziliao_iv, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.ziliao_iv, "field 'iv_head'", ImageView.class);
    view7f0905e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // type differs.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.ziliao_et_name, "field 'et_name'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ziliao_rg, "field 'radioGroup'", RadioGroup.class);
    target.et_work = Utils.findRequiredViewAsType(source, R.id.ziliao_et_work, "field 'et_work'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.ziliao_et_address, "field 'et_address'", EditText.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.ziliao_rb1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.ziliao_rb2, "field 'radioButton2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ziliao_tv_commit, "method 'onClick'");
    view7f0905e6 = view;
    // Debouncing drops a commit click that follows another too quickly, so one double tap uploads
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZiliaoActivity target = this.target;
    // target is nulled below, so calling unbind again throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_head = null;
    target.et_name = null;
    target.radioGroup = null;
    target.et_work = null;
    target.et_address = null;
    target.radioButton1 = null;
    target.radioButton2 = null;

    // Both listeners are removed before their views are dropped, so the views no longer point at
    // the activity.
    view7f0905e2.setOnClickListener(null);
    view7f0905e2 = null;
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;
  }
}
