/*
 * Covers the main screen. This includes its five-tab bar, deep links arriving cold in the launch
 * intent or warm through newIntent, and the update dialog with its download receiver. It also
 * covers signing out when the session was replaced elsewhere, the double back press, and the
 * results taken from settings and profile. Tests build the screen with main(), which leaves the
 * controller available for newIntent and for the pause, stop and destroy in the receiver test.
 * started() and nextStarted() read back what the screen launched.
 */
package com.rallatec.wyd.zhongjing.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.base.App;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.utils.DownLoadCompleteReceiver;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;
import com.rallatec.wyd.zhongjing.view.main.fragment.MineFragment;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends Screens {

    @Test
    public void tabsSwitchAndProfileTabAsksForSignIn() {
        MainActivity m = main(new Intent());
        // The bar's text ends with the five tab titles in order. After start, tab 1 is shown and
        // the home tab at 0 is hidden.
        assertTrue(texts(m.findViewById(R.id.navigationBar)).endsWith("首页\n识中药\n知中药\n用中药\n个人中心\n"));
        assertFalse(tab(m, 1).isHidden());
        assertTrue(fragment(m, 0).isHidden());

        // Choosing the profile tab as a guest opens sign-in, and the profile tab stays hidden.
        tab(m, 4);
        started(LoginActivity.class);
        assertTrue(fragment(m, 4).isHidden());
    }

    @Test
    public void coldLinkOpensTheArticleOrSignIn() throws Exception {
        Uri link = Uri.parse("zhongjing://app/article?id=41");
        main(new Intent(Intent.ACTION_VIEW, link));
        started(LoginActivity.class);

        signIn("13800000001");
        // After signIn, the same link opens the article with con_id 41 while tab 1 is still the
        // one shown.
        MainActivity m = main(new Intent(Intent.ACTION_VIEW, link));
        started(ArticleActivity.class, "con_id", 41);
        assertFalse(tab(m, 1).isHidden());
    }

    @Test
    public void coldLinkWhileSignedOutStillSetsUpTheMainScreen() {
        // Even when the link sends a guest to sign-in, the tab bar is built and exactly one
        // updateApp check is made.
        MainActivity m = main(new Intent(Intent.ACTION_VIEW, Uri.parse("zhongjing://app/article?id=41")));
        started(LoginActivity.class);
        assertTrue(texts(m.findViewById(R.id.navigationBar)).endsWith("首页\n识中药\n知中药\n用中药\n个人中心\n"));
        assertEquals(1, server.requestCount("updateApp"));
    }

    @Test
    public void warmLinksWithTheSchemesPathOpenArticleOrVideo() throws Exception {
        main(new Intent());
        // Warm links arrive through controller.newIntent on the screen that is already open, and
        // guests are still sent to sign-in first.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zhongjing://app/article?id=42")));
        started(LoginActivity.class);

        signIn("13800000001");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zhongjing://app/article?id=42")));
        started(ArticleActivity.class, "con_id", 42);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zhongjing://app/video?id=201")));
        started(VideoArticleActivity.class, "video_id", 201);
    }

    @Test
    public void warmLinksOpenArticleOrVideo() throws Exception {
        main(new Intent());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("article?id=42")));
        started(LoginActivity.class);

        signIn("13800000001");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("article?id=42")));
        started(ArticleActivity.class, "con_id", 42);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("video?id=201")));
        started(VideoArticleActivity.class, "video_id", 201);
    }

    @Test
    public void olderVersionIsOfferedTheUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        main(new Intent());
        assertNull(ShadowDialog.getLatestDialog());

        // At the installed version no dialog appears. Lowering versionName to 0.9 in the package
        // manager makes the next main screen offer the update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        MainActivity m = main(new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("升级提示\n示例更新说明"));
        // The dialog cannot be cancelled. Its positive button queues a DownloadManager request for
        // files/app.apk and closes the dialog.
        assertFalse(shadowOf(dialog).isCancelable());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id is stored under downloadid in the downloadapp preferences; -1 means none
        // was saved.
        long id = m.getSharedPreferences("downloadapp", Context.MODE_PRIVATE).getLong("downloadid", -1);
        assertEquals(base + "files/app.apk", shadowOf(shadowOf(dm).getRequest(id)).getUri().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateDownloadsKeepOneReceiverTillTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        MainActivity m = main(new Intent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // plainDialog is called again by hand and a second download started. Even so, exactly one
        // DownLoadCompleteReceiver must stay registered, and destroying the screen removes it.
        m.plainDialog(base + "files/app.apk", "示例更新说明");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, receivers());
        controller.pause().stop().destroy();
        assertEquals(0, receivers());
    }

    private static long receivers() {
        // Only receivers of the download-complete type are counted among all those registered on
        // the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver() instanceof DownLoadCompleteReceiver).count();
    }

    @Test
    public void signInElsewhereSignsOutHere() throws Exception {
        signIn("13800000001");
        String mine = App.spUtils.getString("session_id");
        main(new Intent());
        assertEquals("10001", UserBeanDB.getInstance().getUserBean().getMid());

        // A second signIn with the same number gives the server a new session, and restoring the
        // old one in preferences makes the stored session stale. The main screen then signs the
        // user out with a toast and opens sign-in.
        signIn("13800000001");
        App.spUtils.put("session_id", mine);
        main(new Intent());
        assertEquals("该账号已在其他设备登录，请重新登录", lastToast());
        assertNull(UserBeanDB.getInstance().getUserBean());
        started(LoginActivity.class);
    }

    @Test
    public void backTwiceGoesHome() {
        MainActivity m = main(new Intent());
        // The first back press is consumed (returns true) and only shows a toast. The second
        // starts the home launcher intent (ACTION_MAIN with CATEGORY_HOME) while the activity
        // keeps running.
        assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出仲景药知道", lastToast());
        assertNull(nextStarted());
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = nextStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(m.isFinishing());
    }

    @Test
    public void resultsOfSettingsAndProfile() throws Exception {
        signIn("13800000001");
        MainActivity m = main(new Intent());
        MineFragment mine = (MineFragment) tab(m, 4);
        long loads = server.requestCount("userinfo");
        // Request code 2000 with RESULT_OK (-1) reloads the user info exactly once. Request code
        // 1000 with result 200 sends the user to sign-in and shows the home tab again, hiding the
        // profile tab.
        m.onActivityResult(2000, -1, null);
        settle();
        assertEquals(loads + 1, server.requestCount("userinfo"));

        m.onActivityResult(1000, 200, null);
        settle();
        started(LoginActivity.class);
        assertFalse(fragment(m, 0).isHidden());
        assertTrue(mine.isHidden());
    }
}
