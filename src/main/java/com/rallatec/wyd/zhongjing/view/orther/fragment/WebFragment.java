/*
 * Shows a block of HTML passed to the constructor in a WebView; initData runs it through
 * HtmlUtils.getNewContent and loads the result.
 */
package com.rallatec.wyd.zhongjing.view.orther.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.utils.HtmlUtils;

public class WebFragment extends XFragment{
    @BindView(R.id.fragment_html_clayout)
    WebView webView;
    private String content;

    public WebFragment(String content) {
        this.content = content;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        webView.loadData(HtmlUtils.getNewContent(content), "text/html; charset=UTF-8", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_html;
    }

    @Override
    public Object newP() {
        // The fragment has no presenter, and nothing here calls getP.
        return null;
    }
}
