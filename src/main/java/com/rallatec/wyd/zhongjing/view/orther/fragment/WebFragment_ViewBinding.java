/*
 * Binds WebFragment's webView field to the WebView with id fragment_html_clayout in the given
 * root, and the bind fails at once if that view is missing or has another type. unbind clears the
 * field and the stored target.
 */
package com.rallatec.wyd.zhongjing.view.orther.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallatec.wyd.zhongjing.R;

/**
 * Binds WebFragment's web view and clears it again in unbind.
 */
public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_html_clayout, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
