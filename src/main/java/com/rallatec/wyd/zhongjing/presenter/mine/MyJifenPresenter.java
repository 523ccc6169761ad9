/*
 * Fetches the stored user's points summary from "mycredit" and lets the activity render it,
 * telling it which of two accepted codes came back.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.mine.activity.JifenActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyJifenPresenter extends XPresent<JifenActivity> {
    public void getData(){
        RxHttp.get("mycredit")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    JSONObject object=new JSONObject(json);
                    // Codes 100 and 200 both carry "data", and "msg" is passed along in both
                    // cases. The flag is true only for 100: code 100 with msg "x" gives
                    // putData(data, true, "x"), while code 200 gives false. Any other code just
                    // toasts "msg".
                    if (object.getInt("code")==100||object.getInt("code")==200){
                        getV().putData(object.getJSONObject("data"),object.getInt("code")==100,object.getString("msg"));
                    }else {
                       ToastUtils.showShort(object.getString("msg"));
                    }
                },throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
