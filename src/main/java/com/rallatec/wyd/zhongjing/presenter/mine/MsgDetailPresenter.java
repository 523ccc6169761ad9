/*
 * Loads one message's details by id from "information_details" and passes the "consult" object to
 * the activity.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.view.mine.activity.MsgDetailActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MsgDetailPresenter extends XPresent<MsgDetailActivity> {

    public void getData(int id){
        RxHttp.get("information_details")
                .add("information_id", id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    JSONObject object = new JSONObject(json);
                    // This response is never checked for "code". Only a "has_consult" of 2 shows
                    // anything; any other value leaves the view untouched, and a missing key
                    // throws into the error handler's toast.
                    if (object.getInt("has_consult")==2){
                        getV().putData(object.getJSONObject("consult"));
                    }
                },throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
