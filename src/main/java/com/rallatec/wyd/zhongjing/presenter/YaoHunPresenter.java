/*
 * Loads a list for YaohunActivity from "app_list", sending the stored user's mid and the type id.
 * The reply is mapped onto YaoHunBean, and on code 200 the view's showSuccess gets it. Other codes
 * and errors become toasts on the main thread, and the subscription ends with the activity passed
 * in.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.YaoHunBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.YaohunActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class YaoHunPresenter extends XPresent<YaohunActivity> {



    /**
     * 获取列表
     */
    public void getPageData(XActivity mAct, String type_id) {
        // This request goes to "app_list", not "next_list" like the other list presenters; the
        // parameters are the same.
        RxHttp.get("app_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", type_id)
                .asObject(YaoHunBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(mAct))
                .subscribe(yaoHunBean -> {
                    // A non-200 code shows msg and leaves the view untouched.
                    if (yaoHunBean.getCode() == 200) {
                        getV().showSuccess(yaoHunBean);
                    } else {
                        ToastUtils.showShort(yaoHunBean.getMsg());
                    }
                }, throwable -> {
                    // Covers network failures and conversion of the body into YaoHunBean.
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
