/*
 * Changes the account's phone number in two steps. The code button sends the entered number with
 * an MD5 signature to request a verification code, and the ok button submits the number together
 * with the entered code. The presenter reports back through sendCodeSuccess, which starts the
 * countdown on the code button, and through putData, which confirms the change and closes the
 * screen.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Codec;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.presenter.mine.FixPhonePresenter;
import com.rallatec.wyd.zhongjing.utils.CountdownUtils;

public class PhoneFixActivity extends XActivity<FixPhonePresenter> {
  @BindView(R.id.fix_tv_code)
  TextView tvCode;
  @BindView(R.id.fix_et_phone)
  EditText etPhone;
  @BindView(R.id.fix_et_code)
  EditText etCode;

  @Override
  public void initData(Bundle savedInstanceState) {
    setBack();
    setTitle("更换手机号");
  }

  @OnClick({R.id.fix_tv_code, R.id.fix_tv_ok})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fix_tv_code:
        // signature of the phone number sent along with the code request
        String sign = Codec.MD5.getMessageDigest((etPhone.getText().toString() + "YOUR_SIGN_SALT").getBytes());
        getP().sendCode(etPhone.getText().toString(), sign);
        break;
      case R.id.fix_tv_ok:
        // Only the code is checked for emptiness here; the phone number is passed on as typed.
        if (TextUtils.isEmpty(etCode.getText().toString())) {
          ToastUtils.showShort("请输入验证码");
          return;
        }
        getP().getData(etPhone.getText().toString(), etCode.getText().toString());
        break;
    }
  }

  public void putData() {
    ToastUtils.showShort("修改成功");
    // Closes the screen after a successful change.
    finish();
  }

  public void sendCodeSuccess() {
    ToastUtils.showShort("验证码发送成功");
    // Starts the resend countdown on the code button.
    CountdownUtils.recordTime(tvCode);
  }

  @Override
  public FixPhonePresenter newP() {
    return new FixPhonePresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_fix;
  }
}
