/*
 * Adapts Glide to the banner library's ImageLoader, so banner slides load their images through
 * Glide.
 */
package com.rallatec.wyd.zhongjing.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        RequestOptions options
                = new RequestOptions()
                .fitCenter();
        // path is passed to Glide unchanged, so any source Glide accepts works; fitCenter scales
        // the image to fit inside the view.
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
