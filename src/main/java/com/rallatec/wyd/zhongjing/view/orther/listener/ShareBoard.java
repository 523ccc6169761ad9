package com.rallatec.wyd.zhongjing.view.orther.listener;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The share board of the video and live screens, the same as ArticleActivity's: six platforms
 * plus "复制链接", which copies the page link; a platform shares the link as a web card and
 * reports to the given listener.
 */
public class ShareBoard {

    /** Base of the H5 pages shared for videos and lives (placeholder host, like the other pages). */
    public static final String H5 = "http://h5.example/zjy/";

    private final ShareAction shareAction;
    private final Activity activity;
    private final UMShareListener listener;

    public ShareBoard(Activity activity, UMShareListener listener) {
        shareAction = new ShareAction(activity).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl");
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Opens the board for one page. A null cover shares the card without a picture.
     */
    public void open(String url, String title, String description, String cover) {
        shareAction.setShareboardclickCallback((snsPlatform, share_media) -> {
            if (snsPlatform.mShowWord.equals("复制链接")) {
                ToastUtils.showShort("复制链接");
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", url));
            } else {
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                web.setDescription(description);
                if (cover != null) {
                    web.setThumb(new UMImage(activity, cover));
                }
                new ShareAction(activity).withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(listener)
                        .share();
            }
        }).open();
    }

    public void close() {
        shareAction.close();
    }
}
