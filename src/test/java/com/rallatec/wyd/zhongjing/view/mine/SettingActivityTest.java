/*
 * Tests the settings rows, account cancellation and sign-out, the about screen and the feedback
 * form. Cancellation goes through a confirmation dialog. Its negative button leaves the stored
 * user and the screen in place, while the positive one clears the stored user, sets result code
 * 200 and finishes. Sign-out does the same without asking. The about screen is checked through its
 * embedded web view and the two agreement rows it opens. Feedback must be non-empty before it is
 * sent.
 */
package com.rallatec.wyd.zhongjing.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.AboutActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.SafeActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.SettingActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.YijianActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 账户设置 (from MineFragment) and the 关于我们 / 意见反馈 screens it opens. */
public class SettingActivityTest extends MineBase {

    @Test
    public void rowsOpenTheirScreensAndAnswer() throws Exception {
        signIn("13800000001");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        assertEquals("当前版本1.0.0", ((TextView) setting.findViewById(R.id.settting_tv_version)).getText().toString());

        click(setting, R.id.setting_tv_about);
        started(AboutActivity.class);
        click(setting, R.id.setting_tv_safe);
        started(SafeActivity.class);
        click(setting, R.id.setting_tv_yijian);
        started(YijianActivity.class);
        // The update row answers with a toast saying the version is current, and the phone row
        // opens a dialog whose text includes the service number.
        click(setting, R.id.setting_clayout_version);
        assertEquals("当前已经是最新版本", lastToast());
        click(setting, R.id.setting_tv_phone);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("客服电话：10000000000"));
    }

    @Test
    public void cancellingTheAccountAsksFirstAndExitSignsOut() throws Exception {
        signIn("13800000001");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        click(setting, R.id.setting_tv_zhuxiao);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling must neither remove the stored user nor finish the screen.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNotNull(UserBeanDB.getInstance().getUserBean());
        assertFalse(setting.isFinishing());

        click(setting, R.id.setting_tv_zhuxiao);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(UserBeanDB.getInstance().getUserBean());
        // Result code 200 is what the caller gets back once the account is gone; both cancellation
        // and exit set it.
        assertEquals(200, shadowOf(setting).getResultCode());
        assertTrue(setting.isFinishing());

        // Signing in again is needed because the cancellation above removed the stored user.
        signIn("13800000001");
        setting = open(SettingActivity.class, new Intent());
        click(setting, R.id.setting_tv_exit);
        assertNull(UserBeanDB.getInstance().getUserBean());
        assertEquals(200, shadowOf(setting).getResultCode());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aboutShowsTheTextAndOpensBothAgreements() {
        AboutActivity about = open(AboutActivity.class, new Intent());
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.view_topbar_tv_title)).getText().toString());
        // The web view is the first child of a frame that is itself the first child of about_ll.
        ViewGroup frame = (ViewGroup) ((ViewGroup) about.findViewById(R.id.about_ll)).getChildAt(0);
        assertTrue(shadowOf((WebView) frame.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("中晶医药"));

        click(about, R.id.login_tv_xieyi);
        // Each agreement row starts the HTML screen with its own url; the two differ only in the
        // id query parameter.
        assertEquals("http://app.example/agreement.html?id=1", started(HtmlActivity.class).getStringExtra("url"));
        click(about, R.id.login_tv_xieyi2);
        assertEquals("http://app.example/agreement.html?id=2", started(HtmlActivity.class).getStringExtra("url"));
    }

    @Test
    public void feedbackNeedsTextThenThanks() throws Exception {
        signIn("13800000002");
        YijianActivity yijian = open(YijianActivity.class, new Intent());
        click(yijian, R.id.yijian_but);
        assertEquals("请填写意见内容", lastToast());
        // An empty text gives the prompt toast and no popup.
        assertNull(popup());

        ((EditText) yijian.findViewById(R.id.yijian_et)).setText("希望多些视频");
        click(yijian, R.id.yijian_but);
        settle();
        // A filled text is sent, and a thanks popup appears once settled.
        assertTrue(texts(popup()).contains("感谢您对平台的建议"));
    }
}
