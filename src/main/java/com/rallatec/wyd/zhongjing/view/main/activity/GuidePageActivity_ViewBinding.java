/*
 * Connects GuidePageActivity to its layout. The constructor finds the pager and the cancel control
 * under the given root and sends debounced clicks on the control to Onclick. unbind releases both
 * references and the click listener.
 */
package com.rallatec.wyd.zhongjing.view.main.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  private View guideTvCancel;

  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GuidePageActivity_ViewBinding(final GuidePageActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.guide_banner, "field 'banner'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guide_tv_cancel, "method 'Onclick'");
    guideTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuidePageActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;

    guideTvCancel.setOnClickListener(null);
    guideTvCancel = null;
  }
}
