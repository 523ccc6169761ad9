/*
 * Shows an about screen with two agreement links. initData sets up the back button and title, then
 * asks the presenter for data. putData builds an AgentWeb view inside ll and renders the given
 * string as HTML. Taps on the two agreement labels open HtmlActivity on different pages.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.just.agentweb.AgentWeb;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.mine.AboutPresenter;
import com.rallatec.wyd.zhongjing.utils.HtmlUtils;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;

public class AboutActivity extends XActivity<AboutPresenter> {

    @BindView(R.id.about_ll)
    LinearLayout ll;
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle bundle) {
        setBack();
        setTitle("关于我们");
        getP().getData();
    }

    @Override
    public AboutPresenter newP() {
        return new AboutPresenter();
    }

    public void putData(String data){
        // A new AgentWeb is attached to ll on each call. LayoutParams(-1, -1) is MATCH_PARENT in
        // both directions, closeIndicator drops the loading bar, and html_error with its refresh
        // button appears when the main frame fails to load.
        AgentWeb mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .closeIndicator()
                .setMainFrameErrorView(R.layout.html_error, R.id.html_error_refresh)
                .createAgentWeb()

                .get();

        // The string passes through HtmlUtils.getNewContent first. With a null base URL, relative
        // links and resources in the content do not resolve against any site.
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, HtmlUtils.getNewContent(data), "text/html" , "utf-8", null);
    }

    @OnClick({R.id.login_tv_xieyi, R.id.login_tv_xieyi2})
    public void OnClick(View v){
        // Both labels share this handler and differ only in the page address passed under the
        // "url" extra.
        switch (v.getId()){
            case R.id.login_tv_xieyi:
                Router.newIntent(this).to(HtmlActivity.class).putString("url", "http://app.example/agreement.html?id=1")
                        .launch();
                break;
            case R.id.login_tv_xieyi2:
                Router.newIntent(this).to(HtmlActivity.class).putString("url", "http://app.example/agreement.html?id=2")
                        .launch();
                break;
        }
    }
}
