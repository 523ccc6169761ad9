/*
 * Submits feedback text for the stored user to "feedback" and tells the activity on code 200, with
 * a loading indicator shown during the request.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.YijianActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class YIjianPresenter extends XPresent<YijianActivity> {

    public void getData(String contnt){
        getV().showLoading();
        RxHttp.postForm("feedback")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("content",contnt)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                   // Loading is hidden before parsing, so a non-200 code, which only toasts "msg",
                   // still dismisses the indicator.
                   getV().hideLoading();
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 200) {
                        getV().putSuccess();
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                },throwable -> {
                    // Network failures hide loading here as well.
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
