/*
 * Exercises the two video screens against the test backend: the single-video article screen and
 * the lesson series player. Each test signs in one of two accounts. Some videos are free for an
 * account and play on open. Others show an exchange overlay and get no player path until points
 * are spent. The buy tests run exchange, favourite and share in that order because the balance
 * asserted after the exchange is the base that the share reward is added to.
 */
package com.rallatec.wyd.zhongjing.view.orther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.listener.CustomShareListener;
import com.rallatec.wyd.zhongjing.view.orther.listener.ShareBoard;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

/** VideoArticleActivity (catalogue "0") and the series player AliyunPlayerSkinActivity (catalogue "1"). */
public class VideoScreensTest extends OrtherTestBase {

    /**
     * Finds the VideoView by id and returns its Robolectric shadow, which records the path set on
     * the view and its last play state, so playback can be checked without decoding any video.
     */
    private static ShadowVideoView player(Activity a, int id) {
        return shadowOf((VideoView) a.findViewById(id));
    }

    @Test
    public void videoArticleOpensAndPlays() throws Exception {
        signIn("13800000001");
        VideoArticleActivity a = open(VideoArticleActivity.class, new Intent().putExtra("video_id", 201));
        assertEquals("中药材种植实录", text(a, R.id.view_topbar_tv_title));
        assertEquals("2026-12-16", text(a, R.id.videoarticle_tv_time));
        assertEquals("51", text(a, R.id.videoarticle_tv_num));
        WebView intro = a.findViewById(R.id.videoarticle_webview);
        // The introduction is loaded as HTML data rather than a url, so its text is read from the
        // shadow's last loadData call and matched by containment, not equality.
        assertTrue(shadowOf(intro).getLastLoadData().data.contains("中药材种植实录：本视频介绍相关中药知识"));
        // A hidden overlay, a path set from the backend's files and the START state together mark
        // a video the account may already watch.
        assertEquals(View.GONE, a.findViewById(R.id.videoarticle_clyout).getVisibility());
        assertEquals(base + "files/video.mp4", player(a, R.id.videoarticle_videoview).getVideoPath());
        assertEquals(ShadowVideoView.START, player(a, R.id.videoarticle_videoview).getCurrentVideoState());
    }

    @Test
    public void videoArticleBuyFavouriteAndShare() throws Exception {
        signIn("13800000002");
        VideoArticleActivity a = open(VideoArticleActivity.class, new Intent().putExtra("video_id", 205));
        // For this account video 205 is locked: the overlay shows and no path has been set, so
        // nothing can play before the exchange.
        assertEquals(View.VISIBLE, a.findViewById(R.id.videoarticle_clyout).getVisibility());
        assertNull(player(a, R.id.videoarticle_videoview).getVideoPath());
        // The exchange button opens a confirm popup that names the 10-point price, and only its 确定
        // button sends the exchange.
        a.findViewById(R.id.videoarticle_tv_duihuan).performClick();
        assertTrue(texts(popup()).contains("需花费10积分兑换"));
        byText(popup(), "确定").performClick();
        // Settles before the toast, overlay, player and balance are read, since each of them
        // changes only once the exchange reply has been handled.
        settle();
        assertEquals("兑换成功", lastToast());
        assertEquals(View.GONE, a.findViewById(R.id.videoarticle_clyout).getVisibility());
        assertEquals(ShadowVideoView.START, player(a, R.id.videoarticle_videoview).getCurrentVideoState());
        // Balance after paying 10 points; the WeChat share below adds 5 to it, 20 to 25.
        assertEquals(20, credit("10002"));

        ImageView star = a.findViewById(R.id.view_topbar_iv_shoucang);
        star.performClick();
        settle();
        assertEquals("收藏成功", lastToast());
        // The star switches to the shoucang2 drawable, and the backend's favourite list for member
        // 10002 now names video 205, so the tap both saved the favourite and updated the icon.
        assertEquals(R.drawable.shoucang2, icon(star));
        assertTrue(call("infocollect?mid=10002").toString().contains("\"video_id\":205"));

        // Copy link puts the share address on the clipboard as the first item of the primary clip:
        // the ShareBoard.H5 base, then video-page.html with the video id.
        shareVia(a, "复制链接");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ShareBoard.H5 + "video-page.html?video_id=205", cm.getPrimaryClip().getItemAt(0).getText().toString());
        shareVia(a, "微信");
        // A WeChat share adds 5 points and records the video in the backend's share list for the
        // member.
        assertEquals(25, credit("10002"));
        assertTrue(call("infoshare?mid=10002").toString().contains("\"video_id\":205"));
    }

    @Test
    public void playerShowsTabsAndPlaysThePickedLesson() throws Exception {
        signIn("13800000001");
        // Video 202 opens the series player. For this account its overlay stays hidden and play
        // starts at once.
        AliyunPlayerSkinActivity a = open(AliyunPlayerSkinActivity.class, new Intent().putExtra("video_id", 202));
        assertEquals("药师特训系列课", text(a, R.id.player_tv_title));
        assertTrue(text(a, R.id.skin_tv_synopsis).contains("本视频介绍相关中药知识"));
        assertEquals(View.GONE, a.findViewById(R.id.skin_clyout).getVisibility());
        assertEquals(ShadowVideoView.START, player(a, R.id.skin_videoview).getCurrentVideoState());

        TabLayout tabs = a.findViewById(R.id.skin_tabs);
        // Selecting the second tab swaps the synopsis text for the lesson list, which holds three
        // lessons.
        tabs.getTabAt(1).select();
        RecyclerView lessons = a.findViewById(R.id.skin_xrlv);
        assertEquals(View.VISIBLE, lessons.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.player_tv_content).getVisibility());
        assertEquals(3, lessons.getAdapter().getItemCount());

        row(lessons, 1).findViewById(R.id.item_skin_ll).performClick();
        // Idling the main looper lets work posted by the row's click run before the rows and the
        // player are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int red = ContextCompat.getColor(a, R.color.main_red);
        assertEquals(red, ((TextView) row(lessons, 1).findViewById(R.id.item_skin_tv_title)).getCurrentTextColor());
        // Only the picked lesson's title turns main_red and the first row keeps another colour, so
        // the highlight follows the tap rather than staying on the first lesson.
        assertTrue(red != ((TextView) row(lessons, 0).findViewById(R.id.item_skin_tv_title)).getCurrentTextColor());
        assertEquals(base + "files/video.mp4", player(a, R.id.skin_videoview).getVideoPath());
    }

    @Test
    public void playerBuyFavouriteAndShare() throws Exception {
        signIn("13800000002");
        AliyunPlayerSkinActivity a = open(AliyunPlayerSkinActivity.class, new Intent().putExtra("video_id", 202));
        // For the second account the same video 202 is locked and shows a 20-point price in
        // item_ysts_tv_jifen.
        assertEquals(View.VISIBLE, a.findViewById(R.id.skin_clyout).getVisibility());
        assertEquals("20", text(a, R.id.item_ysts_tv_jifen));
        assertNull(player(a, R.id.skin_videoview).getVideoPath());
        a.findViewById(R.id.player_tv_duihuan).performClick();
        byText(popup(), "确定").performClick();
        settle();
        assertEquals("兑换成功", lastToast());
        assertEquals(View.GONE, a.findViewById(R.id.skin_clyout).getVisibility());
        assertEquals(ShadowVideoView.START, player(a, R.id.skin_videoview).getCurrentVideoState());
        // Balance after paying the 20-point price; the WeChat favourite below leaves it at 10, and
        // the WeChat share then raises it by 5 to 15.
        assertEquals(10, credit("10002"));

        ImageView star = a.findViewById(R.id.view_topbar_iv_shoucang);
        star.performClick();
        settle();
        assertEquals(R.drawable.shoucang2, icon(star));
        assertTrue(call("infocollect?mid=10002").toString().contains("\"video_id\":202"));

        // the share listener keeps this screen as a ShareView (toasts take it as their context)
        shareVia(a, "微信收藏");
        // The favourite only shows a toast made of the platform's enum name and a fixed suffix; it
        // earns no points, so the balance stays 10.
        assertEquals("WEIXIN_FAVORITE 收藏成功啦", lastToast());
        assertEquals(10, credit("10002"));
        shareVia(a, "微信");
        assertEquals(15, credit("10002"));
        assertTrue(call("infoshare?mid=10002").toString().contains("\"video_id\":202"));
        // onCancel is called directly with QQ, and the cancel toast again starts with the
        // platform's enum name.
        new CustomShareListener(a).onCancel(SHARE_MEDIA.QQ);
        assertEquals("QQ 分享取消了", lastToast());
    }

    @Test
    public void videoArticleFavouriteShareAndCancelAreTold() throws Exception {
        signIn("13800000001");
        // Repeats the favourite and cancel toasts with VideoArticleActivity as the listener's
        // screen, showing the listener works with either video screen.
        VideoArticleActivity a = open(VideoArticleActivity.class, new Intent().putExtra("video_id", 201));
        shareVia(a, "微信收藏");
        assertEquals("WEIXIN_FAVORITE 收藏成功啦", lastToast());
        new CustomShareListener(a).onCancel(SHARE_MEDIA.QQ);
        assertEquals("QQ 分享取消了", lastToast());
    }
}
