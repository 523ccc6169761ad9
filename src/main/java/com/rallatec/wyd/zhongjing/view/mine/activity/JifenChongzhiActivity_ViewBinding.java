/*
 * Connects a JifenChongzhiActivity to its layout with ButterKnife. The two-argument constructor
 * looks up three required views in the given root and stores the two ImageViews in the activity's
 * fields. Clicks on all three views go to the activity's single onClick, which has to tell them
 * apart by the View it receives. The one-argument constructor uses the activity window's decor
 * view as the root. unbind clears the activity fields and removes every listener, and it may run
 * only once.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class JifenChongzhiActivity_ViewBinding implements Unbinder {
  private JifenChongzhiActivity target;

  /**
   * Each view7f… field keeps a bound view only so that unbind can later remove its click listener.
   */
  private View view7f0902d5;

  private View view7f0902d6;

  private View view7f0902d4;

  public JifenChongzhiActivity_ViewBinding(JifenChongzhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JifenChongzhiActivity_ViewBinding(final JifenChongzhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent from source, so a
    // layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.jifenchongzhi_iv_weichat, "field 'iv_wechat' and method 'onClick'");
    target.iv_wechat = Utils.castView(view, R.id.jifenchongzhi_iv_weichat, "field 'iv_wechat'", ImageView.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifenchongzhi_iv_zhifubao, "field 'iv_zhifubao' and method 'onClick'");
    target.iv_zhifubao = Utils.castView(view, R.id.jifenchongzhi_iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view gets a click handler but no activity field, so the activity reaches it only
    // through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.jifenchongzhi_but, "method 'onClick'");
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JifenChongzhiActivity target = this.target;
    // A second unbind ends here because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wechat = null;
    target.iv_zhifubao = null;

    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
  }
}
