package com.rallatec.wyd.zhongjing.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader for the tab carousels: fills the banner with the image (centerCrop).
 */
public class GlideBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
