/*
 * Exercises the live screen through the three labels its top button shows. An approved user can
 * start pushing, a new user is sent to the application form, and after applying the button asks to
 * open the live. The form is checked first for validation, then for a submit whose result is read
 * back from the server with call(...). The last test stops the server before opening the screen
 * and asserts that the button then launches nothing.
 */
package com.rallatec.wyd.zhongjing.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.alipush.activitiy.PushConfigActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.MyLiveActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.ShenqingLiveActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity;

import org.junit.Test;

/** 我的直播 (from MineFragment) and the application form it opens. */
public class MyLiveActivityTest extends MineBase {

    @Test
    public void approvedUserSeesLiveWithSynopsisOpensItAndStartsPushing() throws Exception {
        signIn("13800000001");
        MyLiveActivity live = open(MyLiveActivity.class, new Intent());

        TextView button = live.findViewById(R.id.live_topbar_tv_shenqing);
        assertEquals("开始直播", button.getText().toString());
        layout(live);
        // The list text may carry other text before the rows, so the assertion below starts at the
        // first row's title.
        String shown = texts(live.findViewById(R.id.live_rlv_mylive));
        // the second line is the synopsis, not the title again
        assertEquals("中药材种植基地直播\n中药材种植基地直播简介\n", shown.substring(shown.indexOf("中药材")));

        tap(live, "中药材种植基地直播");
        Intent watch = started(LiveActivity.class);
        assertEquals("中药材种植基地直播", watch.getStringExtra("title"));
        assertEquals(301, watch.getIntExtra("live_id", 0));
        // Only title and live_id are passed; the assertion pins that no url extra is added.
        assertFalse(watch.hasExtra("url"));

        click(button);
        // An approved user's button passes the push address from the server to the push
        // configuration screen.
        assertEquals("rtmp://127.0.0.1/live/10001", started(PushConfigActivity.class).getStringExtra("pushurl"));
    }

    @Test
    public void newUserAppliesThenAsksToStart() throws Exception {
        signIn("13800000002");
        MyLiveActivity live = open(MyLiveActivity.class, new Intent());
        TextView button = live.findViewById(R.id.live_topbar_tv_shenqing);
        assertEquals("申请直播", button.getText().toString());
        click(button);
        ShenqingLiveActivity form = open(ShenqingLiveActivity.class, started(ShenqingLiveActivity.class));

        click(form, R.id.shenqinglive_but);
        settle();
        // An empty form gets the name prompt as a toast and no success popup.
        assertEquals("请填写姓名", lastToast());
        assertNull(popup());

        ((EditText) form.findViewById(R.id.shenqinglive_et_name)).setText("李会员");
        ((EditText) form.findViewById(R.id.shenqinglive_et_bumen)).setText("药房");
        ((EditText) form.findViewById(R.id.shenqinglive_et_phone)).setText("13800000002");
        ((EditText) form.findViewById(R.id.shenqinglive_et_num)).setText("ZJ1002");
        ((EditText) form.findViewById(R.id.shenqinglive_et_desc)).setText("讲药材");
        click(form, R.id.shenqinglive_but);
        settle();
        assertTrue(texts(popup()).contains("您已提交成功"));
        // A passstatus of 1, read back from the server, shows that the application was recorded.
        assertEquals("1", call("mylive?mid=10002").getAsJsonObject("data").get("passstatus").getAsString());

        click(form, R.id.shenqinglive_tv_star);
        // Starting from the form before approval opens push configuration without a pushurl extra.
        assertFalse(started(PushConfigActivity.class).hasExtra("pushurl"));

        live = open(MyLiveActivity.class, new Intent());
        button = live.findViewById(R.id.live_topbar_tv_shenqing);
        // Reopening the live screen after applying shows the third label. Tapping it sends a start
        // request that leaves live_state at 3 on the server.
        assertEquals("申请开通", button.getText().toString());
        click(button);
        settle();
        assertEquals("申请开播，等待审核！", lastToast());
        JsonObject data = call("mylive?mid=10002").getAsJsonObject("data");
        assertEquals("3", data.get("live_state").getAsString());
    }

    @Test
    public void applyTappedBeforeTheListArrivedDoesNothing() throws Exception {
        signIn("13800000001");
        // With the server stopped no list can arrive, and the test asserts that a tap in that
        // state starts no activity.
        server.stop();
        MyLiveActivity live = open(MyLiveActivity.class, new Intent());
        click(live, R.id.live_topbar_tv_shenqing);
        assertNull(nextStarted());
    }
}
