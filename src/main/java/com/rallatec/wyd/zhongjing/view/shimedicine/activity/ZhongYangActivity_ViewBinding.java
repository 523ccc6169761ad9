/*
 * Connects ZhongYangActivity's annotated views and click handler to a view tree. The constructor
 * finds each view by id under source, casts it and assigns it to the activity's field, then wires
 * the three "more" views to the activity's onClick through debouncing listeners. unbind undoes
 * this by clearing those fields and listeners, and a second unbind throws.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class ZhongYangActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ZhongYangActivity target;

    /**
     * Kept so unbind can remove the listeners it installed.
     */
    private View view_more1;
    private View view_more2;
    private View view_more3;

    public ZhongYangActivity_ViewBinding(ZhongYangActivity target) {
        // Searches the whole window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ZhongYangActivity_ViewBinding(final ZhongYangActivity target, View source) {
        this.target = target;

        // The quoted description is used in the error raised when a required view is missing or
        // has the wrong type.
        target.rlv_live_h = Utils.findRequiredViewAsType(source, R.id.zhongyang_rlv_live_h,
                "field 'rlv_live_h'", XRecyclerView.class);
        target.rlv_live_v = Utils.findRequiredViewAsType(source, R.id.zhongyang_rlv_live_v,
                "field 'rlv_live_v'", XRecyclerView.class);
        target.rlv_zystrz = Utils.findRequiredViewAsType(source, R.id.zhongyang_rlv_zystrz,
                "field 'rlv_zystrz'", XRecyclerView.class);
        target.rlv_tuijian = Utils.findRequiredViewAsType(source, R.id.zhongyang_rlv_zystrz_tuijian,
                "field 'rlv_tuijian'", XRecyclerView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.zhongyang_tv_tag,
                "field 'tv_tag'", TextView.class);
        target.tv_strz = Utils.findRequiredViewAsType(source, R.id.zhongyang_tv_strz,
                "field 'tv_strz'", TextView.class);
        target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.zhongyang_tv_tuijian,
                "field 'tv_tuijian'", TextView.class);
        target.iv_map = Utils.findRequiredViewAsType(source, R.id.zhongyang_iv_map,
                "field 'iv_map'", LinearLayout.class);
        // The debouncing listener filters rapid repeated clicks before calling the activity.
        view_more1 = Utils.findRequiredView(source, R.id.item_list_father_tv_more1, "method 'onClick'");
        view_more1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so onClick can tell the three buttons apart by id.
                target.onClick(p0);
            }
        });
        view_more2 = Utils.findRequiredView(source, R.id.item_list_father_tv_more2, "method 'onClick'");
        view_more2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view_more3 = Utils.findRequiredView(source, R.id.item_list_father_tv_more3, "method 'onClick'");
        view_more3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhongYangActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind fails at the check above.
        this.target = null;

        target.rlv_live_h = null;
        target.rlv_live_v = null;
        target.rlv_zystrz = null;
        target.rlv_tuijian = null;
        target.tv_tag = null;
        target.tv_strz = null;
        target.tv_tuijian = null;
        target.iv_map = null;

        // Removing each listener drops its reference to the activity held through the anonymous
        // class.
        view_more1.setOnClickListener(null);
        view_more1 = null;
        view_more2.setOnClickListener(null);
        view_more2 = null;
        view_more3.setOnClickListener(null);
        view_more3 = null;
    }
}
