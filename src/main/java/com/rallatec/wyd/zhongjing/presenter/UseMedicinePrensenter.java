/*
 * Feeds UseMedicineFragment two kinds of data. getData loads the whole page from "useremedy" as a
 * UseMedicineBean. getChangeData fetches a replacement array from "change" for one type id. Both
 * show the fragment's loading state first and hide it in both callbacks; results arrive on the
 * main thread and the subscription is tied to the fragment's lifecycle.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.home.UseMedicineBean;
import com.rallatec.wyd.zhongjing.view.main.fragment.UseMedicineFragment;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class UseMedicinePrensenter extends XPresent<UseMedicineFragment> {



    /**
     *  获取用药指导中的所有数据
     */
    public void getData(){
        // Shown before the request so it covers the whole round trip; each callback below clears
        // it.
        getV().showLoading();
        RxHttp.get("useremedy")
                .asObject(UseMedicineBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(bean -> {
                   getV().hideLoading();
                   // A non-200 code leaves the fragment as it was and shows no message.
                   if(bean.getCode()==200){
                       getV().putData(bean);
                   }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }



    /**
     * 获取需要刷新的数据
     * @param typeId
     */
    public void getChangeData(String typeId){
        getV().showLoading();
        // Sends typeid plus a fixed area value of 3; the body is read as raw text and parsed by
        // hand below.
        RxHttp.get("change")
                .add("typeid",typeId)
                .add("area",3)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    // Hidden before parsing, so the indicator closes even if the JSONObject calls
                    // below throw.
                    getV().hideLoading();
                    JSONObject jsonObject=new JSONObject(s);
                    if(jsonObject.getInt("code")==200){
                        // Only the "data" array is passed on, as a JSONArray rather than a bean.
                        getV().changeSuccess(jsonObject.getJSONArray("data"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

}
