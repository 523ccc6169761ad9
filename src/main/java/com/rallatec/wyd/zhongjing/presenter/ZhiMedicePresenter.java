/*
 * Loads every section of the ZhiMedicineFragment page from "identify" as a ZhiMedicineBean. It
 * shows loading before the GET, hides it in both callbacks, and passes the bean on only for code
 * 200. The subscription follows the fragment's lifecycle.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.home.ZhiMedicineBean;
import com.rallatec.wyd.zhongjing.view.main.fragment.ZhiMedicineFragment;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ZhiMedicePresenter extends XPresent<ZhiMedicineFragment> {



    /**
     *  获取页面中的所有数据
     */
    public void getData(){
        getV().showLoading();
        RxHttp.get("identify")
                .asObject(ZhiMedicineBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(bean -> {
                   getV().hideLoading();
                  // A non-200 code leaves the fragment unchanged and shows no message.
                  if(bean.getCode()==200){
                      getV().putData(bean);
                  }
                }, throwable -> {
                    getV().hideLoading();
                    // Only transport and conversion errors produce a toast.
                    ToastUtils.showShort(throwable.getMessage());
                });
    }


}
