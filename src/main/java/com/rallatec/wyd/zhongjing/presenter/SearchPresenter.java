/*
 * Runs a keyword search for SearchActivity. An empty query is stopped locally with a prompt; any
 * other query goes to the search endpoint, and the parsed SearchBean is passed to putSearchData.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.SearchBean;
import com.rallatec.wyd.zhongjing.view.main.activity.SearchActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class SearchPresenter extends XPresent<SearchActivity> {

    public void getData(String s) {
        // s must not be null, because equals is called on it. A blank string of spaces is not
        // empty and is still sent.
        if (s.equals("")){
            ToastUtils.showShort("请输入查询的内容！");
        }else {
            RxHttp.get("search")
                    .add("search",s)
                    .asDataParser(SearchBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(getV()))
                    .subscribe(bean -> {
                        getV().putSearchData(bean);
                    }, throwable -> {
                        ToastUtils.showShort(throwable.getMessage());
                    });
        }

    }
}
