/*
 * Handles LiveActivity's live-session screen: loading a session's details, which may be guarded by
 * a viewing password, and reporting a share. getData posts the live id, the password and the user
 * mid as a form, then branches on the returned code. Sharelive sends a GET and only reports
 * errors. Both wrap the request in the view's loading indicator and deliver results on the main
 * thread, bound to the activity's lifecycle.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.LiveDetailBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LivePresenter extends XPresent<LiveActivity> {

    public void getData(int liveId, String look_password,boolean iserror) {
        getV().showLoading();
        // A form POST carries the password in the request body rather than in the query string.
        RxHttp.postForm("live_details")
                .add("live_id", liveId)
                .add("look_password", look_password)
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    getV().hideLoading();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        // The data object is turned back into a string and decoded with the shared
                        // Gson instance into LiveDetailBean.
                        LiveDetailBean liveDetailBean =
                                GsonHelper.getGson().fromJson(jsonObject.getJSONObject("data").toString(), LiveDetailBean.class);
                        getV().putData(liveDetailBean);
                    } else if (jsonObject.getInt("code") == 100) {
                        if (iserror){
                            ToastUtils.showShort(jsonObject.getString("msg"));
                        }
                        getV().showPop();
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    getV().hideLoading();
                    // In this method failures go to a dialog, not a toast.
                    getV().showDialog(throwable.getMessage());
                });

    }

    //分享
    public void Sharelive(String liveId){
        getV().showLoading();
        RxHttp.get("liveshare")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("live_id",liveId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    getV().hideLoading();
                    JSONObject jsonObject = new JSONObject(s);
                    // A successful share is silent; only a non-200 code yields a toast.
                    if (jsonObject.getInt("code") != 200) {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
