package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.WelcomePresenter;
import com.rallatec.wyd.zhongjing.view.main.activity.GuidePageActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;

import org.json.JSONArray;

/**
 * Launcher splash. It asks WelcomePresenter for the guide data, then opens the guide pages
 * (sysstatus "1" and at least one page) or the main screen, and closes itself.
 */
public class WelcomeActivity extends XActivity<WelcomePresenter> {

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().getData();
    }

    /**
     * Guide data arrived: "1" with pages shows the guide (extra "json" = the page array).
     */
    public void putData(String sysstatus, JSONArray data) {
        if ("1".equals(sysstatus) && data.length() > 0) {
            Router.newIntent(this).to(GuidePageActivity.class).putString("json", data.toString()).launch();
        } else {
            Router.newIntent(this).to(MainActivity.class).launch();
        }
        finish();
    }

    /**
     * No guide data: straight to the main screen.
     */
    public void questFailed() {
        Router.newIntent(this).to(MainActivity.class).launch();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public WelcomePresenter newP() {
        return new WelcomePresenter();
    }
}
