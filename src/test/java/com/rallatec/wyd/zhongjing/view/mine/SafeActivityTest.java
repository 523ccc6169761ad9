/*
 * Covers the account-security screen and the two screens it opens: binding a job number and
 * changing the phone number. The first seeded account shows wechat and the job number as bound and
 * qq as not. Tapping the bound job number starts nothing, while tapping qq binds it. The second
 * account binds a job number after an unknown one is refused, and it changes its phone only after
 * entering the code texted to the new number.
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
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindGonghaoActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.PhoneFixActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.SafeActivity;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_zjyxActivity;

import org.junit.Test;

/** 账户安全 and the screens it opens: 绑定工号 and 更换手机号. */
public class SafeActivityTest extends MineBase {

    @Test
    public void showsBoundAccountsAndBindsQq() throws Exception {
        signIn("13800000001");
        SafeActivity safe = open(SafeActivity.class, new Intent());
        assertEquals("已绑定", text(safe, R.id.safe_tv_wechat));
        assertEquals("已绑定", text(safe, R.id.safe_tv_gonghao));
        assertEquals("去绑定", text(safe, R.id.safe_tv_qq));

        click(safe, R.id.safe_tv_gonghao);
        // A job number that is already bound must not open the bind screen.
        assertNull(nextStarted());
        click(safe, R.id.safe_tv_phone);
        started(PhoneFixActivity.class);

        click(safe, R.id.safe_tv_qq);
        settle();
        assertEquals("已绑定", text(safe, R.id.safe_tv_qq));
        // The server state is read back directly, so the label change is checked against what was
        // stored and not just against the view.
        assertEquals(1, call("account_security?mid=10001").getAsJsonObject("data").get("have_qq").getAsInt());
    }

    @Test
    public void bindsAJobNumber() throws Exception {
        signIn("13800000002");
        SafeActivity safe = open(SafeActivity.class, new Intent());
        click(safe, R.id.safe_tv_gonghao);
        BindGonghaoActivity bind = open(BindGonghaoActivity.class, started(BindGonghaoActivity.class));
        EditText number = bind.findViewById(R.id.bindgonghao_et1);

        number.setText("ZJ9999");
        click(bind, R.id.bindgonghao_but);
        settle();
        // An unknown job number gives a toast and no popup; the second attempt reuses the same
        // field.
        assertEquals("工号不存在", lastToast());
        assertNull(popup());

        number.setText("ZJ1002");
        click(bind, R.id.bindgonghao_but);
        settle();
        assertTrue(texts(popup()).contains("您绑定的工号可以进入仲景学员"));
        // Binding updates the locally stored user as well as the server.
        assertEquals("ZJ1002", UserBeanDB.getInstance().getUserBean().getJop_num());
        assertEquals(1, call("account_security?mid=10002").getAsJsonObject("data").get("jop_num").getAsInt());
        // The popup's link is found by its text and tapped through its nearest clickable ancestor;
        // it must open the student training list with type_id 35.
        tap(byText(popup(), "立即前往"));
        assertEquals(35, started(Funeng_zjyxActivity.class).getIntExtra("type_id", 0));
    }

    @Test
    public void changesThePhoneWithATextedCode() throws Exception {
        signIn("13800000002");
        PhoneFixActivity fix = open(PhoneFixActivity.class, new Intent());
        EditText code = fix.findViewById(R.id.fix_et_code);
        // Confirming with an empty code is rejected with a toast.
        click(fix, R.id.fix_tv_ok);
        assertEquals("请输入验证码", lastToast());

        ((EditText) fix.findViewById(R.id.fix_et_phone)).setText("13900000009");
        TextView send = fix.findViewById(R.id.fix_tv_code);
        click(send);
        settle();
        assertEquals("验证码发送成功", lastToast());
        assertFalse(send.isEnabled());
        // After a successful send the button is disabled and shows a countdown of digits followed
        // by s.
        assertTrue(send.getText().toString().matches("\\d+s"));

        code.setText("000000");
        click(fix, R.id.fix_tv_ok);
        settle();
        assertEquals("验证码错误", lastToast());
        assertFalse(fix.isFinishing());

        // The right code comes from the server's record of the last text sent to that number, so
        // the test does not depend on a fixed code.
        code.setText(server.lastSmsCode("13900000009"));
        click(fix, R.id.fix_tv_ok);
        settle();
        assertEquals("修改成功", lastToast());
        // Success finishes the screen, and the new number is read back from the server's user
        // info.
        assertTrue(fix.isFinishing());
        JsonObject user = call("userinfo?mid=10002").getAsJsonObject("data");
        assertEquals("13900000009", user.get("phone").getAsString());
    }
}
