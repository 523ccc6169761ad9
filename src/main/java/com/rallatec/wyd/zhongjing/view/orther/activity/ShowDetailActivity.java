package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareView;

/**
 * Show detail screen. Nothing in the app opens it; it only shows its "title" extra in the top bar
 * and is one of the screens CustomShareListener reports to (no share counter: default
 * shareSuccess).
 */
public class ShowDetailActivity extends XActivity implements ShareView {

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_showdetail;
    }
}
