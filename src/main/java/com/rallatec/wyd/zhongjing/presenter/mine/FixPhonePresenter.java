/*
 * Changes the stored user's phone number in two calls: sendCode requests an SMS code through
 * "app_send", then getData posts the new phone and that code to "change_phone" under the stored
 * user's mid. Each call shows loading first and hides it on every outcome. A code of 200 from
 * "change_phone" calls the activity's putData with no payload; any other code toasts the server's
 * "msg".
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.PhoneFixActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class FixPhonePresenter extends XPresent<PhoneFixActivity> {
    public void getData(String phone, String code){
        getV().showLoading();
        RxHttp.postForm("change_phone")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("phone",phone)
                .add("code",code)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    getV().hideLoading();
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 200) {
                        getV().putData();
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    /**
     * Same "app_send" request as in BindPhonePresenter. Only code 200 in the body means sent; other
     * codes and failures appear in a dialog, not a toast.
     */
    public void sendCode(String phone,String sign){
        getV().showLoading();
        RxHttp.get("app_send")
                .add("phone",phone)
                .add("sign",sign)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    getV().hideLoading();
                    JSONObject object = new JSONObject(json);
                    // A body without "code" throws here and is shown through the dialog in the
                    // error handler.
                    if (object.getInt("code") == 200) {
                        getV().sendCodeSuccess();
                    } else {
                        getV().showDialog(object.getString("msg"));
                    }
                },throwable -> {
                    getV().hideLoading();
                    getV().showDialog(throwable.getMessage());
                });
    }
}
