package com.rallatec.wyd.zhongjing.view.main.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.just.agentweb.AgentWeb;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.main.myinterface.AndroidJs;

/**
 * The shop page: loads the address in the "data" extra (from enter_shop) in an AgentWeb view.
 * The page can close this screen through the JS object "android" (AndroidJs.finish()).
 */
public class ShopHtmlActivity extends XActivity {

    private AgentWeb agentWeb;

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayout ll = findViewById(R.id.shophtml_ll);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .createAgentWeb()
                .get();
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        agentWeb.getWebCreator().getWebView().addJavascriptInterface(new AndroidJs(this), "android");
        agentWeb.getWebCreator().getWebView().loadUrl(getIntent().getStringExtra("data"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_html;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onBackPressed() {
        if (!agentWeb.back()) {
            finish();
        }
    }
}
