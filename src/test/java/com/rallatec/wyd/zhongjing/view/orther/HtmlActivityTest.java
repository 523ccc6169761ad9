/*
 * Tests the web-page screen as the app's router launches it. Router builds the intent from a
 * caller activity, the caller's shadow captures it, and the test opens HtmlActivity with that
 * intent. The "title" extra fills the top bar, the WebView loads the "url" extra, and back
 * finishes the screen. The class extends AppTest directly and uses none of OrtherTestBase's
 * helpers.
 */
package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallatec.wyd.zhongjing.AppTest;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;

import cn.droidlover.xdroidmvp.router.Router;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HtmlActivityTest extends AppTest {

    @Test
    public void showsTitleLoadsUrlAndBackLeaves() {
        // A bare Activity serves as caller, so the intent checked below is exactly what Router
        // produced.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Router.newIntent(caller).to(HtmlActivity.class)
                .putString("url", base + "pages/page.html").putString("title", "溯源").launch();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        HtmlActivity html = open(HtmlActivity.class, intent);

        assertEquals("溯源", ((TextView) html.findViewById(R.id.view_topbar_tv_title)).getText().toString());
        LinearLayout parent = html.findViewById(R.id.shop_webview);
        // The WebView is the first child of the shop_webview layout, not a view with its own id.
        WebView web = (WebView) parent.getChildAt(0);
        assertEquals(base + "pages/page.html", shadowOf(web).getLastLoadedUrl());

        html.onBackPressed();
        assertTrue(html.isFinishing());
    }
}
