/*
 * Drives the profile tab of the main screen (index 4 in the tab order of Screens) as a signed-in
 * user and checks what it shows and where its items lead. Each test starts from tabAs, which signs
 * in, opens MainActivity and selects the tab, then reads texts from or taps views in the returned
 * root. opensAll checks each tap against the screen and extras that the next started intent must
 * carry.
 */
package com.rallatec.wyd.zhongjing.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.mine.activity.JifenActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.MsgActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.MyLiveActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.MyShareActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.PhoneFixActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.SettingActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.YaoqingActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.ZiliaoActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.ZujiActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.exchange.ExchangeActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;

import org.junit.Test;

public class MineFragmentTest extends Screens {

    @Test
    public void showsTheUserAndNamesTheNamelessByPhone() throws Exception {
        // The later edit uses mid 10001 and the traceability link expects uCode 10001, both tied
        // to the user signed in here.
        View root = tabAs("13800000001", 4);
        assertTrue(texts(root).contains("张药师\n中晶大药房-安徽省合肥市"));
        assertTrue(texts(root).contains("200"));
        assertTrue(texts(root).contains("邀请好友\n我的直播\n我的分享\n溯源\n商城\n推荐文章"));

        // Clears the name for mid 10001, then leaves for tab 0 and comes back to tab 4 so the
        // fragment shows the user again. The same root is still searched, so this relies on the
        // tab keeping its view. With no name, the expected label ends in 0001, the last four
        // digits of the signed-in phone.
        call("infoedit?mid=10001&name=");
        tab(controller.get(), 0);
        tab(controller.get(), 4);
        assertTrue(texts(root).contains("示例应用0001"));
    }

    @Test
    public void itemsOpenTheirScreens() throws Exception {
        View root = tabAs("13800000001", 4);
        // Closing the phone prompt hides its whole layout, not only the close button.
        tap(root, R.id.mine_phone_close);
        assertEquals(View.GONE, root.findViewById(R.id.fragment_mine_layout_phone).getVisibility());
        // The three entries that open ZujiActivity differ only in the type extra, 1, 2 and 3, so
        // one screen serves all three lists. The ad image opens article 49.
        opensAll(
                (Runnable) () -> tap(root, R.id.fragment_mine_tv_jifenduihuan), ExchangeActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_tv_chakan), JifenActivity.class,
                (Runnable) () -> tap(root, R.id.mine_iv_msg), MsgActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_mine_tv_zuji), ZujiActivity.class, "type", 1,
                (Runnable) () -> tap(root, R.id.fragment_mine_tv_shoucang), ZujiActivity.class, "type", 2,
                (Runnable) () -> tap(root, R.id.fragment_mine_tv_study), ZujiActivity.class, "type", 3,
                (Runnable) () -> tap(root, R.id.mine_tv_queren), PhoneFixActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_mine_iv_tuiguang), YaoqingActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_mine_tv_live), MyLiveActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_mine_tv_share), MyShareActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_mine_tv_name), ZiliaoActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_mine_tv_setting), SettingActivity.class,
                (Runnable) () -> tap(root, R.id.fragment_mine_iv_ad), ArticleActivity.class, "con_id", 49);
    }

    @Test
    public void traceabilityPageAsksForLocation() throws Exception {
        View root = tabAs("13800000001", 4);
        tap(root, R.id.fragment_mine_tv_suyuan);
        // The traceability entry opens HtmlActivity on a login page whose uCode is 10001, the
        // signed-in user's mid. The page is then launched with that intent so its permission
        // request can be read from the shadow.
        Intent page = started(HtmlActivity.class, "url", "https://gap.example/wx-gap/#/pages/login/login?uCode=10001");
        HtmlActivity html = open(HtmlActivity.class, page);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(html).getLastRequestedPermission().requestedPermissions[0]);
    }
}
