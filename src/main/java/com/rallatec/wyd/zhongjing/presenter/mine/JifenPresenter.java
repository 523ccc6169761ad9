/*
 * Fetches the stored user's points detail list from "integral_details" and gives the "data" array
 * to the detail activity on code 200. Other codes toast "msg", and request failures toast the
 * exception message. No loading indicator is involved.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.JifenMxActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class JifenPresenter extends XPresent<JifenMxActivity> {
    public void getData(){
        RxHttp.get("integral_details")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    JSONObject object = new JSONObject(json);
                    // A parsing failure or a missing key throws inside this lambda and is routed
                    // to the error handler below.
                    if (object.getInt("code") == 200) {
                        getV().putList(object.getJSONArray("data"));
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                },throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
