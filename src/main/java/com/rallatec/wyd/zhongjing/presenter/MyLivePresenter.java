/*
 * Serves MyLiveActivity with two requests for the stored user. getListData loads the user's live
 * data object, and postOpen asks the server to start a live session. Both show loading first and
 * hide it on every outcome. A 200 result goes to the activity, other codes toast the server's msg,
 * and request errors appear in a dialog.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.MyLiveActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyLivePresenter extends XPresent<MyLiveActivity> {

    public void getListData(){
        getV().showLoading();
        RxHttp.get("mylive")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(string -> {
                    getV().hideLoading();
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // The whole data object is passed on unchanged, and putData reads its
                        // fields.
                        getV().putData(jsonObject.getJSONObject("data"));
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    getV().showDialog(throwable.getMessage());
                });
    }


    public void postOpen() {
        getV().showLoading();
        // Only the mid is sent. Success reaches the activity through postSuccess, which takes no
        // payload.
        RxHttp.get("ask_play")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(string -> {
                    getV().hideLoading();
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        getV().postSuccess();
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    getV().showDialog(throwable.getMessage());
                });
    }





}
