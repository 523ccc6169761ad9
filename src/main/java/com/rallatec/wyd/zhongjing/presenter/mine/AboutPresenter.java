/*
 * Fetches the "about_us" text and hands its "content" string to the activity, with a loading
 * indicator shown while the request runs.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.view.mine.activity.AboutActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class AboutPresenter extends XPresent<AboutActivity> {

    public void getData(){
        getV().showLoading();
        RxHttp.get("about_us")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    getV().hideLoading();
                    JSONObject object = new JSONObject(json);
                    getV().putData(object.getString("content"));
                },throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
