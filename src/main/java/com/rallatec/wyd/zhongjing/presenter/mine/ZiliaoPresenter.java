/*
 * Saves the stored user's profile, then reads it back. upLoad posts name, work, address and sex to
 * "infoedit", adding a "file" part only when a file is given. On code 200 it toasts a fixed
 * success text and calls refresh, which fetches "userinfo" and hands its "data" object to the
 * activity. Loading is shown only around the save, so the follow-up refresh runs without an
 * indicator.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.ZiliaoActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ZiliaoPresenter extends XPresent<ZiliaoActivity> {

    /**
     * The parameter names differ from the form keys: job is sent as "work", hos as "address", and
     * sex as an integer.
     */
    public void upLoad(File file,String name,int sex,String job,String hos){
        getV().showLoading();
        // The two branches build the same form and differ only in addFile, so any change to the
        // fields must be made in both.
        if (file!=null){
            RxHttp.postForm("infoedit")
                    .add("mid",UserBeanDB.getInstance().getUserBean().getMid())
                    .add("name",name)
                    .add("work",job)
                    .add("address",hos)
                    .add("sex",sex)
                    .addFile("file",file)
                    .asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(getV()))
                    .subscribe(json -> {
                        getV().hideLoading();
                        JSONObject object = new JSONObject(json);
                        if (object.getInt("code") == 200) {
                            ToastUtils.showShort("保存成功");
                            // Refresh starts only after the save succeeds, so the profile shown
                            // reflects the server's state after the edit; a failed save leaves the
                            // view as it is.
                            refresh();
                        }else {
                            ToastUtils.showShort(object.getString("msg"));
                        }
                    },throwable -> {
                        getV().hideLoading();
                        ToastUtils.showShort(throwable.getMessage());
                    });
        }else {
            RxHttp.postForm("infoedit")
                    .add("mid",UserBeanDB.getInstance().getUserBean().getMid())
                    .add("name",name)
                    .add("work",job)
                    .add("address",hos)
                    .add("sex",sex)
                    .asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(getV()))
                    .subscribe(json -> {
                        getV().hideLoading();
                        JSONObject object = new JSONObject(json);
                        if (object.getInt("code") == 200) {
                            ToastUtils.showShort("保存成功");
                            refresh();
                        }else {
                            ToastUtils.showShort(object.getString("msg"));
                        }
                    },throwable -> {
                        getV().hideLoading();
                        ToastUtils.showShort(throwable.getMessage());
                    });
        }
    }

    /**
     * Can also be called on its own. Unlike upLoad it shows no loading, and unlike
     * MinePresenter.getData it toasts "msg" on a non-200 code.
     */
    public void refresh(){
        RxHttp.get("userinfo")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    JSONObject object=new JSONObject(json);
                    if (object.getInt("code")==200){
                        getV().putUserData(object.getJSONObject("data"));
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                },throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
