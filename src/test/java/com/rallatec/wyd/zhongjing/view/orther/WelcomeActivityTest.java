/*
 * Checks what the launcher entry does with and without the backend. With it, the welcome screen
 * hands the guide pages it fetched to GuidePageActivity as a JSON string extra and finishes. With
 * the server stopped, it still finishes and opens MainActivity instead.
 */
package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rallatec.wyd.zhongjing.view.main.Screens;
import com.rallatec.wyd.zhongjing.view.main.activity.GuidePageActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.WelcomeActivity;

import org.json.JSONArray;
import org.junit.Test;

public class WelcomeActivityTest extends Screens {

    @Test
    public void launchShowsTheGuideOfTheBackend() throws Exception {
        WelcomeActivity w = open(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Intent guide = started(GuidePageActivity.class);
        // The json extra is parsed back to confirm it carries the backend's three pages, with
        // image addresses under the server base.
        JSONArray pages = new JSONArray(guide.getStringExtra("json"));
        assertEquals(3, pages.length());
        assertEquals(base + "files/guide1.png", pages.getJSONObject(0).getString("ad_page"));
        assertTrue(w.isFinishing());
    }

    @Test
    public void withoutTheBackendGoesStraightToMain() {
        server.stop();
        WelcomeActivity w = open(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // No reply can arrive, so the test idles until the screen finishes before looking for
        // MainActivity.
        idleUntil(w::isFinishing);
        started(MainActivity.class);
    }
}
