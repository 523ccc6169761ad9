/*
 * Supplies HomeFragment with the home page and with replacement batches for individual sections.
 * getData decodes app_index through the data parser into HomeBean. getChangeData asks the change
 * endpoint for a new batch of one category in one area, then passes the raw data array back
 * together with that area. Both methods end the fragment's pull-to-refresh state on success, and
 * all results arrive on the main thread, bound to the fragment's lifecycle.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.home.HomeBean;
import com.rallatec.wyd.zhongjing.view.main.fragment.HomeFragment;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class HomePresenter extends XPresent<HomeFragment> {
    public void getData() {
        RxHttp.get("app_index")
                .asDataParser(HomeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((HomeBean homeBean) -> {
                    //请求成功
                    getV().setrefreshFalse();
                    getV().putData(homeBean);
                }, (Throwable throwable) -> {
                    // Refresh is stopped before the toast, so a failed load does not leave the
                    // refresh indicator spinning.
                    getV().setrefreshFalse();
                    //请求失败
                    ToastUtils.showShort(throwable.getMessage());
                });

    }

    /*
    换一批: typeId 分类id, area 区域
     */
    public void getChangeData(String typeId, int area) {
        getV().showLoading();
        RxHttp.get("change")
                .add("typeid", typeId)
                .add("area", area)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe((String s) -> {
                    //请求成功
                    getV().hideLoading();
                    getV().setrefreshFalse();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200) {
                        // area is handed back unchanged so the fragment knows which section the
                        // array belongs to. A non-200 code leaves the view untouched and shows no
                        // message.
                        getV().changeSuccess(jsonObject.getJSONArray("data"), area);
                    }
                }, throwable -> {
                    //请求失败
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

}
