/*
 * Checks that the message list shows each message's title, summary and day, and that tapping a
 * title opens the detail with that message's id. The detail's title bar and embedded web view then
 * show its title and body.
 */
package com.rallatec.wyd.zhongjing.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.mine.activity.MsgActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.MsgDetailActivity;

import org.junit.Test;

/** 我的消息 (from MineFragment) and a message's detail. */
public class MsgActivityTest extends MineBase {

    @Test
    public void listsMessagesAndOpensOne() throws Exception {
        signIn("13800000001");
        MsgActivity msg = open(MsgActivity.class, new Intent());
        layout(msg);
        assertEquals("直播申请已通过\n您的直播申请已通过审核。\n2026-12-11\n积分攻略上线\n快来看看如何赚取积分。\n2026-12-10\n",
                texts(msg.findViewById(R.id.msg_xrlv)));

        tap(msg, "直播申请已通过");
        Intent intent = started(MsgDetailActivity.class);
        // The default 0 makes a missing information_id fail; 2 is the id this message carries in
        // the seeded data.
        assertEquals(2, intent.getIntExtra("information_id", 0));
        MsgDetailActivity detail = open(MsgDetailActivity.class, intent);
        assertEquals("直播申请已通过", ((TextView) detail.findViewById(R.id.view_topbar_tv_title)).getText().toString());
        // The web view is not in the layout itself but is the first child of a frame that is the
        // first child of msgdetail_ll, so the test walks down two levels.
        ViewGroup frame = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.msgdetail_ll)).getChildAt(0);
        assertTrue(shadowOf((WebView) frame.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("您的直播申请已通过审核。"));
    }
}
