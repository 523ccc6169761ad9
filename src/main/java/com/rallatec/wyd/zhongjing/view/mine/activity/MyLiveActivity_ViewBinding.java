/*
 * Butter Knife binding for MyLiveActivity. The constructor looks up the recycler view and the
 * top-bar text view in the given root, sets their fields, and routes clicks on the text view to
 * onClick through a debouncing listener. unbind clears those fields and the listener, and throws
 * if it is called a second time.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class MyLiveActivity_ViewBinding implements Unbinder {
    private MyLiveActivity target;

    /**
     * Keeps the clickable view so unbind can remove its listener.
     */
    private View view2131297018;

    public MyLiveActivity_ViewBinding(MyLiveActivity target) {
        // With no root given, the views are searched for in the activity's whole window decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public MyLiveActivity_ViewBinding(final MyLiveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is not found in
        // the root.
        target.rlv_mylive = Utils.findRequiredViewAsType(source, R.id.live_rlv_mylive, "field 'rlv_mylive'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.live_topbar_tv_shenqing, "field 'tv_shenqing' and method 'onClick'");
        target.tv_shenqing = Utils.castView(view, R.id.live_topbar_tv_shenqing, "field 'tv_shenqing'", TextView.class);
        view2131297018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyLiveActivity target = this.target;
        // A null target marks bindings already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_mylive = null;
        target.tv_shenqing = null;

        view2131297018.setOnClickListener(null);
        view2131297018 = null;
    }
}
