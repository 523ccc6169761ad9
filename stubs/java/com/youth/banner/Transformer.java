package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for Banner 1.x's Transformer: the page animations the app picks, as
 * ViewPager.PageTransformer classes.
 */
public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> ZoomIn = ZoomInTransformer.class;

    /**
     * Plain slide.
     */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }

    /**
     * The leaving page shrinks and fades while the entering page grows to full size.
     */
    public static class ZoomInTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float offset = Math.min(1f, Math.abs(position));
            float scale = 1f - 0.2f * offset;
            page.setPivotX(page.getWidth() / 2f);
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - 0.5f * offset);
        }
    }
}
