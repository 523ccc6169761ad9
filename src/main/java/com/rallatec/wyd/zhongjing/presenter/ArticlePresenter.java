/*
 * Drives ArticleActivity's detail screen: loading one article, buying it through consult_exchange,
 * sending a conscollect request and reporting a share. Each request sends the current user's mid,
 * read from the UserBeanDB singleton at call time, together with the article id as con_id.
 * Responses are parsed as JSON on the main thread, and each subscription is tied to the activity's
 * lifecycle. A 200 code triggers the matching view callback; other codes toast msg. ScArticle and
 * conShare also show a loading indicator before the request and hide it in both the success and
 * the error path.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ArticlePresenter extends XPresent<ArticleActivity> {

    /*
                             *获取内容
                             */
    public void getData(String conId) {
        // getUserBean() is read while the request is built, so a user must already be loaded in
        // UserBeanDB before any of these calls.
        RxHttp.get("consult_details")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("con_id", conId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        // Only the data object is passed on, unlike the list screens, which
                        // receive the whole response. getJSONObject throws if data is missing or
                        // is not an object, and that failure goes to the error consumer.
                        getV().putContent(jsonObject.getJSONObject("data"));
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void BuyArticle(String conId) {
        RxHttp.get("consult_exchange")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("con_id", conId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        // BuySuccess takes no argument, so the activity learns only that the
                        // exchange was accepted.
                        getV().BuySuccess();
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }

                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void ScArticle(String conId) {
        // Because the loader is shown before the request, both consumers below must call
        // hideLoading, or the indicator would stay on screen.
        getV().showLoading();
        RxHttp.get("conscollect")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("con_id", conId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    getV().hideLoading();
                    // hideLoading runs before parsing, so the indicator is dismissed even if
                    // parsing then fails.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().putScSuccess();
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }

                }, (Throwable throwable) -> {
                    //请求失败
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    //咨询分享
    public void conShare(String conId) {
        getV().showLoading();
        RxHttp.get("consshare")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("con_id", conId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    getV().hideLoading();
                    JSONObject jsonObject = new JSONObject(s);
                    // A successful share needs no view update; only a non-200 code produces
                    // feedback.
                    if (jsonObject.getInt("code") != 200) {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }

                }, (Throwable throwable) -> {
                    //请求失败
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
