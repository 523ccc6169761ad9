/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view under
 * the source view, stores five of them in the fragment's fields, and attaches a listener to
 * sixteen clickable views that forwards every tap to MineFragment.onClick. It keeps its own
 * reference to each clickable view so unbind can later detach the listeners. Construction happens
 * once per inflated view and unbind once afterwards, since a second unbind throws
 * IllegalStateException. Between the two calls the fragment's fields are non-null, and after
 * unbind they are null again.
 */
package com.rallatec.wyd.zhongjing.view.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.kit.CircleImageView;

import com.rallatec.wyd.zhongjing.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, which also marks the bindings as gone.
     */
    private MineFragment target;

    /**
     * Each of these fields keeps one clickable view found in the constructor, only so unbind can
     * remove its listener and drop the reference.
     */
    private View view7f0901d8;
    private View view7f0901d6;
    private View view7f09035f;
    private View view7f0901e1;
    private View view7f09035e;
    private View view7f0901df;
    private View view7f0901db;
    private View view7f090360;
    private View view7f0901d1;
    private View view7f0901dc;
    private View view7f0901d7;
    private View view7f0901da;
    private View view7f0901d9;
    private View view7f0901d0;
    private View view7f0901dd;
    private View view7f0901ce;

    /**
     * Every lookup is required. If the source view lacks an id or holds a view of another type,
     * the constructor throws and leaves the fragment partly bound. The descriptive strings passed
     * in appear only in those error messages.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // One local is reused for each clickable view before its reference is saved to the
        // matching field.
        View view;
        target.constraintLayout_phone = Utils.findRequiredViewAsType(source, R.id.fragment_mine_layout_phone, "field 'constraintLayout_phone'", ConstraintLayout.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.fragment_mine_iv_pic, "field 'iv_head'", CircleImageView.class);
        // tv_name is both a bound field and a click target, so it is found once, cast for the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.fragment_mine_tv_name, "field 'tv_name' and method 'onClick'");
        target.tv_name = Utils.castView(view, R.id.fragment_mine_tv_name, "field 'tv_name'", TextView.class);
        view7f0901d8 = view;
        // DebouncingOnClickListener shares one enabled flag among all its instances. After any
        // tap, further taps on any bound view are dropped until the main thread runs the posted
        // reset, so a double tap launches one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, and its id selects the case in MineFragment.onClick.
                target.onClick(p0);
            }
        });
        // tv_address and tv_jifen only display text, so no listener is attached.
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tv_address, "field 'tv_address'", TextView.class);
        target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tv_jifen, "field 'tv_jifen'", TextView.class);
        // The remaining fifteen clickable views have no field in MineFragment and exist only for
        // onClick.
        view = Utils.findRequiredView(source, R.id.fragment_mine_tv_jifenduihuan, "method 'onClick'");
        view7f0901d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Through onClick this view hides constraintLayout_phone, so both are found under the same
        // source view.
        view = Utils.findRequiredView(source, R.id.mine_phone_close, "method 'onClick'");
        view7f09035f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_tv_chakan, "method 'onClick'");
        view7f0901e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_iv_msg, "method 'onClick'");
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The zuji, shoucang and study views all reach ZujiActivity in onClick, differing only in
        // the type extra.
        view = Utils.findRequiredView(source, R.id.fragment_mine_tv_zuji, "method 'onClick'");
        view7f0901df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_tv_shoucang, "method 'onClick'");
        view7f0901db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_tv_queren, "method 'onClick'");
        view7f090360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_iv_tuiguang, "method 'onClick'");
        view7f0901d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_tv_study, "method 'onClick'");
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_tv_live, "method 'onClick'");
        view7f0901d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_tv_share, "method 'onClick'");
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_tv_setting, "method 'onClick'");
        view7f0901d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view triggers a presenter call in onClick rather than navigation.
        view = Utils.findRequiredView(source, R.id.fragment_mine_iv_shop, "method 'onClick'");
        view7f0901d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_tv_suyuan, "method 'onClick'");
        view7f0901dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_iv_ad, "method 'onClick'");
        view7f0901ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Called once after the constructor; a second call throws, because target is already null.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated call fail at the check above.
        this.target = null;

        // Once these are null, MineFragment code that runs after unbind finds its views null.
        target.constraintLayout_phone = null;
        target.iv_head = null;
        target.tv_name = null;
        target.tv_address = null;
        target.tv_jifen = null;

        // Each listener is removed before its reference is dropped, so the detached views no
        // longer call back into the fragment.
        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
        view7f0901d6.setOnClickListener(null);
        view7f0901d6 = null;
        view7f09035f.setOnClickListener(null);
        view7f09035f = null;
        view7f0901e1.setOnClickListener(null);
        view7f0901e1 = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
        view7f0901df.setOnClickListener(null);
        view7f0901df = null;
        view7f0901db.setOnClickListener(null);
        view7f0901db = null;
        view7f090360.setOnClickListener(null);
        view7f090360 = null;
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f0901d0.setOnClickListener(null);
        view7f0901d0 = null;
        view7f0901dd.setOnClickListener(null);
        view7f0901dd = null;
        view7f0901ce.setOnClickListener(null);
        view7f0901ce = null;
    }
}
