/*
 * Binds the search screen. The constructor looks up seven views in the source tree and stores them
 * in the activity's fields. It then gives two views debounced click listeners and keeps both views
 * so unbind can detach them. Each lookup throws if its id is missing, so binding must happen after
 * the layout is in place. unbind may run only once.
 */
package com.rallatec.wyd.zhongjing.view.main.activity;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

/**
 * Fills the search screen's view fields; the clear view goes to target.OnClick and back to
 * target.onClick. unbind undoes both.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the back view below.
   */
  private View viewSearchTvClear;

  private View viewTvBack;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.rlv1 = Utils.findRequiredViewAsType(source, R.id.search_rlv1, "field 'rlv1'", XRecyclerView.class);
    target.rlv2 = Utils.findRequiredViewAsType(source, R.id.search_rlv2, "field 'rlv2'", XRecyclerView.class);
    target.rlv_article = Utils.findRequiredViewAsType(source, R.id.search_rlv_article, "field 'rlv_article'", XRecyclerView.class);
    target.rlv_remedy = Utils.findRequiredViewAsType(source, R.id.search_rlv_remedy, "field 'rlv_remedy'", XRecyclerView.class);
    target.rlv_video = Utils.findRequiredViewAsType(source, R.id.search_rlv_video, "field 'rlv_video'", XRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.search_scroll, "field 'scrollView'", NestedScrollView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'et'", EditText.class);
    // The description string names this binding in the exception thrown when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.search_tv_clear, "method 'OnClick'");
    viewSearchTvClear = view;
    // Debounced: once a click fires, later clicks are ignored until the main thread runs the
    // re-enable that the first click posted, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv1 = null;
    target.rlv2 = null;
    target.rlv_article = null;
    target.rlv_remedy = null;
    target.rlv_video = null;
    target.scrollView = null;
    target.et = null;

    // Each listener captured the activity, so it is detached before the view reference is dropped;
    // otherwise the views would keep the activity reachable.
    viewSearchTvClear.setOnClickListener(null);
    viewSearchTvClear = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
