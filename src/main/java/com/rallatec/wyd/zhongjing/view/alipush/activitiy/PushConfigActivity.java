package com.rallatec.wyd.zhongjing.view.alipush.activitiy;

import android.os.Bundle;
import android.widget.EditText;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.rallatec.wyd.zhongjing.R;

/**
 * Live push setup. Shows the RTMP push address of the "pushurl" extra (empty when started from
 * ShenqingLiveActivity) for a streaming tool; the app itself has no push library.
 */
public class PushConfigActivity extends XActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("推流设置");
        EditText et_url = findViewById(R.id.pushconfig_et_url);
        String pushurl = getIntent().getStringExtra("pushurl");
        et_url.setText(pushurl != null ? pushurl : "");
    }

    @Override
    public Object newP() {
        // This screen has no presenter and loads no data.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pushconfig;
    }
}
