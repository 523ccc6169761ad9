/*
 * Loads a "next_list" page for ZhongYangActivity with the stored user's mid and the type id. The
 * reply is mapped onto ZhongYangBean. On code 200 it is delivered through the view's onSuccess,
 * not showSuccess as in the sibling presenters. Other codes and errors become toasts, on the main
 * thread and within the lifecycle of the activity passed in.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.ZhongYangBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.ZhongYangActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ZhongyangPagePresenter extends XPresent<ZhongYangActivity> {

    /**
     * 获取列表
     */
    public void getPageData(XActivity mAct, String type_id) {
        // The user bean is read while the request is being built, so it must already be stored.
        RxHttp.get("next_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", type_id)
                .asObject(ZhongYangBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(mAct))
                .subscribe(zhongYangBean -> {
                    // A non-200 code shows the server's msg and does not call the view.
                    if (zhongYangBean.getCode() == 200) {
                        getV().onSuccess(zhongYangBean);
                    } else {
                        ToastUtils.showShort(zhongYangBean.getMsg());
                    }
                }, throwable -> {
                    // Network errors and failures to convert the body show the exception text.
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
