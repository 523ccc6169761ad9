/*
 * Fetches one "next_list" page for any ThirdCommonV view. It sends the stored user's mid and the
 * type id, and maps the reply onto ThirdPageBean. Results and toasts are delivered on the main
 * thread, and the subscription follows the lifecycle of the activity argument rather than the
 * view's.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.base.ThirdCommonV;
import com.rallatec.wyd.zhongjing.bean.ThirdPageBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ThirdPagePresenter extends XPresent<ThirdCommonV> {



    /**
     * 获取列表
     */
    public void getPageData(XActivity mAct, String type_id) {
        // The request goes out as soon as this runs; there is no loading indicator, so the view
        // sees nothing until showSuccess.
        RxHttp.get("next_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", type_id)
                .asObject(ThirdPageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(mAct))
                .subscribe(thirdPageBean -> {
                    // A non-200 code skips the view and toasts msg instead.
                    if (thirdPageBean.getCode() == 200) {
                        getV().showSuccess(thirdPageBean);
                    } else {
                        ToastUtils.showShort(thirdPageBean.getMsg());
                    }
                }, throwable -> {
                    // Transport and conversion errors show the exception message.
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
