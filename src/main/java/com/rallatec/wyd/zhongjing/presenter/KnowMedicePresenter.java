/*
 * Feeds KnowMedicineFragment: getData fetches the page content as a KnowMedicineBean, and
 * getChangeData fetches a replacement batch from livechange. Both show a loading indicator first
 * and hide it in each outcome. On a 200 code the fragment receives the bean or the data array;
 * other codes are dropped without a message, and request failures are toasted.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.home.KnowMedicineBean;
import com.rallatec.wyd.zhongjing.view.main.fragment.KnowMedicineFragment;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class KnowMedicePresenter extends XPresent<KnowMedicineFragment> {
    public void getData() {
        getV().showLoading();
        // Unlike the other calls, this one is given a full address instead of an endpoint name.
        RxHttp.get("http://app.example/know")
                .asObject(KnowMedicineBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((KnowMedicineBean knowMedicineBean) -> {
                    //请求成功
                    getV().hideLoading();
                    // A non-200 bean is discarded without feedback, after the loader has already
                    // been hidden.
                    if (knowMedicineBean.getCode() == 200) {
                        getV().putData(knowMedicineBean);
                    }
                }, (Throwable throwable) -> {
                    //请求失败
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });

    }

    public void getChangeData() {
        getV().showLoading();
        RxHttp.get("livechange")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    getV().hideLoading();
                    // A body that is not JSON makes this constructor throw, and the error consumer
                    // then hides the loader again and toasts the message.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        // getJSONArray throws if data is missing or is not an array, which also
                        // routes to the error consumer.
                        getV().changeSuccess(jsonObject.getJSONArray("data"));
                    }
                }, throwable -> {
                    //请求失败
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

}
