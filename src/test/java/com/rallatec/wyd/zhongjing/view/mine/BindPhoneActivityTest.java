package com.rallatec.wyd.zhongjing.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindPhoneActivity;

import org.junit.Test;

/** 绑定手机号, as LoginActivity opens it after a third-party sign-in that has no phone yet. */
public class BindPhoneActivityTest extends MineBase {

    @Test
    public void bindsAPhoneAndSignsIn() throws Exception {
        String mid = call("app_login_three?login_type=wx&openid=wx-new&nickname=微信用户")
                .getAsJsonObject("data").get("mid").getAsString();
        BindPhoneActivity bind = open(BindPhoneActivity.class,
                new Intent().putExtra("mid", mid).putExtra("up_id", "10001"));

        click(bind, R.id.bindphone_tv_code);
        assertEquals("请输入手机号", lastToast());

        ((EditText) bind.findViewById(R.id.bindphone_et_phone)).setText("13900000008");
        click(bind, R.id.bindphone_tv_code);
        settle();
        assertEquals("验证码发送成功", lastToast());
        ((EditText) bind.findViewById(R.id.bindphone_et_code)).setText(server.lastSmsCode("13900000008"));
        click(bind, R.id.bind_tv_ok);
        settle();

        started(MainActivity.class);
        assertTrue(bind.isFinishing());
        UserBean user = UserBeanDB.getInstance().getUserBean();
        assertEquals(mid, user.getMid());
        assertEquals("13900000008", user.getPhone());
        assertEquals("13900000008", call("userinfo?mid=" + mid).getAsJsonObject("data").get("phone").getAsString());
    }
}
