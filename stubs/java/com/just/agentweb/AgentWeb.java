package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Stand-in for AgentWeb: puts a platform WebView (JavaScript on) into the given parent, loads
 * pages in place, and shows the given error layout over it when the main page fails to load
 * (its reload view loads the page again).
 *
 * AgentWeb.with(activity).setAgentWebParent(parent, lp).closeIndicator()
 * [.setMainFrameErrorView(layout, reloadId)].createAgentWeb() then .ready().go(url), .go(url) or .get().
 */
public class AgentWeb {

    private final WebView webView;
    private final WebCreator webCreator;
    private final AgentWebSettings agentWebSettings;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webCreator = new WebCreator(webView);
        this.agentWebSettings = new AgentWebSettings(webView.getSettings());
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    /**
     * Goes back in the page history; false when there is no earlier page.
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int errorLayout;
        private int reloadViewId;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * No progress indicator (this stand-in draws none anyway).
         */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int errorLayout, int reloadViewId) {
            this.errorLayout = errorLayout;
            this.reloadViewId = reloadViewId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            if (errorLayout == 0) {
                webView.setWebViewClient(new WebViewClient());
                parent.addView(webView, layoutParams);
            } else {
                FrameLayout frame = new FrameLayout(activity);
                frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
                View errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
                errorView.setVisibility(View.GONE);
                frame.addView(errorView);
                View reload = errorView.findViewById(reloadViewId);
                if (reload != null) {
                    reload.setOnClickListener(v -> {
                        errorView.setVisibility(View.GONE);
                        webView.reload();
                    });
                }
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        errorView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                });
                parent.addView(frame, layoutParams);
            }
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {

        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This ready() does nothing, because the WebView is already set up in createAgentWeb; in
         * AgentWeb, ready() runs the setup of the web view, and go runs it first when ready() was
         * skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }

    public static class WebCreator {

        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static class AgentWebSettings {

        private final WebSettings webSettings;

        AgentWebSettings(WebSettings webSettings) {
            this.webSettings = webSettings;
        }

        public WebSettings getWebSettings() {
            return webSettings;
        }
    }
}
