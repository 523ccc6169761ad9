/*
 * Fetches the welcome screen's data from "guide_map" without user parameters and passes the result
 * to WelcomeActivity. A code-200 reply delivers the "sysstatus" string together with the "data"
 * array. A non-200 code and any error both call questFailed, so the activity has one failure path
 * and no toast is shown.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.rallatec.wyd.zhongjing.view.orther.activity.WelcomeActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class WelcomePresenter extends XPresent<WelcomeActivity> {



    /**
     * 请求欢迎页面数据
     */
    public void getData() {
        // Reads nothing from the user store and shows no loading state.
        RxHttp.get("guide_map")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().putData(jsonObject.getString("sysstatus"),jsonObject.getJSONArray("data"));
                    } else {
                        getV().questFailed();
                    }
                }, throwable -> {
                    // Transport errors go to the same view method as a non-200 code.
                    getV().questFailed();
                });
    }
}
