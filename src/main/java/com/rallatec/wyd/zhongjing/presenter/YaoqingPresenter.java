/*
 * Requests the invite-friends data from "invite_friends" with no parameters and hands the "data"
 * array to YaoqingActivity. A reply that is not 200 shows the server's msg, and transport errors
 * show the exception text. The subscription is tied to the activity's lifecycle through getV().
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.view.mine.activity.YaoqingActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class YaoqingPresenter extends XPresent<YaoqingActivity> {


    /**
     * 获取邀请好友数据
     */
    public void getData() {
        // No loading indicator is shown, and no user field is sent.
        RxHttp.get("invite_friends")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 200) {
                        // The view gets the JSONArray itself; key lookups throw JSONException if
                        // "data" is missing.
                        getV().showSuccess(object.getJSONArray("data"));
                    } else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });

    }
}
