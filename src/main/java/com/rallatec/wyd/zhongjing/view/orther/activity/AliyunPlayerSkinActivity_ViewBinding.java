/*
 * Connects AliyunPlayerSkinActivity's view fields to views in its layout and routes clicks on
 * three views to the activity's Onclick method. The constructor finds each view under the given
 * root, stores it in the matching activity field, and wraps the click handlers in debouncing
 * listeners. unbind reverses this by nulling the same fields and detaching those listeners. The
 * three clickable views are kept here because unbind still needs them after the activity's own
 * references are gone.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rallatec.wyd.zhongjing.R;

public class AliyunPlayerSkinActivity_ViewBinding implements Unbinder {
  private AliyunPlayerSkinActivity target;

  private View shoucangView;
  private View duihuanView;
  private View shareView;

  public AliyunPlayerSkinActivity_ViewBinding(AliyunPlayerSkinActivity target) {
    // With no root given, lookups run against the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AliyunPlayerSkinActivity_ViewBinding(final AliyunPlayerSkinActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming its description string, if the id is absent. A layout
    // missing any of these ids therefore cannot be bound.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.skin_tabs, "field 'tabLayout'", TabLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.player_tv_content, "field 'll'", LinearLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.skin_xrlv, "field 'rlv'", XRecyclerView.class);
    // The toolbar is bound as a plain View, so no type cast is checked for it.
    target.toolbar = Utils.findRequiredView(source, R.id.player_toolbar, "field 'toolbar'");
    View view;
    // This view is both a field and a click target, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.view_topbar_iv_shoucang, "field 'iv_shoucang' and method 'Onclick'");
    target.iv_shoucang = Utils.castView(view, R.id.view_topbar_iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.player_tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.player_tv_time, "field 'tv_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.player_tv_num, "field 'tv_num'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.item_ysts_tv_jifen, "field 'tv_jifen'", TextView.class);
    target.constraintLayout_bottom = Utils.findRequiredViewAsType(source, R.id.skin_clyout, "field 'constraintLayout_bottom'", ConstraintLayout.class);
    // The exchange and share views are click targets only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.player_tv_duihuan, "method 'Onclick'");
    duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_topbar_iv_share, "method 'Onclick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AliyunPlayerSkinActivity target = this.target;
    // A second unbind is rejected, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.ll = null;
    target.rlv = null;
    target.toolbar = null;
    target.iv_shoucang = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_num = null;
    target.tv_jifen = null;
    target.constraintLayout_bottom = null;

    // Each anonymous handler holds the activity, so removing the listeners stops the views from
    // reaching it after unbinding.
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
