/*
 * Binds FiledLiveActivity's tab layout, view pager, four text views, screen image and relative
 * layout, and sends clicks on the screen image and the top-bar share icon to its Onclick method.
 * The screen image is both a field and a click source, so it is looked up once as a plain view,
 * cast for the field, and kept for unbinding. The share icon is bound only for its click and is
 * never stored on the activity. unbind nulls all eight fields and detaches both listeners, and it
 * throws if called twice.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rallatec.wyd.zhongjing.R;

public class FiledLiveActivity_ViewBinding implements Unbinder {
  private FiledLiveActivity target;

  /**
   * These two views are kept only so that unbind can remove their listeners.
   */
  private View ivScreenView;

  private View shareView;

  public FiledLiveActivity_ViewBinding(FiledLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FiledLiveActivity_ViewBinding(final FiledLiveActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.player_live_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.player_live_viewpager, "field 'viewPager'", ViewPager.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.filedlive_tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.filedlive_tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.filedlive_tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.filedlive_tv_num2, "field 'tv_num2'", TextView.class);
    View view;
    // A single lookup serves both the field and the listener. castView throws if the view is not
    // an ImageView, and the quoted text names the field in that message.
    view = Utils.findRequiredView(source, R.id.filedlive_iv_screen, "field 'iv_screen' and method 'Onclick'");
    target.iv_screen = Utils.castView(view, R.id.filedlive_iv_screen, "field 'iv_screen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.filedlive_rl, "field 'rl'", RelativeLayout.class);
    // Only the click is bound here. Onclick receives this view and the screen image and must tell
    // them apart itself.
    view = Utils.findRequiredView(source, R.id.view_topbar_iv_share, "method 'Onclick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FiledLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.iv_screen = null;
    target.rl = null;

    // Listeners are removed after the fields are cleared, using the views kept in this binding
    // rather than the activity's fields.
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
