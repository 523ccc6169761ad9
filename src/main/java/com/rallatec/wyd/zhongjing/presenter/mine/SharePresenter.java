/*
 * Fetches the stored user's share records from "infoshare" and passes the "data" array to the
 * share activity on code 200. Other codes toast "msg", and failures toast the exception message.
 * There is no loading indicator.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.MyShareActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SharePresenter extends XPresent<MyShareActivity> {

    public void getData(){
        RxHttp.get("infoshare")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    // A body missing "code" or "data" throws inside this handler and is reported
                    // through the error handler.
                    JSONObject object = new JSONObject(json);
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
