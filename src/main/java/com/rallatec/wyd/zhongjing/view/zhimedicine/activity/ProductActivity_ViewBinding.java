/*
 * Connects ProductActivity's annotated fields to views under a root view and sends taps on its
 * three category icons to onClick through debounced listeners. The three clickable views are kept
 * so unbind can detach their listeners. Unbind also nulls every bound field and is meant to run
 * once; a second call throws IllegalStateException.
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

public class ProductActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which uses that to detect a repeated call.
     */
    private ProductActivity target;

    /**
     * Kept only so unbind can take their click listeners off again.
     */
    private View view7f0903f5;
    private View view7f0903f4;
    private View view7f0903f6;

    public ProductActivity_ViewBinding(ProductActivity target) {
        // Looks views up under the window's decor view, so the layout must already be set; a
        // required view that is absent makes the lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProductActivity_ViewBinding(final ProductActivity target, View source) {
        this.target = target;

        View view;
        target.rlv_product = Utils.findRequiredViewAsType(source, R.id.product_xrlv_g, "field 'rlv_product'", XRecyclerView.class);
        target.banner  = Utils.findRequiredViewAsType(source, R.id.product_iv_banner, "field 'banner'", Banner.class);
        // A single lookup feeds both the field and the click listener, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.product_iv_zjcy, "field 'iv_left' and method 'onClick'");
        target.iv_left = Utils.castView(view, R.id.product_iv_zjcy, "field 'iv_left'", ImageView.class);
        view7f0903f5 = view;
        // The debouncing listener filters rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.product_iv_pfkl, "field 'iv_center' and method 'onClick'");
        target.iv_center = Utils.castView(view, R.id.product_iv_pfkl, "field 'iv_center'", ImageView.class);
        view7f0903f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {//匿名内部类，非静态
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_iv_zyyp, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.product_iv_zyyp, "field 'iv_right'", ImageView.class);
        view7f0903f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before the listeners are removed, and the target reference was already
        // cleared above, so a later call fails at the null check.
        target.rlv_product = null;
        target.banner  = null;
        target.iv_left = null;
        target.iv_center = null;
        target.iv_right = null;

        // Removing each listener drops its captured reference to the activity.
        view7f0903f5.setOnClickListener(null);
        view7f0903f5 = null;

        view7f0903f4.setOnClickListener(null);
        view7f0903f4 = null;

        view7f0903f6.setOnClickListener(null);
        view7f0903f6 = null;
    }
}
