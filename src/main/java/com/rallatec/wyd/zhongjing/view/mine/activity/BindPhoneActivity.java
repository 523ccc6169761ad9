/*
 * Binds a phone number to an account. Tapping the code label asks the presenter to send a
 * verification code, together with a signature built from the number. Tapping the confirm label
 * sends the number, the code, and the mid and up_id extras. BindSuccess stores the returned user
 * and session, registers a push alias and moves to MainActivity; sendCodeSuccess hands the code
 * label to CountdownUtils.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Codec;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.base.App;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.presenter.mine.BindPhonePresenter;
import com.rallatec.wyd.zhongjing.utils.CountdownUtils;
import com.rallatec.wyd.zhongjing.view.main.activity.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class BindPhoneActivity extends XActivity<BindPhonePresenter> {
    @BindView(R.id.bindphone_et_phone)
    EditText et_phone;
    @BindView(R.id.bindphone_et_code)
    EditText et_code;
    @BindView(R.id.bindphone_tv_code)
    TextView tv_code;

    /**
     * Both fields become null if the starting intent lacks the extra, because getStringExtra
     * replaces these defaults.
     */
    private String mid = "";
    private String up_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    public void initData(Bundle bundle) {
        setBack();
        setTitle("绑定手机号");

        mid = getIntent().getStringExtra("mid");
        up_id = getIntent().getStringExtra("up_id");
    }

    @Override
    public BindPhonePresenter newP() {
        return new BindPhonePresenter();
    }


    @OnClick({R.id.bindphone_tv_code, R.id.bind_tv_ok})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.bindphone_tv_code:
                // An empty number stops here with a toast and no request; the number gets no other
                // format check.
                if (et_phone.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // request signature: MD5 of phone number plus a shared salt
                String key = Codec.MD5.getMessageDigest((et_phone.getText().toString() + "SIGN_SALT_PLACEHOLDER").getBytes());

                getP().sendCode(et_phone.getText().toString() , key);
                break;
            case R.id.bind_tv_ok:

                // No local check runs here: empty fields and null ids go straight to the
                // presenter.
                getP().getData(et_phone.getText().toString(),mid,up_id,et_code.getText().toString());
                break;
        }
    }

    public void BindSuccess(UserBean bean) {
        // With a null bean nothing is stored, but the navigation below still runs.
        if (bean!=null){
            App.spUtils.put("session_id",bean.getSession_id());
            UserBeanDB.getInstance().insert(bean);
            // The alias values are read back from UserBeanDB rather than from bean, so they come
            // from whatever user the database returns after the insert. The callback only logs the
            // result flag and message.
            PushAgent.getInstance(this).setAlias(UserBeanDB.getInstance().getUserBean().getMid(),
                    UserBeanDB.getInstance().getUserBean().getPhone(),
                    new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                            LogUtils.i(b + "-------" + s);
                        }
                    });
        }
        // This screen is popped after MainActivity launches, so back does not return to the bind
        // form.
        Router.newIntent(this).to(MainActivity.class).launch();
        Router.pop(this);
    }

    public void sendCodeSuccess() {
       ToastUtils.showShort("验证码发送成功");
        CountdownUtils.recordTime(tv_code);
    }
}
