/*
 * Copies fourteen views from a layout into fields of a Funeng_zjyxActivity, eight XRecyclerView
 * and six TextView, and sends taps on six more views to the activity's onClic. The constructor
 * does all lookups and listener wiring at once, and unbind undoes them. Between the two calls, the
 * binding holds the target and the six click views. Building it a second time on the same activity
 * overwrites the fields. Calling unbind on a binding that was never built is impossible, because
 * unbind needs the object.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class Funeng_zjyxActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind checks it against null, so it doubles as the bound/unbound
   * flag.
   */
  private Funeng_zjyxActivity target;

  /**
   * viewSearch and the five viewMore fields are the views that get listeners. The constructor sets
   * each one, and unbind calls setOnClickListener on each, so they are non-null until unbind.
   */
  private View viewSearch;

  private View viewMore1;

  private View viewMore2;

  private View viewMore3;

  private View viewMore4;

  private View viewMore5;

  /**
   * Activity form: the lookups start from the window's decor view.
   */
  public Funeng_zjyxActivity_ViewBinding(Funeng_zjyxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under. With the one-argument constructor it is
   * the decor view, so the activity's content view must already be set or every lookup fails.
   */
  public Funeng_zjyxActivity_ViewBinding(final Funeng_zjyxActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted name
    // appears in that message. The layout must therefore contain all fourteen views.
    target.rlv_fenlei = Utils.findRequiredViewAsType(source, R.id.syts_rlv_fenlei, "field 'rlv_fenlei'", XRecyclerView.class);
    target.rlv_jx = Utils.findRequiredViewAsType(source, R.id.ysts_rlv_jx, "field 'rlv_jx'", XRecyclerView.class);
    target.rlv_ts = Utils.findRequiredViewAsType(source, R.id.ysts_rlv_ts, "field 'rlv_ts'", XRecyclerView.class);
    target.rlv_xfz = Utils.findRequiredViewAsType(source, R.id.ysts_rlv_xfz, "field 'rlv_xfz'", XRecyclerView.class);
    target.rlv_mdcl = Utils.findRequiredViewAsType(source, R.id.ysts_rlv_mdcl, "field 'rlv_mdcl'", XRecyclerView.class);
    target.rlv_seal = Utils.findRequiredViewAsType(source, R.id.ysts_rlv_seal, "field 'rlv_seal'", XRecyclerView.class);
    target.rlv_syly = Utils.findRequiredViewAsType(source, R.id.ysts_rlv_sjly, "field 'rlv_syly'", XRecyclerView.class);
    target.rlv_cpzs = Utils.findRequiredViewAsType(source, R.id.ysts_rlv_cpzs, "field 'rlv_cpzs'", XRecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.ysts_tv_tisheng, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.ysts_tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.ysts_tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.ysts_tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.ysts_tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.ysts_tv6, "field 'tv6'", TextView.class);
    // The quoted text names the receiving method rather than a field, and it only appears in the
    // exception when the view is missing.
    view = Utils.findRequiredView(source, R.id.zjyx_tv_search, "method 'onClic'");
    // Clickable views are kept so unbind can remove their listeners.
    viewSearch = view;
    // Debouncing drops a second click that arrives before the first one is processed, so one tap
    // launches a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same onClic and pass the view that was tapped. The activity
        // therefore has to branch on that view's id to know which one fired.
        target.onClic(clicked);
      }
    });
    // The five "more" views are wired exactly like the search view. Each result is kept in its own
    // field before the local variable is reused.
    view = Utils.findRequiredView(source, R.id.zjyx_tv_more1, "method 'onClic'");
    viewMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClic(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjyx_tv_more2, "method 'onClic'");
    viewMore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClic(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjyx_tv_more3, "method 'onClic'");
    viewMore3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClic(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjyx_tv_more4, "method 'onClic'");
    viewMore4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClic(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjyx_tv_more5, "method 'onClic'");
    viewMore5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClic(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared on the next line, yet the activity's
    // fields still have to be nulled through it.
    Funeng_zjyxActivity target = this.target;
    // A second unbind throws. target is cleared before the fields so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners breaks the references between the activity and its views.
    target.rlv_fenlei = null;
    target.rlv_jx = null;
    target.rlv_ts = null;
    target.rlv_xfz = null;
    target.rlv_mdcl = null;
    target.rlv_seal = null;
    target.rlv_syly = null;
    target.rlv_cpzs = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;

    // Each listener is removed before its field is dropped. The listener's inner class holds the
    // target, so leaving it set would keep the activity reachable from the view.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewMore1.setOnClickListener(null);
    viewMore1 = null;
    viewMore2.setOnClickListener(null);
    viewMore2 = null;
    viewMore3.setOnClickListener(null);
    viewMore3 = null;
    viewMore4.setOnClickListener(null);
    viewMore4 = null;
    viewMore5.setOnClickListener(null);
    viewMore5 = null;
  }
}
