/*
 * Links ZhongjingfengcaiActivity's fields to views found by id under a root view, and routes
 * clicks on the two images to the activity's onClick. Both image views are kept in fields so
 * unbind can detach their listeners. unbind nulls every bound field and can run only once; a
 * second call throws.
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

public class ZhongjingfengcaiActivity_ViewBinding implements Unbinder {
  private ZhongjingfengcaiActivity target;

  /**
   * The left image view, kept only so unbind can remove its click listener.
   */
  private View view2131297745;

  private View view2131297744;

  public ZhongjingfengcaiActivity_ViewBinding(ZhongjingfengcaiActivity target) {
    // Without an explicit root, lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhongjingfengcaiActivity_ViewBinding(final ZhongjingfengcaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout mismatch fails here.
    target.rlv_h = Utils.findRequiredViewAsType(source, R.id.zhongjingfengcai_xrlv_h, "field 'rlv_h'", XRecyclerView.class);
    target.rlv_v = Utils.findRequiredViewAsType(source, R.id.zhongjingfengcai_xrlv_v, "field 'rlv_v'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zhongjingfengcai_iv_zhongjingfyh, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.zhongjingfengcai_iv_zhongjingfyh, "field 'iv_left'", ImageView.class);
    view2131297745 = view;
    // DebouncingOnClickListener drops a quick repeat tap, so onClick does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both images share the same onClick; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.zhongjingfengcai_iv_cczjr, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.zhongjingfengcai_iv_cczjr, "field 'iv_right'", ImageView.class);
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.zhongjingfengcai_tv_tuijian, "field 'tv_tag'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.zhongjingfengcai_iv_banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ZhongjingfengcaiActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_h = null;
    target.rlv_v = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_tag = null;
    target.banner = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
