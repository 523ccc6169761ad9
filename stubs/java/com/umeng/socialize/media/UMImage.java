package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for UMeng's UMImage: a share thumbnail given by url or by drawable resource.
 */
public class UMImage {

    private String url;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
