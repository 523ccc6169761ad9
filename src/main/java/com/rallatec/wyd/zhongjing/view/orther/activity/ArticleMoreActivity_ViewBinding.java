/*
 * Looks up five XRecyclerView widgets by id in a view tree and stores them in fields of an
 * ArticleMoreActivity, then clears those fields again on unbind. The one-argument constructor
 * searches the activity's window decor view, so it can only run after the layout has been set.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class ArticleMoreActivity_ViewBinding implements Unbinder {
  private ArticleMoreActivity target;

  public ArticleMoreActivity_ViewBinding(ArticleMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from the tree or the view is not an XRecyclerView; the
   * quoted text names the field in that error message.
   */
  public ArticleMoreActivity_ViewBinding(ArticleMoreActivity target, View source) {
    this.target = target;

    target.xRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.funengmore_xrlv1, "field 'xRecyclerView1'", XRecyclerView.class);
    target.xRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.funengmore_xrlv2, "field 'xRecyclerView2'", XRecyclerView.class);
    target.xRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.funengmore_xrlv3, "field 'xRecyclerView3'", XRecyclerView.class);
    target.xRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.funengmore_xrlv4, "field 'xRecyclerView4'", XRecyclerView.class);
    target.xRecyclerView_yaopin = Utils.findRequiredViewAsType(source, R.id.funengmore_xrlv_yaopin, "field 'xRecyclerView_yaopin'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleMoreActivity target = this.target;
    // unbind works once. It nulls its own target first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView1 = null;
    target.xRecyclerView2 = null;
    target.xRecyclerView3 = null;
    target.xRecyclerView4 = null;
    target.xRecyclerView_yaopin = null;
  }
}
