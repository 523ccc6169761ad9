/*
 * Drives phone binding in two steps: sendCode asks the server to send an SMS code, then getData
 * submits the phone, that code and a given mid to "bind_phone". Both calls show loading until the
 * response arrives and switch to the main thread before touching the view. On a successful bind,
 * the response's "data" object becomes the UserBean handed to the activity.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.UserBean;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindPhoneActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class BindPhonePresenter extends XPresent<BindPhoneActivity> {
    public void getData(String phone, String mid, String inviter,String code){
        getV().showLoading();
        // The mid field is the account passed in to bind, not the stored user.
        RxHttp.postForm("bind_phone")
                .add("mid",mid)
                .add("phone",phone)
                .add("code",code)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    getV().hideLoading();
                    JSONObject object = new JSONObject(json);
                    // Only code 200 counts as bound. "data" is turned back into a string so Gson
                    // can map it onto UserBean; a missing "data" throws into the error handler
                    // instead.
                    if (object.getInt("code") == 200) {
                        getV().BindSuccess(GsonHelper.getGson().fromJson(object.getJSONObject("data").toString(),UserBean.class));
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    /**
     * Requests an SMS code. Only code 200 in the body counts as sent. Another code shows the
     * server's "msg", and a failed request its error, in a dialog rather than a toast.
     */
    public void sendCode(String phone,String sign){
        getV().showLoading();
        // The phone and sign travel as query parameters of a GET, unlike the form post used for
        // binding.
        RxHttp.get("app_send")
                .add("phone",phone)
                .add("sign",sign)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    getV().hideLoading();
                    JSONObject object = new JSONObject(json);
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
