/*
 * Binds ZhiMedicineFragment's layout views into its fields and sends their clicks to the
 * fragment's onClick, with unbind reversing the work. The constructor resolves each view by id
 * under source, casting to the field type. It also saves the nine clickable views privately so
 * their listeners can be removed later. Four image views are both fields and click targets; the
 * last five views bound are click targets only. unbind must follow construction and may run only
 * once.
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

public class ZhiMedicineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; null once unbind has run, which is what the second-call check
   * tests.
   */
  private ZhiMedicineFragment target;

  /**
   * These View fields exist only so unbind can reach each clickable view and clear its listener.
   */
  private View view7f0901eb;

  private View view7f0901ea;

  private View view7f0901ed;

  private View view7f0901ec;

  private View view7f0905c6;

  private View view7f0901c2;

  private View view7f0905ca;

  private View view7f0905c9;

  private View view7f0905cb;

  /**
   * source is the root to search; a missing id or a view of another class makes the lookup throw,
   * so layout changes to these ids surface as an immediate failure here.
   */
  public ZhiMedicineFragment_ViewBinding(final ZhiMedicineFragment target, View source) {
    this.target = target;

    View view;
    // Lookups without a listener only fill the fragment field; the string names the field for the
    // failure message.
    target.rlv_fenlei1 = Utils.findRequiredViewAsType(source, R.id.zhimedicine_xrlv_fenlei1, "field 'rlv_fenlei1'", XRecyclerView.class);
    target.rlv_fenlei2 = Utils.findRequiredViewAsType(source, R.id.zhimedicine_xrlv_fenlei2, "field 'rlv_fenlei2'", XRecyclerView.class);
    target.rlv_linian_h = Utils.findRequiredViewAsType(source, R.id.fragment_zhi_xrlv_linian_h, "field 'rlv_linian_h'", XRecyclerView.class);
    target.rlv_linian_v = Utils.findRequiredViewAsType(source, R.id.fragment_zhi_xrlv_linian_v, "field 'rlv_linian_v'", XRecyclerView.class);
    target.rlv_dongtai = Utils.findRequiredViewAsType(source, R.id.fragment_zhi_xrlv_dongtai, "field 'rlv_dongtai'", XRecyclerView.class);
    target.rlv_chanpin = Utils.findRequiredViewAsType(source, R.id.fragment_zhi_xrlv_chanpin, "field 'rlv_chanpin'", XRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.fragment_zhi_banner, "field 'banner'", Banner.class);
    // A single findRequiredView serves both the field cast and the click wiring, so the field and
    // the listener always refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.fragment_zhi_iv_yejiedongtai, "field 'iv_yejiedongtai' and method 'onClick'");
    target.iv_yejiedongtai = Utils.castView(view, R.id.fragment_zhi_iv_yejiedongtai, "field 'iv_yejiedongtai'", ImageView.class);
    view7f0901eb = view;
    // Every listener is debounced and delegates to target.onClick(v); the fragment branches on v
    // to tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_zhi_iv_jiankangpuji, "field 'iv_jiankangpuji' and method 'onClick'");
    target.iv_jiankangpuji = Utils.castView(view, R.id.fragment_zhi_iv_jiankangpuji, "field 'iv_jiankangpuji'", ImageView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_zhi_iv_zhongjingfengcai, "field 'iv_zhongjingfengcai' and method 'onClick'");
    target.iv_zhongjingfengcai = Utils.castView(view, R.id.fragment_zhi_iv_zhongjingfengcai, "field 'iv_zhongjingfengcai'", ImageView.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_zhi_iv_zhongjingchanpin, "field 'iv_zhongjingchanpin' and method 'onClick'");
    target.iv_zhongjingchanpin = Utils.castView(view, R.id.fragment_zhi_iv_zhongjingchanpin, "field 'iv_zhongjingchanpin'", ImageView.class);
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are bound without listeners, so unbind has nothing to detach for them.
    target.tv_tag_chanpin = Utils.findRequiredViewAsType(source, R.id.zhimedicine_tv_chanpin, "field 'tv_tag_chanpin'", TextView.class);
    target.rlv_article = Utils.findRequiredViewAsType(source, R.id.fragment_zhi_xrlv_chanpin_article, "field 'rlv_article'", XRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.zhimedicine_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Click-only bindings: no fragment field is set, only a stored View and a listener.
    view = Utils.findRequiredView(source, R.id.zhi_tv_search, "method 'onClick'");
    view7f0905c6 = view;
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
    view = Utils.findRequiredView(source, R.id.zhimedicine_tv_more_product, "method 'onClick'");
    view7f0905ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhimedicine_tv_more_linian, "method 'onClick'");
    view7f0905c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhimedicine_tv_more_yejie, "method 'onClick'");
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy of target first, because the member is nulled before the fragment's
    // fields are cleared.
    ZhiMedicineFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor assigned, so the fragment keeps no reference into its
    // old layout.
    target.rlv_fenlei1 = null;
    target.rlv_fenlei2 = null;
    target.rlv_linian_h = null;
    target.rlv_linian_v = null;
    target.rlv_dongtai = null;
    target.rlv_chanpin = null;
    target.banner = null;
    target.iv_yejiedongtai = null;
    target.iv_jiankangpuji = null;
    target.iv_zhongjingfengcai = null;
    target.iv_zhongjingchanpin = null;
    target.tv_tag_chanpin = null;
    target.rlv_article = null;
    target.swipeRefreshLayout = null;

    // Detaches each listener before dropping the stored view; the listeners capture target, so
    // leaving them set would keep the fragment reachable from those views.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0905c6.setOnClickListener(null);
    view7f0905c6 = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
    view7f0905c9.setOnClickListener(null);
    view7f0905c9 = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
  }
}
