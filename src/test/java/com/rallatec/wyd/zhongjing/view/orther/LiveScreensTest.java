/*
 * Tests the live screen and the field-live screen: video source, tabs, password prompt, chat
 * sending and polling, full screen, and sharing. Live 301 plays the backend's file and has 3 chat
 * messages. Live 304 needs a password. A URL extra overrides the address the screen plays. Chat
 * polling runs on a timer thread, which must end when the screen is destroyed.
 */
package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.FiledLiveActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareBoard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** LiveActivity and FiledLiveActivity with their tabs: WebFragment (intro) and LiveTalkFragment (chat). */
public class LiveScreensTest extends OrtherTestBase {

    /**
     * A null URL lets the screen play the address from the backend. A non-null URL is played as
     * given, as a replay.
     */
    private LiveActivity liveActivity(int liveId, String url) {
        return open(LiveActivity.class, new Intent().putExtra("title", "直播间").putExtra("live_id", liveId)
                .putExtra("url", url));
    }

    @Test
    public void liveOpensPlaysAndShowsIntroAndChatTabs() throws Exception {
        signIn("13800000001");
        // Live 301: the video path comes from the backend, the intro tab is loaded with loadData,
        // and the chat tab lists 3 messages.
        LiveActivity a = liveActivity(301, null);
        assertEquals("直播间", text(a, R.id.view_topbar_tv_title));
        VideoView video = a.findViewById(R.id.live_videoview);
        assertEquals(base + "files/video.mp4", shadowOf(video).getVideoPath());
        TabLayout tabs = a.findViewById(R.id.player_live_tabs);
        assertEquals("简介", tabs.getTabAt(0).getText().toString());
        assertEquals("互动", tabs.getTabAt(1).getText().toString());
        WebView intro = a.findViewById(R.id.fragment_html_clayout);
        assertTrue(shadowOf(intro).getLastLoadData().data.contains("直播介绍"));
        RecyclerView chat = a.findViewById(R.id.fragment_live_talk_xrlv);
        assertEquals(3, chat.getAdapter().getItemCount());
        assertTrue(texts(row(chat, 0)).contains("大家好"));

        // a replay plays the address it was opened with
        a = liveActivity(302, "http://replay.example/302.mp4");
        assertEquals("http://replay.example/302.mp4", shadowOf((VideoView) a.findViewById(R.id.live_videoview)).getVideoPath());
    }

    @Test
    public void passwordPromptUntilTheRightOneOrCancel() throws Exception {
        signIn("13800000001");
        // Live 304 shows a password prompt on opening. A wrong password gives an error toast and a
        // fresh prompt, which is why the latest dialog is fetched again. The right password starts
        // the video.
        LiveActivity a = liveActivity(304, null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        find(prompt.getWindow().getDecorView(), EditText.class).setText("000000");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("密码错误", lastToast());
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        find(prompt.getWindow().getDecorView(), EditText.class).setText("123456");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(base + "files/video.mp4", shadowOf((VideoView) a.findViewById(R.id.live_videoview)).getVideoPath());

        // The second open is cancelled. The finish is posted, so the main looper is idled before
        // the check.
        a = liveActivity(304, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void chatSendsAndReloads() throws Exception {
        signIn("13800000001");
        LiveActivity a = liveActivity(301, null);
        RecyclerView chat = a.findViewById(R.id.fragment_live_talk_xrlv);
        EditText input = a.findViewById(R.id.fragment_live_talk_et);

        // Sending adds the message as row 3, clears the input and stores it on the backend, so
        // both counts reach 4.
        input.setText("你好");
        a.findViewById(R.id.fragment_live_talk_iv_fabu).performClick();
        settle();
        assertEquals(4, chat.getAdapter().getItemCount());
        assertTrue(texts(row(chat, 3)).contains("你好"));
        assertEquals("", input.getText().toString());
        assertEquals(4, call("interactcontent?live_id=301").getAsJsonArray("data").size());

        // A blank message and a 201-character one are both refused. The second shows the 1-200
        // toast, and the backend still holds 4 messages.
        input.setText("   ");
        a.findViewById(R.id.fragment_live_talk_iv_fabu).performClick();
        settle();
        input.setText(new String(new char[201]).replace('\0', '字'));
        a.findViewById(R.id.fragment_live_talk_iv_fabu).performClick();
        settle();
        assertEquals("请输入1-200字的内容", lastToast());
        assertEquals(4, call("interactcontent?live_id=301").getAsJsonArray("data").size());
    }

    @Test
    public void liveShareCopiesOrSharesAndEarnsCredit() throws Exception {
        signIn("13800000001");
        LiveActivity a = liveActivity(301, null);
        // The copied link is ShareBoard.H5 plus the live page and its live_id.
        shareVia(a, "复制链接");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ShareBoard.H5 + "live-page.html?live_id=301", cm.getPrimaryClip().getItemAt(0).getText().toString());
        shareVia(a, "微信");
        // Traced: 200 credits plus 5 for the share gives 205.
        assertEquals(205, credit("10001"));
    }

    @Test
    public void filedLiveShowsTagsTogglesFullScreenAndShares() throws Exception {
        signIn("13800000001");
        // The field-live screen is opened with only a live_id and fetches its title, tags, counts,
        // video and chat.
        FiledLiveActivity a = open(FiledLiveActivity.class, new Intent().putExtra("live_id", 301));
        assertEquals("中药材种植基地直播", text(a, R.id.view_topbar_tv_title));
        assertEquals("中药", text(a, R.id.filedlive_tv_tag1));
        assertEquals("直播", text(a, R.id.filedlive_tv_tag2));
        assertEquals("3", text(a, R.id.filedlive_tv_num2));
        assertEquals(base + "files/video.mp4", shadowOf((VideoView) a.findViewById(R.id.filedlive_videoview)).getVideoPath());
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.fragment_live_talk_xrlv)).getAdapter().getItemCount());

        ViewGroup player = a.findViewById(R.id.filedlive_rl);
        // The starting height is kept so that the second tap can be checked to restore it after
        // full screen set MATCH_PARENT.
        int height = player.getLayoutParams().height;
        a.findViewById(R.id.filedlive_iv_screen).performClick();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.filedlive_iv_screen).performClick();
        assertEquals(height, player.getLayoutParams().height);

        // kept by the share listener as a ShareView: toasts take it as their context
        shareVia(a, "微信收藏");
        assertEquals("WEIXIN_FAVORITE 收藏成功啦", lastToast());

        // a live with a password: the parser's error message in a dialog
        open(FiledLiveActivity.class, new Intent().putExtra("live_id", 304));
        assertEquals("请输入观看密码", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Counts live threads named by java.util.Timer's default "Timer-" prefix, which is how chat
     * polling shows up here.
     */
    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void chatPollingStopsWhenTheScreenCloses() throws Exception {
        signIn("13800000001");
        // The count is taken first, so timers from other tests do not matter. The controller is
        // built directly, so the test can drive pause, stop and destroy itself.
        long before = timerThreads();
        ActivityController<LiveActivity> c = Robolectric.buildActivity(LiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("live_id", 301)).setup();
        settle();
        assertEquals(before + 1, timerThreads());
        c.pause().stop().destroy();
        // A cancelled timer's thread ends asynchronously, so the test waits until the count
        // returns to its starting value.
        idleUntil(() -> timerThreads() == before);
    }

    @Test
    public void liveFavouriteShareIsToldOnItsScreen() throws Exception {
        signIn("13800000001");
        // The favourite-share toast must also appear on the regular live screen.
        LiveActivity a = liveActivity(301, null);
        shareVia(a, "微信收藏");
        assertEquals("WEIXIN_FAVORITE 收藏成功啦", lastToast());
    }
}
