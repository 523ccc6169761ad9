/*
 * Lets the user type a trace code or scan one with the camera, then opens the trace page for that
 * code in HtmlActivity. Scanning goes through ZXing's IntentIntegrator, with MyCaptureActivity as
 * the capture screen. The scan result comes back in onActivityResult, where it is shown as a toast
 * and written into the text field. The user must still press the query button to open the page. No
 * presenter is created.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.rallatec.wyd.zhongjing.R;

/**
 * 追溯码输入界面
 */
public class BarCodeActivity extends XActivity {
    @BindView(R.id.barcode_et)
    EditText et;

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        setTitle("追溯查询");
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_barcode;
    }

    /**
     * One handler serves the scan icon and the query button, and the switch picks the branch by
     * view id.
     */
    @OnClick({R.id.barcode_iv_scan_orange, R.id.barcode_but})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.barcode_but:
                // Only an exactly empty field is rejected. The typed or scanned code is appended
                // to the query string encoded.
                if (et.getText().toString().equals("")) {
                    ToastUtils.showShort("请扫描或填写“放心追溯码");
                    return;
                }
                // HtmlActivity reads the address from the "url" extra. No "title" extra is passed,
                // so the page's own title fills the top bar once it loads.
                Router.newIntent(this).to(HtmlActivity.class)
                        .putString("url", "http://trace.example/wxcysy-index/#/resume?code=" + Uri.encode(et.getText().toString()))
                        .launch();
                break;
            case R.id.barcode_iv_scan_orange:
                // Without camera permission the tap only asks for it and no scan starts, so the
                // user has to tap again after granting.
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    IntentIntegrator intentIntegrator = new IntentIntegrator(this);
                    intentIntegrator.setCaptureActivity(MyCaptureActivity.class);
                    intentIntegrator.initiateScan();
                } else {
                    PermissionUtils.permission(Manifest.permission.CAMERA).request();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that are not the scanner's, so other
        // results are ignored. A cancelled scan gives a non-null result whose contents are null.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();
            Toast.makeText(this, contents, Toast.LENGTH_LONG).show();
            et.setText(contents);
        }
    }
}
