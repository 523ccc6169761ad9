/*
 * Loads one remedy's details for ProductDetailActivity, sending the stored user's mid with the
 * rem_id. On code 200 the whole response JSON, not just its data part, goes to putContent. Other
 * codes toast the server's msg, and request errors toast their message. No loading state is shown.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ProductDetailPresenter extends XPresent<ProductDetailActivity> {

    public void getDetail(XActivity activity, String rem_id) {
        RxHttp.get("remedy_details")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("rem_id", rem_id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(activity))
                .subscribe(string -> {
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        getV().putContent(jsonObject);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
