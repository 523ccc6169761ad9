/*
 * Posts a job number for the stored user to "bind_jobnum". The activity hears of success only when
 * the body's "code" is 200; any other code toasts the server's "msg".
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.BindGonghaoActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class BindGonghaoPresenter extends XPresent<BindGonghaoActivity> {

    public void getData(String gonghao){
        getV().showLoading();
        RxHttp.postForm("bind_jobnum")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("jop_num",gonghao)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    getV().hideLoading();
                    JSONObject object = new JSONObject(json);
                    // A body without "code" throws here and reaches the error handler instead.
                    if (object.getInt("code") == 200) {
                        getV().BindSuccess();
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                },throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
