/*
 * Sets the back control and picks the top-bar title from the intent's int "type" extra. A value of
 * 0, which is also used when the extra is missing, gives the scan title, and 2 gives the
 * trace-entry title. A value of 3 takes the title from the "title" extra, and any other value sets
 * no title.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.rallatec.wyd.zhongjing.R;

/**
 * 公共扫码界面
 */
public class ScanActivity extends XActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        if (getIntent().getIntExtra("type", 0) == 0) {
            setTitle("扫一扫");
        } else if (getIntent().getIntExtra("type", 0) == 2) {
            setTitle("溯源录入 ");
        } else if (getIntent().getIntExtra("type", 0) == 3) {
            setTitle(getIntent().getStringExtra("title"));
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }
}
