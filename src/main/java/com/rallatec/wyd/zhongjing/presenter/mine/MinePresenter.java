/*
 * Supplies the "mine" fragment with two independent lookups keyed by the stored user's mid.
 * getData fetches "userinfo" and passes on its "data" object; getShopData fetches a shop entry and
 * passes on its "data" string. Neither shows loading, and both silently ignore a non-200 code;
 * only request failures reach a toast.
 */
package com.rallatec.wyd.zhongjing.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.main.fragment.MineFragment;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MinePresenter extends XPresent<MineFragment> {

    public void getData(){
        RxHttp.get("userinfo")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    JSONObject object=new JSONObject(json);
                    if (object.getInt("code")==200){
                        getV().putUserData(object.getJSONObject("data"));
                    }
                },throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    public void getShopData(){
        // This request uses a full address instead of a relative path, so it does not depend on
        // the base address that the other calls are resolved against.
        RxHttp.get("http://app.shop.example/enter_shop")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(json -> {
                    JSONObject object=new JSONObject(json);
                    if (object.getInt("code")==200){
                        getV().putShopData(object.getString("data"));
                    }
                },throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
