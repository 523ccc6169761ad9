/*
 * Requests the next_list page for HnayeChanyeActivity, with the current user's mid and the given
 * type_id, and maps the response onto HnayeChanyeBean. A code of 200 passes the bean to
 * showSuccess. Otherwise the bean's msg is toasted, and any failure of the request or of the
 * mapping toasts its message on the main thread.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.HnayeChanyeBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.HnayeChanyeActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class HnayeChanyePresenter extends XPresent<HnayeChanyeActivity> {

    public void getPageData(XActivity activity, String typeId) {

        RxHttp.get("next_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", typeId)
                .asObject(HnayeChanyeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(activity))
                .subscribe((HnayeChanyeBean hnayeChanyeBean) -> {
                    //请求成功
                    if (hnayeChanyeBean.getCode() == 200) {
                        getV().showSuccess(hnayeChanyeBean);
                    } else {
                        ToastUtils.showShort(hnayeChanyeBean.getMsg());
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }


}
