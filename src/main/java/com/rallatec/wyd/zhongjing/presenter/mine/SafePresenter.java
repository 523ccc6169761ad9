/*
 * Backs the account-security screen. getData loads the stored user's security info from
 * "account_security"; bind_wx and bind_qq post an openid under the same mid to link an outside
 * account. All three show loading before the request, hide it on both success and failure, and act
 * only on code 200, toasting the server's "msg" for other codes. Each success path calls a
 * different view method.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.SafeActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SafePresenter extends XPresent<SafeActivity> {
    public void getData(){
        getV().showLoading();
        RxHttp.get("account_security")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    getV().hideLoading();
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 200) {
                        // The "data" object is passed whole. A missing "data" throws and lands in
                        // the error handler, which hides loading again.
                        getV().putData(object.getJSONObject("data"));
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                },throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void bind_wx(String openid){
        getV().showLoading();
        // The openid is posted as form data alongside the stored mid; this method passes it
        // through without checks.
        RxHttp.postForm("bind_wx")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("openid",openid)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    getV().hideLoading();
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 200) {
                        // A successful response yields no payload here; only the code matters.
                        getV().bindWxSuccess();
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                },throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void bind_qq(String openid){
        getV().showLoading();
        // Same request shape as bind_wx, but sent to "bind_qq", with bindQqSuccess as its success
        // callback.
        RxHttp.postForm("bind_qq")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("openid",openid)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    getV().hideLoading();
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 200) {
                        getV().bindQqSuccess();
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                },throwable -> {
                    // Hiding loading in the error handler stops the indicator from staying up
                    // after a network failure.
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
