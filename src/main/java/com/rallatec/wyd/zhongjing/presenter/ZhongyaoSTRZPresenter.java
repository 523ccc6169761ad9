/*
 * Fetches the data for ZhongyaoSTRZActivity from "knowmore" with a GET that sends no query
 * parameters. On code 200 the whole parsed JSONObject goes to showSuccess; any other code toasts
 * the server's msg. Results arrive on the main thread, and the subscription ends with the activity
 * passed in.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.view.zhimedicine.activity.ZhongyaoSTRZActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ZhongyaoSTRZPresenter extends XPresent<ZhongyaoSTRZActivity> {



    /**
     * 获取中药摄取与注意事项的数据
     */
    public void getZystrzData(XActivity mAct, String type_id) {
        // No user field is read and no loading state is shown before the request.
        RxHttp.get("knowmore")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(mAct))
                .subscribe(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 200) {
                        // The view gets the full response, not only its data field.
                        getV().showSuccess(object);
                    } else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                }, throwable -> {
                    // Covers network failures and bodies that are not valid JSON.
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
