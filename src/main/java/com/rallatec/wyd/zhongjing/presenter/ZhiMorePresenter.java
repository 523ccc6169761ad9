/*
 * Loads a list for ZhiMoreActivity from "app_until", sending the stored user's mid and the type
 * id. The body is parsed by hand, and on code 200 the whole JSONObject, not just its data, goes to
 * showSuccess. Other codes show msg, errors show the exception text, and the subscription is bound
 * to the activity passed in.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhiMoreActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ZhiMorePresenter extends XPresent<ZhiMoreActivity> {



    /**
     * 获取更多查询应用中的列表
     */
    public void getData(XActivity mAct, String type_id) {
        // No loading indicator is shown for this request.
        RxHttp.get("app_until")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", type_id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(mAct))
                .subscribe(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 200) {
                        // The view receives the full response object and must pick out the fields
                        // it needs.
                        getV().showSuccess(object);
                    } else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                }, throwable -> {
                    // Also reached by network errors and unreadable replies.
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
