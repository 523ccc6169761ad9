/*
 * Loads one page of the next_list listing for ProductChengyaoListActivity, sending the current
 * user's mid and the category type_id, and maps the whole response body to ProductChengyaoBean. A
 * 200 code passes the bean to showSuccess. Otherwise the bean's msg is toasted on the main thread,
 * and a failure's message is toasted the same way.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.ProductChengyaoBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ProductChengyaoListActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ChengyaoPresenter extends XPresent<ProductChengyaoListActivity> {
    public void getPageData(XActivity activity, String typeId) {

        RxHttp.get("next_list")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("type_id", typeId)
                .asObject(ProductChengyaoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(activity))
                .subscribe((ProductChengyaoBean productChengyaoBean) -> {
                    //请求成功
                    if (productChengyaoBean.getCode() == 200) {
                        getV().showSuccess(productChengyaoBean);
                    } else {
                        ToastUtils.showShort(productChengyaoBean.getMsg());
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
