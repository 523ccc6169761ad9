/*
 * Reacts to the Umeng share SDK's callbacks for the screen it was built for. A successful share on
 * most platforms calls that screen's shareSuccess, while a WeChat favorite shows a toast instead.
 * Failures on most platforms toast the error text, and a cancel always toasts. The screen and the
 * toast context are held only through weak references, so the listener does not keep a closed
 * screen alive. Twelve platforms, from MORE to EVERNOTE, are left out of both the success callback
 * and the error toast.
 */
package com.rallatec.wyd.zhongjing.view.orther.listener;

import android.content.Context;
import android.widget.Toast;

import com.rallatec.wyd.zhongjing.view.mine.activity.YaoqingActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.AliyunPlayerSkinActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.FiledLiveActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.LiveActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ShowDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

/**
 * Share callback for one screen. Each constructor fills exactly one of the four screen references;
 * the product detail, live and video article constructors also fill mContext.
 * The screens stored in mActivity are Activities that implement ShareView.
 */
public class CustomShareListener implements UMShareListener {

    /**
     * Toasts take their context from this field, or from mContext when this one is not set.
     */
    private WeakReference<ShareView> mActivity;
    /**
     * Read only when mActivity is null, which is the case for the typed-reference constructors.
     */
    private WeakReference<Context> mContext;
    /**
     * Each of these three holds its screen by its concrete type, and onResult calls shareSuccess
     * on it directly.
     */
    private WeakReference<VideoArticleActivity> videoArticleActivityWeakReference;
    private WeakReference<ProductDetailActivity> productDetailActivityWeakReference;
    private WeakReference<LiveActivity> liveActivityWeakReference;

    public CustomShareListener(ArticleActivity activity) {
        mActivity = new WeakReference<>(activity);
    }
    public CustomShareListener(ProductDetailActivity productDetailActivity) {
        productDetailActivityWeakReference = new WeakReference<>(productDetailActivity);
        mContext = new WeakReference<>(productDetailActivity);
    }

    public CustomShareListener(AliyunPlayerSkinActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public CustomShareListener(ShowDetailActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public CustomShareListener(LiveActivity activity) {
        liveActivityWeakReference = new WeakReference<>(activity);
        mContext = new WeakReference<>(activity);
    }

    public CustomShareListener(FiledLiveActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public CustomShareListener(VideoArticleActivity videoArticleActivity) {
        videoArticleActivityWeakReference = new WeakReference<>(videoArticleActivity);
        mContext = new WeakReference<>(videoArticleActivity);
    }

    public CustomShareListener(YaoqingActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The platform is matched by its enum name. A WeChat favorite only toasts and never
        // reaches shareSuccess.
        if (share_media.name().equals("WEIXIN_FAVORITE")) {
            // For the typed-reference screens mActivity is null, so the toast falls back to
            // mContext.
            Toast.makeText(mActivity != null ? (Context) mActivity.get() : mContext.get(), share_media + " 收藏成功啦", Toast.LENGTH_SHORT).show();
        }else{
            // Twelve platforms are excluded here and in onError; for them a successful result does
            // nothing at all.
            if (share_media!=SHARE_MEDIA.MORE
                    &&share_media!=SHARE_MEDIA.SMS
                    &&share_media!=SHARE_MEDIA.EMAIL
                    &&share_media!=SHARE_MEDIA.FLICKR
                    &&share_media!=SHARE_MEDIA.FOURSQUARE
                    &&share_media!=SHARE_MEDIA.TUMBLR
                    &&share_media!=SHARE_MEDIA.POCKET
                    &&share_media!=SHARE_MEDIA.PINTEREST
                    &&share_media!=SHARE_MEDIA.INSTAGRAM
                    &&share_media!=SHARE_MEDIA.GOOGLEPLUS
                    &&share_media!=SHARE_MEDIA.YNOTE
                    &&share_media!=SHARE_MEDIA.EVERNOTE){
                // No constructor sets more than one of the four references, so at most one
                // shareSuccess runs per result. If the screen has been collected, get() returns
                // null and the exception is dropped by the empty catch, so nothing happens.
                try {
                    if (mActivity!=null) {
                        mActivity.get().shareSuccess();
                    }
                    if (videoArticleActivityWeakReference!=null){
                        videoArticleActivityWeakReference.get().shareSuccess();
                    }
                    if (liveActivityWeakReference!=null){
                        liveActivityWeakReference.get().shareSuccess();
                    }
                    if (productDetailActivityWeakReference!=null){
                        productDetailActivityWeakReference.get().shareSuccess();
                    }
                }catch (Exception e){}
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (share_media!=SHARE_MEDIA.MORE
                &&share_media!=SHARE_MEDIA.SMS
                &&share_media!=SHARE_MEDIA.EMAIL
                &&share_media!=SHARE_MEDIA.FLICKR
                &&share_media!=SHARE_MEDIA.FOURSQUARE
                &&share_media!=SHARE_MEDIA.TUMBLR
                &&share_media!=SHARE_MEDIA.POCKET
                &&share_media!=SHARE_MEDIA.PINTEREST
                &&share_media!=SHARE_MEDIA.INSTAGRAM
                &&share_media!=SHARE_MEDIA.GOOGLEPLUS
                &&share_media!=SHARE_MEDIA.YNOTE
                &&share_media!=SHARE_MEDIA.EVERNOTE){
            // Shows the throwable's message; the same twelve platforms get no error toast.
            Toast.makeText(mActivity != null ? (Context) mActivity.get() : mContext.get(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        // Runs for every platform, with no exclusion list, and names the platform in a cancel
        // message.
        Toast.makeText(mActivity != null ? (Context) mActivity.get() : mContext.get(), media + " 分享取消了", Toast.LENGTH_SHORT).show();
    }


}
