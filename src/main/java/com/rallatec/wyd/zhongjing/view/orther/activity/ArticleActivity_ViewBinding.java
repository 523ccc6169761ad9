/*
 * Connects ArticleActivity's view fields to views in its layout and sends clicks on the favorite,
 * share and exchange views to the activity's onClick. The constructor finds each view under the
 * given root, assigns it to the matching field, and wraps clicks in debouncing listeners. unbind
 * then nulls those fields and detaches the three listeners. The clickable views are held here so
 * unbind can still reach them once the activity's fields are cleared.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  private View shoucangView;
  private View shareView;
  private View duihuanView;

  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // Without an explicit root, lookups search the window's decor view, so this must follow
    // setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    // A missing id makes the lookup throw with the description string, so every one of these ids
    // must exist in the layout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.article_ll, "field 'll'", LinearLayout.class);
    View view;
    // The favorite icon is both a bound field and a click target, so it is found once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.view_topbar_iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
    target.iv_shoucang = Utils.castView(view, R.id.view_topbar_iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_jifen = Utils.findRequiredViewAsType(source, R.id.article_ll_jifen, "field 'll_jifen'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.article_tv_title, "field 'tv_title'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.article_tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.article_tv_name, "field 'tv_name'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.article_tv_view, "field 'tv_view'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.article_tv_jifen, "field 'tv_jifen'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.article_scroll, "field 'scrollView'", NestedScrollView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.article_clyout, "field 'constraintLayout'", ConstraintLayout.class);
    // view_no is bound as a plain View, so its type is not checked.
    target.view_no = Utils.findRequiredView(source, R.id.article_view_no, "field 'view_no'");
    // Share and exchange views only receive clicks; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.view_topbar_iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_tv_duihuan, "method 'onClick'");
    duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target;
    // Calling unbind twice fails, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.iv_shoucang = null;
    target.ll_jifen = null;
    target.tv_title = null;
    target.tv_name1 = null;
    target.tv_name = null;
    target.tv_view = null;
    target.tv_jifen = null;
    target.scrollView = null;
    target.constraintLayout = null;
    target.view_no = null;

    // The anonymous handlers capture the activity, so detaching them ends the views' reference to
    // it.
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;
  }
}
