/*
 * Requests the next_list page for HealthLinianActivity, with the current user's mid and the given
 * type_id, and decodes the whole body as HealthLinianBean. When the bean's code equals 200,
 * showSuccess receives it. Any other code toasts the bean's msg, and a network or decoding failure
 * toasts the exception message, all on the main thread.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.HealthLinianBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HealthLinianActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class HealthLinianPresenter extends XPresent<HealthLinianActivity> {

    public void getPageData(XActivity activity, String typeId) {

        RxHttp.get("next_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", typeId)
                .asObject(HealthLinianBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(activity))
                .subscribe((HealthLinianBean healthLinianBean) -> {
                    //请求成功
                    if (healthLinianBean.getCode() == 200) {
                        getV().showSuccess(healthLinianBean);
                    } else {
                        ToastUtils.showShort(healthLinianBean.getMsg());
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
