/*
 * Connects YaohunActivity to its layout. Each annotated field is looked up by id under a root view
 * and cast to its type, and the four clickable views forward taps to target.onClick, which
 * switches on the view id. Those four views are kept in fields so that unbind can remove their
 * listeners. unbind then nulls every bound field, and a second unbind throws.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class YaohunActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private YaohunActivity target;

  /**
   * Held only so that unbind can detach this view's click listener.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvMore1View;

  private View tvMore2View;

  public YaohunActivity_ViewBinding(YaohunActivity target) {
    // The one-argument form uses the window's decor view as the root, so every lookup searches the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public YaohunActivity_ViewBinding(final YaohunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so layout mismatches show up at binding time.
    target.rlv_h = Utils.findRequiredViewAsType(source, R.id.yaohun_xrlv_h, "field 'rlv_h'", XRecyclerView.class);
    target.rlv_v = Utils.findRequiredViewAsType(source, R.id.yaohun_xrlv_v, "field 'rlv_v'", XRecyclerView.class);
    target.rlv_v2 = Utils.findRequiredViewAsType(source, R.id.yaohun_xrlv_v2, "field 'rlv_v2'", XRecyclerView.class);
    target.rlv_v3 = Utils.findRequiredViewAsType(source, R.id.yaohun_xrlv_v3, "field 'rlv_v3'", XRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.yaohun_iv_banner, "field 'banner'", Banner.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast, so the same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.yaohun_iv_renshiwu, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.yaohun_iv_renshiwu, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a tap that arrives while the previous one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaohun_iv_jingqishen, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.yaohun_iv_jingqishen, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.yaohun_tv_tuijian, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.yaohun_tv_tuijian2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.yaohun_tv_tuijian3, "field 'tv_tag3'", TextView.class);
    // The more views have no field, only a listener, so tvMore1View and tvMore2View are their only
    // references here.
    view = Utils.findRequiredView(source, R.id.yaohun_tv_more1, "method 'onClick'");
    tvMore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaohun_tv_more2, "method 'onClick'");
    tvMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied and cleared before the rest of the work, so any later unbind hits the check
    // above and throws IllegalStateException.
    YaohunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_h = null;
    target.rlv_v = null;
    target.rlv_v2 = null;
    target.rlv_v3 = null;
    target.banner = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;

    // The listeners are removed so the views stop holding the anonymous listeners, which reference
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvMore1View.setOnClickListener(null);
    tvMore1View = null;
    tvMore2View.setOnClickListener(null);
    tvMore2View = null;
  }
}
