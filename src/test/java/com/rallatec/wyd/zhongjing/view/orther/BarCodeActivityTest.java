/*
 * Tests the trace-code screen, the capture screen and the scan screen's titles. A scan needs
 * camera permission: the first tap only asks for it, and the second starts capture for a result
 * whose code fills the field. A typed code opens a web page with the code as a query parameter,
 * and an empty field is refused. The scan screen's title depends on its "type" extra.
 */
package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.BarCodeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.MyCaptureActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ScanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** BarCodeActivity (trace code, scanning through MyCaptureActivity) and ScanActivity. */
public class BarCodeActivityTest extends OrtherTestBase {

    @Test
    public void scanFillsTheCode() {
        BarCodeActivity a = open(BarCodeActivity.class, new Intent());
        assertEquals("追溯查询", ((TextView) a.findViewById(R.id.view_topbar_tv_title)).getText().toString());
        // no camera permission yet: only asks for it
        a.findViewById(R.id.barcode_iv_scan_orange).performClick();
        // Asking for permission may start nothing, or start some other activity, so the check
        // accepts either case as long as the capture screen was not started.
        Intent next = nextStarted();
        assertTrue(next == null || !MyCaptureActivity.class.getName().equals(next.getComponent().getClassName()));
        settle();

        // Permission is granted on the application's shadow. The next tap then starts
        // MyCaptureActivity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.findViewById(R.id.barcode_iv_scan_orange).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MyCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The result carries the code in the scan library's result extra. The screen puts it in
        // the field and also shows it as a toast.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "ZS20261217"));
        assertEquals("ZS20261217", ((EditText) a.findViewById(R.id.barcode_et)).getText().toString());
        assertEquals("ZS20261217", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedCodeOpensTracePageAndEmptyCodeIsRefused() {
        BarCodeActivity a = open(BarCodeActivity.class, new Intent());
        // An empty field gives the refusal toast and starts nothing.
        a.findViewById(R.id.barcode_but).performClick();
        settle();
        assertEquals("请扫描或填写“放心追溯码", lastToast());
        ((EditText) a.findViewById(R.id.barcode_et)).setText("ZS1");
        a.findViewById(R.id.barcode_but).performClick();
        // The typed code is appended as the value of the "code" query parameter.
        assertEquals("http://trace.example/wxcysy-index/#/resume?code=ZS1",
                started(HtmlActivity.class).getStringExtra("url"));
    }

    @Test
    public void captureScreenGoesBack() {
        // The capture screen is opened with the scan library's action, as a scan request would
        // open it.
        Intent intent = new Intent(Intents.Scan.ACTION);
        MyCaptureActivity capture = open(MyCaptureActivity.class, intent);
        capture.findViewById(R.id.mycapture_iv_back).performClick();
        assertTrue(capture.isFinishing());
    }

    @Test
    public void scanScreenTitleByType() {
        // The titles are indexed by type. Index 1 is never read because the loop skips type 1.
        // Only type 3 takes the "title" extra, and the type 2 title keeps a trailing space.
        String[] titles = {"扫一扫", null, "溯源录入 ", "药铺"};
        for (int type : new int[] {0, 2, 3}) {
            ScanActivity a = open(ScanActivity.class, new Intent().putExtra("type", type).putExtra("title", "药铺"));
            assertEquals(titles[type], ((TextView) a.findViewById(R.id.view_topbar_tv_title)).getText().toString());
        }
    }
}
