/*
 * Fetches the "more" listings for one category from several endpoints and passes the decoded JSON
 * to the matching ArticleMoreActivity callback. Every method follows the same path: a GET with the
 * category id as a query parameter, the raw body read as a string, delivery on the Android main
 * thread, and a subscription bound to the view's lifecycle. A response whose code is 200 goes to a
 * show...Success method. Any other code toasts the server's msg, and a transport or parse failure
 * toasts the exception message. The methods share no state, so they can be called in any order, or
 * several at once.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleMoreActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ArticleMorePresenter extends XPresent<ArticleMoreActivity> {

    public void getArticleData(String typeId) {
        // The parameter is sent as typeid here, while the two app_until calls below send type_id,
        // so each key has to match what its endpoint expects.
        RxHttp.get("more_consult")
                .add("typeid", typeId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws if code is missing or not numeric. That exception, like one
                    // from a body that is not JSON, lands in the error consumer below and is shown
                    // as a toast.
                    if (jsonObject.getInt("code") == 200) {
                        // The whole response object is passed on, not just its data field, so the
                        // activity extracts the list itself.
                        getV().showArticleSuccess(jsonObject);
                    } else {
                        // getString also throws when msg is absent, which again ends in the error
                        // consumer.
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void getVideoData(String typeId) {
        // Same flow as getArticleData, but against more_video and delivering to showVideoSuccess.
        RxHttp.get("more_video")
                .add("typeid", typeId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().showVideoSuccess(jsonObject);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    //推荐数据
    public void getRecommendData(String typeId) {
        // Recommendations go to the generic showSuccess callback rather than a type-specific one.
        RxHttp.get("recommend")
                .add("typeid", typeId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().showSuccess(jsonObject);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void getLiveData(String typeId) {
        // Same flow against more_live, delivering to showLiveSuccess.
        RxHttp.get("more_live")
                .add("typeid", typeId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().showLiveSuccess(jsonObject);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    //药品
    public void getYaopinData(String typeId) {
        // Medicine listings come from more_remedy and are delivered to showYaopinSuccess.
        RxHttp.get("more_remedy")
                .add("typeid", typeId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().showYaopinSuccess(jsonObject);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    //成药药品
    public void getChengyaoYaopinData(String typeId) {
        // This call uses the key type_id and the same endpoint as getChengyaoArticleData. The two
        // requests are identical and differ only in which view callback receives the result.
        RxHttp.get("app_until")
                .add("type_id", typeId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().showChengyaoYaopinSuccess(jsonObject);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    //推荐直播
    public void getLiveTuijianData(String typeId) {
        // The result goes to showLiveSuccess, the same callback getLiveData uses, even though the
        // endpoint is live_recommend.
        RxHttp.get("live_recommend")
                .add("typeid", typeId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().showLiveSuccess(jsonObject);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });

    }

    //成药 文章
    public void getChengyaoArticleData(String typeId) {
        // The request is identical to getChengyaoYaopinData; only the success callback,
        // showChengyaoArticleSuccess, differs.
        RxHttp.get("app_until")
                .add("type_id", typeId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        getV().showChengyaoArticleSuccess(jsonObject);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });

    }
}
