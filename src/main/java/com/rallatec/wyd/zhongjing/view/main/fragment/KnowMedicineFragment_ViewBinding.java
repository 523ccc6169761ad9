/*
 * Connects KnowMedicineFragment to its inflated layout. The constructor finds each required view
 * in source by id, stores it in the fragment's matching field, and gives the nine clickable views
 * a debouncing listener that forwards to the fragment's onClick. Those nine views are also kept
 * here so that unbind can take their listeners off again. unbind clears the fragment fields,
 * detaches the listeners and forgets the target, so a second call throws.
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

public class KnowMedicineFragment_ViewBinding implements Unbinder {
  /**
   * target doubles as the bound flag: it is non-null from the constructor until the first unbind.
   */
  private KnowMedicineFragment target;

  /**
   * These nine fields hold the clickable views only so unbind can remove their listeners. None of
   * them is read anywhere else.
   */
  private View view2131296713;

  private View view2131296711;

  private View view2131296712;

  private View view2131296993;

  private View view2131296706;

  private View view2131296994;

  private View view2131296996;

  private View view2131296992;

  private View view2131296995;

  public KnowMedicineFragment_ViewBinding(final KnowMedicineFragment target, View source) {
    this.target = target;

    // This one local is reused for each click-bound lookup before the result is cast or stored.
    View view;
    // A required lookup throws when the layout lacks the id or the view has a different type. The
    // quoted text only names the field in that error.
    target.rlv_fenlei = Utils.findRequiredViewAsType(source, R.id.fragment_know_rlv_fenlei, "field 'rlv_fenlei'", XRecyclerView.class);
    target.rlv_live = Utils.findRequiredViewAsType(source, R.id.fragment_know_rlv_live, "field 'rlv_live'", XRecyclerView.class);
    target.rlv_zystrz = Utils.findRequiredViewAsType(source, R.id.fragment_know_rlv_zystrz, "field 'rlv_zystrz'", XRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.fragment_know_banner, "field 'banner'", Banner.class);
    // These three shortcut views are both fragment fields and click targets. Each is found once,
    // cast to ImageView for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.fragment_know_yaotian, "field 'iv_yaotian' and method 'onClick'");
    target.iv_yaotian = Utils.castView(view, R.id.fragment_know_yaotian, "field 'iv_yaotian'", ImageView.class);
    view2131296713 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_know_yaofang, "field 'iv_yaofang' and method 'onClick'");
    target.iv_yaofang = Utils.castView(view, R.id.fragment_know_yaofang, "field 'iv_yaofang'", ImageView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_know_yaohun, "field 'iv_yaohun' and method 'onClick'");
    target.iv_yaohun = Utils.castView(view, R.id.fragment_know_yaohun, "field 'iv_yaohun'", ImageView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.knowmedicine_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_tjzb = Utils.findRequiredViewAsType(source, R.id.konwmedicine_tv_tjzb, "field 'tv_tjzb'", TextView.class);
    target.tv_zystrz = Utils.findRequiredViewAsType(source, R.id.konwmedicine_tv_zystrz, "field 'tv_zystrz'", TextView.class);
    // The next six views are click-only. They get no fragment field, so this class holds the only
    // reference to them.
    view = Utils.findRequiredView(source, R.id.know_tv_search, "method 'onClick'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_iv_scan, "method 'onClick'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.knowmedicine_iv_scan, "method 'onClick'");
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.knowmedicine_ll_more, "method 'onClick'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.know_more_strz, "method 'onClick'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.knowmedicine_ll_change, "method 'onClick'");
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KnowMedicineFragment target = this.target;
    // Calling unbind twice fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches its views, such as putData arriving late, would find
    // null fields.
    target.rlv_fenlei = null;
    target.rlv_live = null;
    target.rlv_zystrz = null;
    target.banner = null;
    target.iv_yaotian = null;
    target.iv_yaofang = null;
    target.iv_yaohun = null;
    target.swipeRefreshLayout = null;
    target.tv_tjzb = null;
    target.tv_zystrz = null;

    // Removing each listener drops that view's reference to the fragment, and nulling the field
    // releases the view.
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
  }
}
