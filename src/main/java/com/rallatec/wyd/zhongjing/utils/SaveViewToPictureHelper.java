/*
 * Draws a view into a bitmap the size of its current layout and inserts that bitmap into the media
 * store. A short toast then reports whether the insert returned a URI.
 */
package com.rallatec.wyd.zhongjing.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Saves what a view currently shows as a picture in the device's gallery.
 */
public class SaveViewToPictureHelper {

    public void save(View view, Activity activity) {
        // Uses the view's laid-out width and height, so the view must already be measured; a width
        // or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String name = "yaoqing_" + System.currentTimeMillis();
        // insertImage returns null when the insert fails, and a null result selects the failure
        // toast below.
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name, name);
        ToastUtils.showShort(uri == null ? "保存失败" : "图片已保存到相册");
    }
}
