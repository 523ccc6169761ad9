/*
 * Opens the 直播 list at node 17 and checks its eight rows. A row's status decides both whether the
 * status label shows and where a tap leads: status 2 opens the player with a recorded url, 3 opens
 * a web page, and 1 opens the player with no url. A banner tap opens its page. A second case opens
 * HudongActivity at node 16 with type 1 and counts its rows in the same list id.
 */
package com.rallatec.wyd.zhongjing.view.usemedicine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;
import com.rallatec.wyd.zhongjing.view.shimedicine.MedicineTest;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.HudongActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.LiveActivity;

import org.junit.Test;

/** usemedicine.LiveActivity (直播) and HudongActivity (互动中心), which shows the same list. */
public class LiveActivityTest extends MedicineTest {

    @Test
    public void listsTheLivesAndOpensEachByItsStatus() throws Exception {
        signIn("13800000002");
        // as the use tab's 直播 tile opens it
        LiveActivity screen = open(LiveActivity.class, new Intent().putExtra("type_id", 17));

        assertEquals("直播", title(screen));
        assertEquals(8, size(screen, R.id.live_list_rlv));
        View replay = row(screen.findViewById(R.id.live_list_rlv), 0);
        // The replay row, with status 2, hides its status label; the live row at index 2, with
        // status 1, shows it.
        assertEquals(View.GONE, replay.findViewById(R.id.item_liveshow_tv_status).getVisibility());
        View live = row(screen.findViewById(R.id.live_list_rlv), 2);
        assertEquals(View.VISIBLE, live.findViewById(R.id.item_liveshow_tv_status).getVisibility());

        replay.performClick(); // 308, status 2
        // The player shares the name LiveActivity with the list screen, so it is written out in
        // full. A replay passes the recorded file url together with title and live_id.
        started(com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity.class,
                "title", "养生讲堂回放", "url", base + "files/video.mp4", "live_id", 308);
        row(screen.findViewById(R.id.live_list_rlv), 1).performClick(); // 307, status 3
        // Status 3 goes to a web page whose url carries live_id 307 as a query parameter.
        started(HtmlActivity.class, "title", "中药鉴别直播", "url", base + "pages/live.html?live_id=307");
        live.performClick(); // 306, status 1
        Intent intent = started(com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity.class,
                "title", "道地药材专场", "live_id", 306);
        // The live session starts the same player as a replay, but its intent has no url extra at
        // all.
        assertEquals(null, intent.getStringExtra("url"));
        tapBanner(screen.getWindow().getDecorView(), R.id.live_list_banner, 0);
        started(HtmlActivity.class, "url", base + "pages/page.html?banner=0");
    }

    @Test
    public void hudongShowsTheLivesOfItsNode() throws Exception {
        signIn("13800000002");
        // as the use tab's 互动 icon opens it
        HudongActivity screen = open(HudongActivity.class, new Intent().putExtra("type", 1).putExtra("type_id", 16));

        assertEquals("互动", title(screen));
        // The same live_list_rlv id holds four rows for node 16, against eight for node 17.
        assertEquals(4, size(screen, R.id.live_list_rlv));
    }
}
