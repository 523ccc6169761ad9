/*
 * Loads the next_list page for LiveActivity, sending the current user's mid and the type_id, and
 * maps the complete body onto HudongLiveBean. showSuccess gets the bean when its code is 200.
 * Other codes toast the bean's msg, and any request or mapping failure toasts the exception
 * message on the main thread.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.HudongLiveBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.LiveActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class LiveActivityPresenter extends XPresent<LiveActivity> {

    public void getPageData(XActivity activity, String typeId) {

        RxHttp.get("next_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", typeId)
                .asObject(HudongLiveBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(activity))
                .subscribe((HudongLiveBean hudongLiveBean) -> {
                    //请求成功
                    if (hudongLiveBean.getCode() == 200) {
                        getV().showSuccess(hudongLiveBean);
                    } else {
                        ToastUtils.showShort(hudongLiveBean.getMsg());
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }


}
