/*
 * Follows the mine tab's shop icon into ShopHtmlActivity and checks the page it loads and how that
 * page can close the screen. The expected address joins the backend base, member 10001 and the
 * session id that userinfo returns as the token.
 */
package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.main.Screens;
import com.rallatec.wyd.zhongjing.view.main.activity.ShopHtmlActivity;
import com.rallatec.wyd.zhongjing.view.main.myinterface.AndroidJs;

import org.junit.Test;

public class ShopHtmlActivityTest extends Screens {

    @Test
    public void loadsTheShopAndThePageCanCloseIt() throws Exception {
        View mine = tabAs("13800000001", 4);
        tap(mine, R.id.fragment_mine_iv_shop);
        settle();
        // The session is read from the backend at run time because the screen builds its url from
        // whatever session the sign-in produced.
        String session = call("userinfo?mid=10001").getAsJsonObject("data").get("session_id").getAsString();
        Intent intent = started(ShopHtmlActivity.class, "data", base + "pages/shop.html?mid=10001&token=" + session);
        ShopHtmlActivity shop = open(ShopHtmlActivity.class, intent);
        WebView web = (WebView) ((ViewGroup) shop.findViewById(R.id.shophtml_ll)).getChildAt(0);
        assertEquals(intent.getStringExtra("data"), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Asserted false first, so the true that follows can only come from the finish() call made
        // through the JavaScript interface registered as "android".
        assertFalse(shop.isFinishing());
        ((AndroidJs) shadowOf(web).getJavascriptInterface("android")).finish();
        assertTrue(shop.isFinishing());
    }
}
