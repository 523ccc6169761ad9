/*
 * Loads the details of one live session for FiledLiveActivity from live_details, by live id and
 * user mid, and keeps a loading indicator up while the request runs. RxHttp's data parser decodes
 * the body into LiveDetailBean, so this method has no code check of its own. Any failure,
 * including one the parser raises, is reported through the view's showDialog rather than a toast,
 * after the loader is hidden.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.rallatec.wyd.zhongjing.bean.LiveDetailBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.orther.activity.FiledLiveActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class FiledLivePresenter extends XPresent<FiledLiveActivity> {
    public void getData(int liveId) {
        getV().showLoading();
        RxHttp.get("live_details")
                .add("live_id", liveId)
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asDataParser(LiveDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((LiveDetailBean liveDetailBean) -> {
                    //请求成功
                    getV().hideLoading();
                    getV().putData(liveDetailBean);
                }, (Throwable throwable) -> {
                    //请求失败
                    getV().hideLoading();
                    getV().showDialog(throwable.getMessage());
                });

    }
}
