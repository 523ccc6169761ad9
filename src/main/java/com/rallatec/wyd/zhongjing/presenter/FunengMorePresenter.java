/*
 * Fetches the app_until listing for FunengMoreActivity with the user's mid and a type_id, and
 * parses the body as raw JSON on the main thread. A 200 code hands the whole JSONObject to
 * showSuccess. Any other code toasts msg, and a request or parse failure toasts the exception
 * message.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.FunengMoreActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class FunengMorePresenter extends XPresent<FunengMoreActivity> {
    public void getData(XActivity activity, String typeId) {
        RxHttp.get("app_until")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", typeId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(activity))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().showSuccess(jsonObject);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
