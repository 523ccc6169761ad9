/*
 * Handles VideoArticleActivity's video actions: fetching details, sharing, buying, and a
 * "videocollect" request. Each is a GET that carries the stored user's mid and the video id. All
 * four follow one pattern: show loading, read the body as a string, switch to the main thread,
 * hide loading first in each callback, then parse the JSON by hand and branch on code 200.
 * Requests are bound to the activity's lifecycle through RxLife, and transport errors appear as a
 * toast of the exception message.
 */
package com.rallatec.wyd.zhongjing.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.blankj.utilcode.util.ToastUtils;
import com.rallatec.wyd.zhongjing.db.UserBeanDB;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class VideoAriclePresenter extends XPresent<VideoArticleActivity> {


    /**
     * 获取视频信息
     * @param videoID
     */
    public void getData(String videoID){
        // Hands the view the raw "data" JSONObject. A non-200 code gives the view nothing and
        // shows no toast.
        getV().showLoading();
        RxHttp.get("video_details")
                .add("mid", UserBeanDB.getInstance().getUserBean().getMid())
                .add("video_id",videoID)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(getV()))
                .subscribe(s -> {
                    // Cleared before the body is parsed, so a malformed reply still closes the
                    // indicator.
                    getV().hideLoading();
                    JSONObject jsonObject=new JSONObject(s);
                    if(jsonObject.getInt("code") == 200){
                        JSONObject data=jsonObject.getJSONObject("data");
                        getV().putData(data);
                    }
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    /**
     * 视频分享
     * @param videoId
     */
    public void Sharevideo(String videoId){
        // A successful share only hides the loading state; the activity gets no callback.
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
    购买视频
     */
    public void BuyVideo(String videoId){
         // Sends a "video_exchange" request. Code 200 calls buySuccess; any other code shows the
         // server's msg.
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
     * Sends a "videocollect" request. Unlike BuyVideo, the msg toast appears on both outcomes, and
     * ScSuccess is called before it only on code 200.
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
                    JSONObject object=new JSONObject(s);
                    if(object.getInt("code")==200){
                        getV().ScSuccess();

                    }
                    // Runs after every parsed reply, including success, so a 200 also shows the
                    // server's text.
                    ToastUtils.showShort(object.getString("msg"));
                }, throwable -> {
                    getV().hideLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });

    }



}
