/*
 * Loads and posts the interaction messages of a live session for LiveTalkFragment. getData fetches
 * the message list for a live_id and hands the JSON array to the fragment. sendTalk posts a
 * message as the stored user and, on success, calls getData again so the list is reloaded. Both
 * requests deliver results on the main thread and are tied to the fragment's lifecycle through
 * RxLife.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.orther.fragment.LiveTalkFragment;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LiveTalkPresenter extends XPresent<LiveTalkFragment> {


    /**
     * 获取数据
     * @param live_id
     * @param upOrDown
     */
    public void getData(int live_id, boolean upOrDown) {

        // Only the live_id is sent; upOrDown never reaches the server and is only passed on to
        // putList to tell it how to apply the rows. A non-200 code is dropped with no feedback, so
        // only request errors reach the toast.
        RxHttp.get("interactcontent")
                .add("live_id", live_id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(string -> {
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        getV().putList(jsonObject.getJSONArray("data"), upOrDown);
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });

    }

    /**
     * 发送互动内容
     *
     * @param live_id 直播ID
     * @param content 内容
     */
    public void sendTalk(int live_id, String content) {
        // The loading state is hidden on both the success path and the error path, so it cannot
        // stay on screen after the request ends.
        getV().showLoading();
        RxHttp.postForm("sendcontent")
                .add("live_id", live_id)
                .add("interact_content", content)
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(string -> {
                    getV().hideLoading();
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // A successful send triggers a full reload with upOrDown set to true
                        // instead of appending the sent text locally.
                        getData(live_id, true);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });

    }

}
