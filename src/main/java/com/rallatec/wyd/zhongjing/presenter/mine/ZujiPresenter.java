/*
 * Loads and deletes three per-user lists for the ZujiActivity view: history
 * (infohistory/delhistory), collections (infocollect/delcollect) and learning records
 * (infolearn/dellearn). Each method sends a GET that carries the stored user's mid, switches to
 * the main thread, and ties the subscription to the view's lifecycle through RxLife. It then reads
 * the reply as JSON with a numeric code. A code of 200 hands the data array to putList for loads
 * or calls delSuccess for deletes. Any other code, or a request error, shows a short toast with
 * the message. Delete methods show a loader first and hide it on both outcomes.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.ZujiActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * getV() returns the attached ZujiActivity; RxLife.as(getV()) disposes each request with that
 * view's lifecycle, so the callbacks that call getV() do not run after it ends.
 */
public class ZujiPresenter extends XPresent<ZujiActivity> {

    public void getZujiData() {
        // The request is built lazily: the path is relative to RxHttp's configured base, and
        // nothing is sent until subscribe is called.
        RxHttp.get("infohistory")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    JSONObject jobj = new JSONObject(s);
                    // getInt and getJSONArray throw JSONException when the key is absent, so a
                    // reply without code or data does not reach putList.
                    if (jobj.getInt("code") == 200) {
                        // All three load methods feed the same putList, so the view shows
                        // whichever list arrived last.
                        getV().putList(jobj.getJSONArray("data"));
                    } else {
                        ToastUtils.showShort(jobj.getString("msg"));
                    }
                }, throwable -> {
                    // On failure the view gets no callback, only a toast, so the list it already
                    // shows is left as it was.
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void getScData() {
        RxHttp.get("infocollect")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    JSONObject jobj = new JSONObject(s);
                    if (jobj.getInt("code") == 200) {
                        getV().putList(jobj.getJSONArray("data"));
                    } else {
                        ToastUtils.showShort(jobj.getString("msg"));
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void getStudyData() {
        RxHttp.get("infolearn")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    JSONObject jobj = new JSONObject(s);
                    if (jobj.getInt("code") == 200) {
                        getV().putList(jobj.getJSONArray("data"));
                    } else {
                        ToastUtils.showShort(jobj.getString("msg"));
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void delZujiData(int foot_id) {
        // The loader is shown before the request; each delete method hides it in both the success
        // and error consumers.
        getV().showLoading();
        RxHttp.get("delhistory")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("foot_id", foot_id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    // Hiding comes before parsing, so the loader clears even when the code is not
                    // 200.
                    getV().hideLoading();
                    JSONObject jobj = new JSONObject(s);
                    if (jobj.getInt("code") == 200) {
                        // delSuccess takes no arguments and is shared by all three delete methods.
                        getV().delSuccess();
                    } else {
                        ToastUtils.showShort(jobj.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void delScData(int col_id) {
        getV().showLoading();
        RxHttp.get("delcollect")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("col_id", col_id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    getV().hideLoading();
                    JSONObject jobj = new JSONObject(s);
                    if (jobj.getInt("code") == 200) {
                        getV().delSuccess();
                    } else {
                        ToastUtils.showShort(jobj.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void delStudyData(int stu_id) {
        getV().showLoading();
        RxHttp.get("dellearn")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("stu_id", stu_id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    getV().hideLoading();
                    JSONObject jobj = new JSONObject(s);
                    if (jobj.getInt("code") == 200) {
                        getV().delSuccess();
                    } else {
                        ToastUtils.showShort(jobj.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

}
