/*
 * Connects IndustryNewsActivity's annotated fields to views found under a root view and routes
 * taps on the two category icons to its onClick through debounced listeners. The two clickable
 * views are kept so unbind can detach their listeners; unbind nulls every bound field and may run
 * once, a second call throwing.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class IndustryNewsActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; null then marks the binding as already released.
     */
    private IndustryNewsActivity target;

    /**
     * Held only so unbind can remove the click listeners set on them.
     */
    private View view7f0905a6;
    private View view7f0905a7;

    public IndustryNewsActivity_ViewBinding(IndustryNewsActivity target) {
        // Searches the window's decor view, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public IndustryNewsActivity_ViewBinding(final IndustryNewsActivity target, View source) {
        this.target = target;

        View view;
        target.rlv_h = Utils.findRequiredViewAsType(source, R.id.yejie_xrlv_h, "field 'rlv_h'", XRecyclerView.class);
        target.rlv_v = Utils.findRequiredViewAsType(source, R.id.yejie_xrlv_v, "field 'rlv_v'", XRecyclerView.class);
        target.banner  = Utils.findRequiredViewAsType(source, R.id.yejie_iv_banner, "field 'banner'", Banner.class);
        // One lookup serves both the field and the click listener, which is why the message names
        // both.
        view = Utils.findRequiredView(source, R.id.yejie_iv_hangyechanye, "field 'iv_left' and method 'onClick'");
        target.iv_left = Utils.castView(view, R.id.yejie_iv_hangyechanye, "field 'iv_left'", ImageView.class);
        view7f0905a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yejie_iv_zuolinyoushe, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.yejie_iv_zuolinyoushe, "field 'iv_right'", ImageView.class);
        view7f0905a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {//匿名内部类，非静态
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndustryNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlv_h = null;
        target.rlv_v = null;
        target.banner  = null;
        target.iv_left = null;
        target.iv_right = null;

        // Dropping the listener stops the view from keeping a path back to the activity through
        // the listener's captured target.
        view7f0905a6.setOnClickListener(null);
        view7f0905a6 = null;

        view7f0905a7.setOnClickListener(null);
        view7f0905a7 = null;
    }


}
