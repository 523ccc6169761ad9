/*
 * Serves AliyunPlayerSkinActivity with the same video requests as the article screen, plus a live
 * share. Every method reads the stored user's mid and shows loading before a GET. On the main
 * thread it hides loading, parses the string reply and branches on code 200; transport errors
 * become toasts. getData differs in that it turns the "data" object into a VodPlayerBean with the
 * shared Gson instance, so the player view gets a typed bean instead of JSON.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.bean.player.VodPlayerBean;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class VideoMenuPresenter extends XPresent<AliyunPlayerSkinActivity> {

    /**
     *
     * 获取视频信息
     */
    public void getData(String videoID){
        getV().showLoading();
        // Uses the same endpoint and parameters as the article screen's detail request, but here a
        // non-200 code also shows the server's msg.
        RxHttp.get("video_details")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("video_id",videoID)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    // Hidden before any parsing, so a body that is not JSON still clears the
                    // indicator.
                    getV().hideLoading();
                    JSONObject jsonObject=new JSONObject(s);
                    if(jsonObject.getInt("code") == 200){
                        JSONObject data=jsonObject.getJSONObject("data");
                        // Turns the data object back into text so Gson can map it onto
                        // VodPlayerBean. JSON keys with no matching field are ignored, and missing
                        // ones leave the field at its Java default.
                        VodPlayerBean bean= GsonHelper.getGson().fromJson(data.toString(),VodPlayerBean.class);
                        getV().putData(bean);
                    }else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }



    /**
     购买视频
     */
    public void BuyVideo(String videoId){
        // Sends "video_exchange" for this video. Code 200 calls buySuccess; any other code toasts
        // msg, so the view only hears about success.
        getV().showLoading();
        RxHttp.get("video_exchange")
                .add("mid",UserBeanDB.getInstance().getUserBean().getMid())
                .add("video_id",videoId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    getV().hideLoading();
                    JSONObject object =new JSONObject(s);
                    if(object.getInt("code")==200){
                        getV().buySuccess();
                    }else {
                        ToastUtils.showShort(object.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });

    }

    /**
     * Sends a "videocollect" request. After every parsed reply the server's msg is shown, and
     * ScSuccess is called before it only when the code is 200.
     */
    public void ScVideo(String videoId){
        getV().showLoading();
        RxHttp.get("videocollect")
                .add("mid",UserBeanDB.getInstance().getUserBean().getMid())
                .add("video_id",videoId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    getV().hideLoading();
                    getV().hideLoading();
                    JSONObject object=new JSONObject(s);
                    // Any code other than 200 skips ScSuccess, but the toast below still shows.
                    if(object.getInt("code")==200){
                        getV().ScSuccess();
                    }
                    ToastUtils.showShort(object.getString("msg"));
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });

    }

    /**
     * Shares the video. Only a non-200 code produces a toast.
     */
    public void Sharevideo(String videoId){
        // Sends "videoshare" with mid and video_id. A successful reply calls nothing on the view.
        getV().showLoading();
        RxHttp.get("videoshare")
                .add("mid",UserBeanDB.getInstance().getUserBean().getMid())
                .add("video_id",videoId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    getV().hideLoading();
                    JSONObject jsonObject=new JSONObject(s);
                    if(jsonObject.getInt("code")!=200){
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    /**
     * Same flow as Sharevideo, but it targets "liveshare" and sends a live_id parameter instead of
     * video_id.
     */
    public void Sharelive(String liveId){
        getV().showLoading();
        RxHttp.get("liveshare")
                .add("mid",UserBeanDB.getInstance().getUserBean().getMid())
                .add("live_id",liveId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    getV().hideLoading();
                    JSONObject jsonObject=new JSONObject(s);
                    // Server-side rejections show msg; a 200 reply only hides the loading state.
                    if(jsonObject.getInt("code")!=200){
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    // Network errors also hide the indicator here, so it never stays visible after
                    // a failed call.
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }
}
