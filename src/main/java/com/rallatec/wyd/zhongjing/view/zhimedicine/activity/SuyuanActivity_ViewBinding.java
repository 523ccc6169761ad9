/*
 * Assigns SuyuanActivity's six annotated view fields from a source view and routes clicks on its
 * two image views to the activity's onClick. The two clickable views are kept in fields so unbind
 * can detach their listeners after nulling every bound field.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class SuyuanActivity_ViewBinding implements Unbinder {
  private SuyuanActivity target;

  private View view7f0905d1;
  private View view7f0905d0;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set.
   */
  public SuyuanActivity_ViewBinding(SuyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuyuanActivity_ViewBinding(final SuyuanActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type. The quoted string names the field
    // in that error.
    target.rlv_h = Utils.findRequiredViewAsType(source, R.id.zhongjingfengcai_xrlv_h, "field 'rlv_h'", XRecyclerView.class);
    target.rlv_v = Utils.findRequiredViewAsType(source, R.id.zhongjingfengcai_xrlv_v, "field 'rlv_v'", XRecyclerView.class);
    // Looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.zhongjingfengcai_iv_zhongjingfyh, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.zhongjingfengcai_iv_zhongjingfyh, "field 'iv_left'", ImageView.class);
    // Kept so that unbind can remove this listener.
    view7f0905d1 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhongjingfengcai_iv_cczjr, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.zhongjingfengcai_iv_cczjr, "field 'iv_right'", ImageView.class);
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.zhongjingfengcai_tv_tuijian, "field 'tv_tag'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.zhongjingfengcai_iv_banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    SuyuanActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_h = null;
    target.rlv_v = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_tag = null;
    target.banner = null;

    // Listeners are removed so the views no longer reference the activity.
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
