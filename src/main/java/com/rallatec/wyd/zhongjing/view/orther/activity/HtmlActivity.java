/*
 * Shows a web page in an AgentWeb view placed inside the bound LinearLayout, taking the address
 * from the "url" extra and the first title from the "title" extra. When the page reports its own
 * title, the top bar switches to it. The back key steps back through the web history before it
 * closes the activity. For addresses that contain one particular login URL, it first asks for
 * coarse location permission.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.rallatec.wyd.zhongjing.R;

public class HtmlActivity extends XActivity {
    private String url;
    @BindView(R.id.shop_webview)
    LinearLayout ll;
    private AgentWeb agentWeb;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        // indexOf finds the login address anywhere in the URL, not only at the start. The
        // permission request does not block, so the page starts loading right after it.
        if (url.indexOf("https://gap.example/wx-gap/#/pages/login/login?uCode=") != -1) {
            Request();
        }
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The chrome client set here is the one that copies each page title received into the top
        // bar.
        agentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * On Android 6 and later the permission is requested with request code 1, and only if it is
     * not already granted. Below Android 6 nothing is asked.
     */
    void Request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]
                        {Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // back() returns false when the web view has no earlier page, and only then does the
        // activity finish.
        if (!agentWeb.back()) {
            finish();
        }
    }
}
