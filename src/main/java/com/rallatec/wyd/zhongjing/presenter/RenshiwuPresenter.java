/*
 * Loads the list page for RenshiwuActivity from next_list. The zj_id argument is sent as type_id
 * with the stored user's mid, and the response is parsed into a ThirdNewBean. If the bean's code
 * is 200 the activity shows it; any other code toasts the bean's msg, and request errors toast
 * their message.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.ThirdNewBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.shimedicine.activity.RenshiwuActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class RenshiwuPresenter extends XPresent<RenshiwuActivity> {

    /**
     * 人事物
     *
     * @param zj_id
     */
    public void getPageData(XActivity activity, String zj_id) {
        RxHttp.get("next_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", zj_id)
                .asObject(ThirdNewBean.class)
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
