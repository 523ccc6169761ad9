/*
 * Binds the home fragment's views. The constructor writes twenty-one views straight into the
 * fragment's fields. It then gives nineteen views debounced listeners that all forward to one
 * onClick on the fragment, which receives only the tapped view to tell them apart. Two of those
 * nineteen are also stored as the image fields iv_right and iv_left. unbind clears all
 * twenty-three fields and detaches all nineteen listeners, and it may run only once.
 */
package com.rallatec.wyd.zhongjing.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

/**
 * Fills the home fragment's view fields and routes every clickable view to target.onClick. unbind
 * undoes both.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the start of unbind relies on this to detect a second
   * call.
   */
  private HomeFragment target;

  /**
   * This field and the eighteen like it below each hold a click source only so unbind can remove
   * its listener; nothing else in this class reads them.
   */
  private View viewHomeTvSearch;

  private View viewFragmentIvScan;

  private View viewFragmentTvYaojie;

  private View viewFragmenthomeLlChange1;

  private View viewFragmenthomeLlChange2;

  private View viewFragmenthomeLlChange3;

  private View viewFragmenthomeLlChange4;

  private View viewFragmentHomeTvMoreHealth;

  private View viewFragmentHomeTvMoreHealth2;

  private View viewFragmentHomeTvMoreYsts1;

  private View viewFragmentHomeTvMoreFyh;

  private View viewFragmentHomeTvMoreFyh2;

  private View viewFragmentHomeTvMoreYsts;

  private View viewFragmentHomeTvMoreZjr;

  private View viewFragmentHomeTvMoreZjyx1;

  private View viewFragmentHomeTvMoreZjyx;

  private View viewFragmentHomeTvMoreXiuchang;

  private View viewFragmentZhongjingyunxue;

  private View viewFragmentYaoshitisheng;

  /**
   * The caller must pass the fragment's inflated root as source; every lookup searches only that
   * tree.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message. A layout change that drops or retypes any of these views
    // therefore fails here at bind time rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.fragment_home_banner, "field 'banner'", Banner.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.fragment_home_banner2, "field 'banner2'", Banner.class);
    target.banner3 = Utils.findRequiredViewAsType(source, R.id.fragment_home_banner3, "field 'banner3'", Banner.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_home_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.rlv_fenlei = Utils.findRequiredViewAsType(source, R.id.fragment_home_rlv_fenlei, "field 'rlv_fenlei'", XRecyclerView.class);
    target.rlv_fenlei2 = Utils.findRequiredViewAsType(source, R.id.fragment_home_rlv_fenlei2, "field 'rlv_fenlei2'", XRecyclerView.class);
    target.rlv_fyh = Utils.findRequiredViewAsType(source, R.id.fragment_home_rlv_fyh, "field 'rlv_fyh'", XRecyclerView.class);
    target.tv_fyh = Utils.findRequiredViewAsType(source, R.id.fragment_home_tv_fyh, "field 'tv_fyh'", TextView.class);
    target.rlv_zjr = Utils.findRequiredViewAsType(source, R.id.fragment_home_xrlv_zjr, "field 'rlv_zjr'", XRecyclerView.class);
    target.tv_zjr = Utils.findRequiredViewAsType(source, R.id.fragment_home_tv_zjr, "field 'tv_zjr'", TextView.class);
    target.rlv_ysts = Utils.findRequiredViewAsType(source, R.id.fragment_home_rlv_ysts, "field 'rlv_ysts'", XRecyclerView.class);
    target.tv_ysts = Utils.findRequiredViewAsType(source, R.id.fragment_home_tv_ysts, "field 'tv_ysts'", TextView.class);
    target.rlv_live = Utils.findRequiredViewAsType(source, R.id.fragment_home_rlv_live, "field 'rlv_live'", XRecyclerView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.fragment_home_tv_show, "field 'tv_show'", TextView.class);
    target.tv_zjyx = Utils.findRequiredViewAsType(source, R.id.fragment_home_tv_zjyx, "field 'tv_zjyx'", TextView.class);
    target.rlv_yx = Utils.findRequiredViewAsType(source, R.id.fragment_home_rlv_yx, "field 'rlv_yx'", XRecyclerView.class);
    target.tv_health = Utils.findRequiredViewAsType(source, R.id.fragment_home_tv_health, "field 'tv_health'", TextView.class);
    target.rlv_artcile = Utils.findRequiredViewAsType(source, R.id.fragment_home_rlv_health, "field 'rlv_artcile'", XRecyclerView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.vertical_text, "field 'tv_tip'", VerticalTextview.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.fragment_home_ll, "field 'll_title'", LinearLayout.class);
    // From here each block finds a view, remembers it in its own field and attaches a fresh
    // listener. Adding a clickable view means adding a block here and a matching pair of lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.home_tv_search, "method 'onClick'");
    viewHomeTvSearch = view;
    // Debounced: after one click, clicks on any debounced listener are ignored until the main
    // thread runs the re-enable the first click posted, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_iv_scan, "method 'onClick'");
    viewFragmentIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tv_yaojie, "method 'onClick'");
    viewFragmentTvYaojie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four change views share the fragment's single handler with every other click source
    // here, so only the id of the view passed in distinguishes them.
    view = Utils.findRequiredView(source, R.id.fragmenthome_ll_change1, "method 'onClick'");
    viewFragmenthomeLlChange1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmenthome_ll_change2, "method 'onClick'");
    viewFragmenthomeLlChange2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmenthome_ll_change3, "method 'onClick'");
    viewFragmenthomeLlChange3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmenthome_ll_change4, "method 'onClick'");
    viewFragmenthomeLlChange4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_health, "method 'onClick'");
    viewFragmentHomeTvMoreHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_health2, "method 'onClick'");
    viewFragmentHomeTvMoreHealth2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_ysts1, "method 'onClick'");
    viewFragmentHomeTvMoreYsts1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_fyh, "method 'onClick'");
    viewFragmentHomeTvMoreFyh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_fyh2, "method 'onClick'");
    viewFragmentHomeTvMoreFyh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_ysts, "method 'onClick'");
    viewFragmentHomeTvMoreYsts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_zjr, "method 'onClick'");
    viewFragmentHomeTvMoreZjr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_zjyx1, "method 'onClick'");
    viewFragmentHomeTvMoreZjyx1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_zjyx, "method 'onClick'");
    viewFragmentHomeTvMoreZjyx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_tv_more_xiuchang, "method 'onClick'");
    viewFragmentHomeTvMoreXiuchang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is both a field and a click source: findRequiredView fetches it untyped with a
    // combined description, castView checks that it is an ImageView and stores it as iv_right, and
    // the same object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_zhongjingyunxue, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.fragment_zhongjingyunxue, "field 'iv_right'", ImageView.class);
    viewFragmentZhongjingyunxue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same two-step bind for iv_left, tied to the id fragment_yaoshitisheng.
    view = Utils.findRequiredView(source, R.id.fragment_yaoshitisheng, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.fragment_yaoshitisheng, "field 'iv_left'", ImageView.class);
    viewFragmentYaoshitisheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of dereferencing nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references into its old view tree.
    target.banner = null;
    target.banner2 = null;
    target.banner3 = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.rlv_fenlei = null;
    target.rlv_fenlei2 = null;
    target.rlv_fyh = null;
    target.tv_fyh = null;
    target.rlv_zjr = null;
    target.tv_zjr = null;
    target.rlv_ysts = null;
    target.tv_ysts = null;
    target.rlv_live = null;
    target.tv_show = null;
    target.tv_zjyx = null;
    target.rlv_yx = null;
    target.tv_health = null;
    target.rlv_artcile = null;
    target.tv_tip = null;
    // iv_left and iv_right are cleared with the plain fields even though they were bound through
    // the click path.
    target.iv_left = null;
    target.iv_right = null;
    target.ll_title = null;

    // Each listener captured the fragment, so it is detached before the view reference is dropped;
    // otherwise the views would keep the fragment reachable.
    viewHomeTvSearch.setOnClickListener(null);
    viewHomeTvSearch = null;
    viewFragmentIvScan.setOnClickListener(null);
    viewFragmentIvScan = null;
    viewFragmentTvYaojie.setOnClickListener(null);
    viewFragmentTvYaojie = null;
    viewFragmenthomeLlChange1.setOnClickListener(null);
    viewFragmenthomeLlChange1 = null;
    viewFragmenthomeLlChange2.setOnClickListener(null);
    viewFragmenthomeLlChange2 = null;
    viewFragmenthomeLlChange3.setOnClickListener(null);
    viewFragmenthomeLlChange3 = null;
    viewFragmenthomeLlChange4.setOnClickListener(null);
    viewFragmenthomeLlChange4 = null;
    viewFragmentHomeTvMoreHealth.setOnClickListener(null);
    viewFragmentHomeTvMoreHealth = null;
    viewFragmentHomeTvMoreHealth2.setOnClickListener(null);
    viewFragmentHomeTvMoreHealth2 = null;
    viewFragmentHomeTvMoreYsts1.setOnClickListener(null);
    viewFragmentHomeTvMoreYsts1 = null;
    viewFragmentHomeTvMoreFyh.setOnClickListener(null);
    viewFragmentHomeTvMoreFyh = null;
    viewFragmentHomeTvMoreFyh2.setOnClickListener(null);
    viewFragmentHomeTvMoreFyh2 = null;
    viewFragmentHomeTvMoreYsts.setOnClickListener(null);
    viewFragmentHomeTvMoreYsts = null;
    viewFragmentHomeTvMoreZjr.setOnClickListener(null);
    viewFragmentHomeTvMoreZjr = null;
    viewFragmentHomeTvMoreZjyx1.setOnClickListener(null);
    viewFragmentHomeTvMoreZjyx1 = null;
    viewFragmentHomeTvMoreZjyx.setOnClickListener(null);
    viewFragmentHomeTvMoreZjyx = null;
    viewFragmentHomeTvMoreXiuchang.setOnClickListener(null);
    viewFragmentHomeTvMoreXiuchang = null;
    viewFragmentZhongjingyunxue.setOnClickListener(null);
    viewFragmentZhongjingyunxue = null;
    viewFragmentYaoshitisheng.setOnClickListener(null);
    viewFragmentYaoshitisheng = null;
  }
}
