/*
 * Loads second-level page data from app_list for any view that implements SecondCommonV. The zj_id
 * argument is sent as type_id with the stored user's mid, and the response is parsed into a
 * SecondPageBean. If the bean's code is 200 the view shows it; other codes toast the bean's msg.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.base.SecondCommonV;
import com.rallatec.wyd.zhongjing.bean.SecondPageBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class SecondPresenter extends XPresent<SecondCommonV> {

    /**
     * 二级页面
     *
     * @param zj_id
     */
    public void getPageData(XActivity activity,String zj_id) {

        RxHttp.get("app_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", zj_id)
                .asObject(SecondPageBean.class)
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
