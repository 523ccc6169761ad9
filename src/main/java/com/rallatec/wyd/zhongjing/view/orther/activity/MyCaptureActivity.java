/*
 * Barcode scanning screen with its own layout and a back icon, set by BarCodeActivity as ZXing's
 * capture activity. It keeps a CaptureManager tied to the layout's DecoratedBarcodeView and
 * forwards lifecycle callbacks, saved state and permission results to it. The manager runs the
 * camera and hands the decoded code back to the caller. Key presses go to the scanner view first.
 */
package com.rallatec.wyd.zhongjing.view.orther.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.rallatec.wyd.zhongjing.R;

public class MyCaptureActivity extends CaptureActivity {
    private DecoratedBarcodeView barcodeScannerView;
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces whatever layout super.onCreate set. The layout must contain a view with
        // the id zxing_barcode_scanner for the lookup below.
        setContentView(R.layout.activity_mycapture);
        findViewById(R.id.mycapture_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        capture = new CaptureManager(this, barcodeScannerView);
        // initializeFromIntent reads the scan options from the launching intent and restores any
        // saved state, and decode starts decoding. The manager must exist before onResume, which
        // calls into it.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The super call is skipped, so the result goes only to the capture manager.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key the scanner view consumes returns true here and never reaches the default key
        // handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
