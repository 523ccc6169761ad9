package com.rallatec.wyd.zhongjing.view.alipush.activitiy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.R;

/**
 * Live push setup. Shows the RTMP push address of the "pushurl" extra (empty when started from
 * ShenqingLiveActivity) and copies it for a streaming tool; the app itself has no push library.
 */
public class PushConfigActivity extends XActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("推流设置");
        EditText et_url = findViewById(R.id.pushconfig_et_url);
        String pushurl = getIntent().getStringExtra("pushurl");
        et_url.setText(pushurl != null ? pushurl : "");
        findViewById(R.id.pushconfig_tv_copy).setOnClickListener(view -> {
            String url = et_url.getText().toString();
            if (url.equals("")) {
                ToastUtils.showShort("您还没有推流地址，请联系管理员开通");
            } else {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("pushurl", url));
                ToastUtils.showShort("推流地址已复制");
            }
        });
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
