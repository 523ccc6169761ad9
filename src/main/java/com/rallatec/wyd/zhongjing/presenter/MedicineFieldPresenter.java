/*
 * Fetches the page data for MedicineFieldActivity from app_list, sending the stored user's mid and
 * a type id, and parses the response straight into a MedicineFieldBean. If the bean's code is 200
 * the activity shows it; any other code toasts the bean's msg, and request errors toast their
 * message.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.MedicineFieldBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.MedicineFieldActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class MedicineFieldPresenter extends XPresent<MedicineFieldActivity> {

    public void getPageData(XActivity activity, String typeId) {
        RxHttp.get("app_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", typeId)
                .asObject(MedicineFieldBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(activity))
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        getV().showSuccess(bean);
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

}
