/*
 * Loads one list page for ShowActivity. getPageData sends a GET to "next_list" with the stored
 * user's mid and the given type id, and parses the reply into a ShowPageBean. On code 200 the bean
 * goes to the view. Any other outcome becomes a short toast, and the subscription is bound to the
 * activity passed in.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.ShowPageBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.usemedicine.activity.ShowActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ShowPresenter extends XPresent<ShowActivity> {


    /**
     * 获取列表
     */
    public void getPageData(XActivity mAct, String type_id) {
        // The stored user bean is read while the request is being built, on the calling thread, so
        // it must already exist when this is called.
        RxHttp.get("next_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", type_id)
                .asObject(ShowPageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(mAct))
                .subscribe(showPageBean -> {
                    // 200 is the only success code; any other code shows the server's msg and
                    // leaves the view unchanged.
                    if (showPageBean.getCode() == 200) {
                        getV().showSuccess(showPageBean);
                    } else {
                        ToastUtils.showShort(showPageBean.getMsg());
                    }
                }, throwable -> {
                    // Network and parsing failures end up here and show the exception text.
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

}
