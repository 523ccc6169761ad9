/*
 * Drives the phone sign-in screen against the test server. It covers asking for a text-message
 * code and signing in with it, the input checks that stop any request, a refused code request, and
 * inviter credit read from the installed package's zip comment. It also covers third-party sign-in
 * through the bind-phone screen and the two agreement links. Each test opens a fresh LoginActivity
 * with login() and fills its fields with type(). It taps by view id and calls settle() before
 * checking what the replies caused: toasts, dialogs, the stored user and whether the screen
 * finishes.
 */
package com.rallatec.wyd.zhongjing.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.base.App;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.LoginPresenter;
import com.rallatec.wyd.zhongjing.view.login.activity.LoginActivity;
import com.rallatec.wyd.zhongjing.view.main.Screens;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindPhoneActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.HtmlActivity;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends Screens {

    private LoginActivity login() {
        return open(LoginActivity.class, new Intent());
    }

    /**
     * All three inputs are set on every call, so a later call overwrites what an earlier one
     * typed, including the agreement box.
     */
    private void type(LoginActivity a, String phone, String code, boolean agreed) {
        ((EditText) a.findViewById(R.id.login_edit_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.login_edit_code)).setText(code);
        ((CheckBox) a.findViewById(R.id.login_cb)).setChecked(agreed);
    }

    @Test
    public void codeByTextMessageThenSignIn() throws Exception {
        LoginActivity a = login();
        // The agreement box is unticked, yet the code request still succeeds. The box therefore
        // gates only the sign-in tap, as the next test shows.
        type(a, "13800000001", "", false);
        tap(a.getWindow().getDecorView(), R.id.login_tv_sendcode);
        settle();
        assertEquals("验证码发送成功", lastToast());
        // The code is read back from what the server sent to this number, so the test never needs
        // to know how codes are made. A null would mean no send request arrived.
        String code = server.lastSmsCode("13800000001");
        assertNotNull(code);
        // The send button is disabled right after a successful send. The refused-request test
        // checks that it stays enabled.
        assertFalse(a.findViewById(R.id.login_tv_sendcode).isEnabled());

        type(a, "13800000001", code, true);
        tap(a.getWindow().getDecorView(), R.id.login_but_login);
        settle();
        UserBean user = UserBeanDB.getInstance().getUserBean();
        assertEquals("10001", user.getMid());
        // The session kept in preferences must equal the one the server reports for mid 10001, not
        // just any non-empty value.
        assertEquals(call("userinfo?mid=10001").getAsJsonObject("data").get("session_id").getAsString(),
                App.spUtils.getString("session_id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void mistakesAreToldAndNothingIsSent() {
        LoginActivity a = login();
        // No settle() is needed between these taps, because each failed check answers with a toast
        // at once.
        tap(a.getWindow().getDecorView(), R.id.login_tv_sendcode);
        assertEquals("请输入手机号", lastToast());
        tap(a.getWindow().getDecorView(), R.id.login_but_login);
        assertEquals("请输入手机号", lastToast());
        // The checks run in a fixed order: missing phone, then missing code, then unticked
        // agreement. Each step fills one more field so that the next message shows.
        type(a, "13800000001", "", true);
        tap(a.getWindow().getDecorView(), R.id.login_but_login);
        assertEquals("请填写验证码", lastToast());
        type(a, "13800000001", "123456", false);
        tap(a.getWindow().getDecorView(), R.id.login_but_login);
        assertEquals("请认真阅读《用户协议》和《隐私政策》并勾选同意", lastToast());
        // None of the four taps above reached either the send or the sign-in endpoint.
        assertEquals(0, server.requestCount("app_send") + server.requestCount("app_login_phone"));

        // A well-formed but wrong code does reach the server. Its refusal shows in a dialog, and
        // it leaves no stored user and the screen still open.
        type(a, "13800000001", "000000", true);
        tap(a.getWindow().getDecorView(), R.id.login_but_login);
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码错误"));
        assertNull(UserBeanDB.getInstance().getUserBean());
        assertFalse(a.isFinishing());
    }

    @Test
    public void refusedCodeRequestIsToldAndNoCountdownStarts() throws Exception {
        LoginActivity a = login();
        // getP is declared on XActivity, not LoginActivity, so it is looked up there and made
        // accessible. Calling sendCode directly lets the test choose the signature argument.
        Method presenter = XActivity.class.getDeclaredMethod("getP");
        presenter.setAccessible(true);
        // the server answers the send-code request with a failure code in its body
        ((LoginPresenter) presenter.invoke(a)).sendCode("13800000001", "wrong-sign");
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("签名错误"));
        // The refusal appears only in the dialog: no toast is shown and the send button stays
        // enabled.
        assertNull(lastToast());
        assertTrue(a.findViewById(R.id.login_tv_sendcode).isEnabled());
    }

    /** The installed package with the inviter's mid as its zip comment (as a shared download is). */
    private static byte[] commentPackage(String comment) throws Exception {
        // The package file the application reports as its code path is rewritten in place, so the
        // caller must restore it.
        Path apk = Paths.get(RuntimeEnvironment.getApplication().getPackageCodePath());
        byte[] original = Files.readAllBytes(apk);
        // The zip end-of-central-directory record is 22 bytes before its comment. The search
        // starts at the last offset where it could begin and walks back to its PK\5\6 signature.
        int end = original.length - 22;
        while (!(original[end] == 0x50 && original[end + 1] == 0x4b && original[end + 2] == 5 && original[end + 3] == 6)) {
            end--;
        }
        byte[] c = comment.getBytes();
        // The copy stops right after the fixed part of the record, dropping any earlier comment,
        // and leaves room for the new one.
        byte[] out = Arrays.copyOf(original, end + 22 + c.length);
        // The comment length is a two-byte little-endian field at offset 20. Only the low byte is
        // set, so the comment must be under 256 bytes; "10001" gives 5 and 0.
        out[end + 20] = (byte) c.length;
        out[end + 21] = 0;
        System.arraycopy(c, 0, out, end + 22, c.length);
        Files.write(apk, out);
        // The untouched bytes are returned so the test can write them back.
        return original;
    }

    @Test
    public void inviterOfTheInstalledPackageIsCredited() throws Exception {
        // Mid 10001 is written in as the inviter before the screen opens. The finally block
        // restores the package even if a step throws, so later tests see it unchanged.
        byte[] original = commentPackage("10001");
        try {
            LoginActivity a = login();
            type(a, "13900000009", "", true);
            tap(a.getWindow().getDecorView(), R.id.login_tv_sendcode);
            settle();
            type(a, "13900000009", server.lastSmsCode("13900000009"), true);
            tap(a.getWindow().getDecorView(), R.id.login_but_login);
            settle();
        } finally {
            Files.write(Paths.get(RuntimeEnvironment.getApplication().getPackageCodePath()), original);
        }
        assertEquals("13900000009", UserBeanDB.getInstance().getUserBean().getPhone());
        // After the new number signs up, the inviter's credit is checked against the fixed value
        // 210 that the server reports.
        assertEquals(210, call("userinfo?mid=10001").getAsJsonObject("data").get("credit").getAsInt());
    }

    @Test
    public void thirdPartySignInBindsThePhoneAndKeepsTheSession() throws Exception {
        // signIn first makes 13800000002 a known account (mid 10002). Deleting the local user then
        // starts the screen signed out while the server still knows the account.
        signIn("13800000002");
        UserBeanDB.getInstance().deleteAll();
        LoginActivity a = login();
        tap(a.getWindow().getDecorView(), R.id.login_wechat);
        // With com.tencent.mm not installed, the tap stops at a toast.
        assertEquals("您还未安装微信客户端", lastToast());

        // A bare PackageInfo under that package name is enough for the installed-app check to
        // pass.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wechat);
        tap(a.getWindow().getDecorView(), R.id.login_wechat);
        settle();
        // The first third-party sign-in opens the bind-phone screen with an empty up_id and
        // finishes the login screen.
        Intent bind = started(BindPhoneActivity.class, "up_id", "");
        assertTrue(a.isFinishing());

        BindPhoneActivity b = open(BindPhoneActivity.class, bind);
        assertEquals("绑定手机号", ((TextView) b.findViewById(R.id.view_topbar_tv_title)).getText().toString());
        // The back button finishes the bind screen, so a second copy is opened from the same
        // intent to carry on.
        tap(b.getWindow().getDecorView(), R.id.view_topbar_iv_back);
        assertTrue(b.isFinishing());
        b = open(BindPhoneActivity.class, bind);
        tap(b.getWindow().getDecorView(), R.id.bindphone_tv_code);
        assertEquals("请输入手机号", lastToast());
        ((EditText) b.findViewById(R.id.bindphone_et_phone)).setText("13800000002");
        tap(b.getWindow().getDecorView(), R.id.bindphone_tv_code);
        settle();
        ((EditText) b.findViewById(R.id.bindphone_et_code)).setText(server.lastSmsCode("13800000002"));
        // Binding with the code sent to 13800000002 signs in as the existing account 10002, not a
        // new one.
        tap(b.getWindow().getDecorView(), R.id.bind_tv_ok);
        settle();
        assertEquals("10002", UserBeanDB.getInstance().getUserBean().getMid());
        // Opening the main screen afterwards keeps that session: the user is still 10002 and no
        // further screen is started.
        main(started(MainActivity.class));
        assertEquals("10002", UserBeanDB.getInstance().getUserBean().getMid());
        assertNull(nextStarted());

        // A second third-party sign-in skips the bind screen because the account is now linked.
        // The user is stored and the login screen finishes without starting anything.
        UserBeanDB.getInstance().deleteAll();
        a = login();
        tap(a.getWindow().getDecorView(), R.id.login_wechat);
        settle();
        assertEquals("10002", UserBeanDB.getInstance().getUserBean().getMid());
        assertTrue(a.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void agreementLinks() {
        LoginActivity a = login();
        // The two agreement links both open HtmlActivity, and their url extras differ only in the
        // id query value.
        opensAll(
                (Runnable) () -> tap(a.getWindow().getDecorView(), R.id.login_tv_xieyi),
                HtmlActivity.class, "url", "https://app-host.example/agreement.html?id=1",
                (Runnable) () -> tap(a.getWindow().getDecorView(), R.id.login_tv_xieyi2),
                HtmlActivity.class, "url", "https://app-host.example/agreement.html?id=2");
    }
}
