/*
 * Binds LiveActivity's tab layout, toolbar and view pager, and sends clicks on the top-bar share
 * icon to its onClick method. The toolbar is found with findRequiredView and no type check, so it
 * is stored as a plain View. unbind clears all three fields, detaches the share listener, and
 * throws if called twice.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.rallatec.wyd.zhongjing.R;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View shareView;

  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.player_live_tabs, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredView(source, R.id.player_live_toolbar, "field 'toolbar'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.player_live_viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    // The share icon is bound only for its click. Its view is kept in shareView so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.view_topbar_iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.toolbar = null;
    target.viewPager = null;

    // The listener is removed through the kept view, after the activity's fields are cleared.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
