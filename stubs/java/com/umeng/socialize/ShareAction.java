package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for UMeng's ShareAction. open() shows the share board as a simple list dialog of the
 * display-list platforms and the added buttons; a tap hands the entry to the board callback.
 * No platform SDK is present, so share() reports success to its listener at once.
 */
public class ShareAction {

    private final Activity activity;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<String> buttonWords = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList.clear();
        displayList.addAll(Arrays.asList(list));
        return this;
    }

    /**
     * An extra board entry labelled showWord; icons are not drawn by this board.
     */
    public ShareAction addButton(String showWord, String keyWord, String icon, String grayIcon) {
        // keyWord, icon and grayIcon are dropped here. UMeng's board passes keyWord to the board
        // callback in SnsPlatform.mKeyword, but this board only fills mShowWord.
        buttonWords.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open() {
        int count = displayList.size() + buttonWords.size();
        String[] words = new String[count];
        for (int i = 0; i < count; i++) {
            words[i] = i < displayList.size() ? label(displayList.get(i)) : buttonWords.get(i - displayList.size());
        }
        board = new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(words, (dialog, which) -> {
                    SnsPlatform snsPlatform = new SnsPlatform();
                    snsPlatform.mShowWord = words[which];
                    SHARE_MEDIA media = which < displayList.size() ? displayList.get(which) : null;
                    if (boardListener != null) {
                        boardListener.onclick(snsPlatform, media);
                    }
                })
                .show();
    }

    public void close() {
        if (board != null && board.isShowing()) {
            board.dismiss();
        }
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /**
     * The UMWeb from withMedia is never used; UMeng's share() sends it to the chosen platform.
     */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onResult(platform);
        }
    }

    /**
     * Display name of a platform on the board.
     */
    static String label(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case WEIXIN_FAVORITE:
                return "微信收藏";
            case SINA:
                return "新浪微博";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            default:
                return media.name();
        }
    }
}
