/*
 * Binds UseMedicineFragment's layout views into its fields and routes their clicks to its single
 * onClick method, then undoes both in unbind. The constructor looks up each required view under
 * source and casts it to the field's type. For clickable views it also keeps the View in a private
 * field so unbind can later detach the listener. All eleven listeners forward to
 * target.onClick(v), so the fragment tells buttons apart by the view it receives. unbind may run
 * once after construction; a second call throws.
 */
package com.rallatec.wyd.zhongjing.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class UseMedicineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private UseMedicineFragment target;

  /**
   * Each View field below is kept only so unbind can clear its click listener; the fragment never
   * sees these references.
   */
  private View view7f090530;

  private View view7f090531;

  private View view7f090533;

  private View view7f090532;

  private View view7f0901e8;

  private View view7f0901f3;

  private View view7f090535;

  private View view7f0901c2;

  private View view7f09053b;

  private View view7f090537;

  private View view7f090536;

  /**
   * source must be the fragment's inflated root view. Each lookup throws if its id is absent or
   * the view has the wrong class, so a layout edit that drops or retypes one of these views fails
   * here at bind time rather than later as a null field.
   */
  public UseMedicineFragment_ViewBinding(final UseMedicineFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the binding in the error message of a failed lookup.
    target.banner = Utils.findRequiredViewAsType(source, R.id.fragment_use_banner, "field 'banner'", Banner.class);
    target.xrlv_fenlei = Utils.findRequiredViewAsType(source, R.id.fragment_use_xrlv_fenlei, "field 'xrlv_fenlei'", XRecyclerView.class);
    target.xrlv_yx = Utils.findRequiredViewAsType(source, R.id.fragment_use_rlv_yx, "field 'xrlv_yx'", XRecyclerView.class);
    target.xrlv_live_h = Utils.findRequiredViewAsType(source, R.id.fragment_use_rlv_live_h, "field 'xrlv_live_h'", XRecyclerView.class);
    target.xrlv_live_v = Utils.findRequiredViewAsType(source, R.id.fragment_use_rlv_live_v, "field 'xrlv_live_v'", XRecyclerView.class);
    // Views that are both a field and a click target follow one order: find once, cast into the
    // field, store for unbind, then attach the listener. The next five image views repeat it.
    view = Utils.findRequiredView(source, R.id.use_iv_funeng, "field 'iv_funeng' and method 'onClick'");
    target.iv_funeng = Utils.castView(view, R.id.use_iv_funeng, "field 'iv_funeng'", ImageView.class);
    view7f090530 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so one
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_iv_hudong, "field 'iv_hudong' and method 'onClick'");
    target.iv_hudong = Utils.castView(view, R.id.use_iv_hudong, "field 'iv_hudong'", ImageView.class);
    view7f090531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_iv_zhuisu, "field 'iv_zhuisu' and method 'onClick'");
    target.iv_zhuisu = Utils.castView(view, R.id.use_iv_zhuisu, "field 'iv_zhuisu'", ImageView.class);
    view7f090533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_iv_yaopu, "field 'iv_yaopu' and method 'onClick'");
    target.iv_yaopu = Utils.castView(view, R.id.use_iv_yaopu, "field 'iv_yaopu'", ImageView.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_yaoshitisheng, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.fragment_yaoshitisheng, "field 'iv_left'", ImageView.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_zhongjingyunxue, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.fragment_zhongjingyunxue, "field 'iv_right'", ImageView.class);
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings with no listener, so unbind only nulls them and keeps no View for them.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.usemedicine_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.usemedicine_tv_1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.usemedicine_tv_2, "field 'tv_tag2'", TextView.class);
    // From here on, views are bound for clicks only: the fragment gets no field for them, just the
    // onClick callback.
    view = Utils.findRequiredView(source, R.id.use_tv_search, "method 'onClick'");
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_iv_scan, "method 'onClick'");
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.usemedicine_tv_more, "method 'onClick'");
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.usemedicine_ll_more, "method 'onClick'");
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.usemedicine_ll_change, "method 'onClick'");
    view7f090536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the member, so the fragment's fields can still be
    // cleared after this binding lets go of it.
    UseMedicineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference the constructor set, so the fragment stops holding the old view
    // tree after its views are torn down.
    target.banner = null;
    target.xrlv_fenlei = null;
    target.xrlv_yx = null;
    target.xrlv_live_h = null;
    target.xrlv_live_v = null;
    target.iv_funeng = null;
    target.iv_hudong = null;
    target.iv_zhuisu = null;
    target.iv_yaopu = null;
    target.iv_left = null;
    target.iv_right = null;
    target.swipeRefreshLayout = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;

    // Listeners are removed before the stored views are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the view.
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f090531.setOnClickListener(null);
    view7f090531 = null;
    view7f090533.setOnClickListener(null);
    view7f090533 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
  }
}
