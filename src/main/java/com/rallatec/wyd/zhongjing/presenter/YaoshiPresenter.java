/*
 * Loads a "next_list" page for Funeng_ystsActivity, sending the stored user's mid and the type id.
 * The body is mapped onto YaoshiBean and delivered through showSuccess when the code is 200. Other
 * codes and errors show a toast, and the subscription is bound to the activity argument rather
 * than the attached view.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.YaoshiBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.Funeng_ystsActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class YaoshiPresenter extends XPresent<Funeng_ystsActivity> {



    /**
     * 获取列表
     */
    public void getPageData(XActivity mAct, String type_id) {
        // The user bean is read at call time, so a stored user must exist before this runs.
        RxHttp.get("next_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", type_id)
                .asObject(YaoshiBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(mAct))
                .subscribe(yaoshiBean -> {
                    // Any code other than 200 toasts the server's msg and does not call the view.
                    if (yaoshiBean.getCode() == 200) {
                        getV().showSuccess(yaoshiBean);
                    } else {
                        ToastUtils.showShort(yaoshiBean.getMsg());
                    }
                }, throwable -> {
                    // Network errors and failures to convert into YaoshiBean show the exception
                    // message.
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
