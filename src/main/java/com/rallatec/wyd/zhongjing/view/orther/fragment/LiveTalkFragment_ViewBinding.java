/*
 * Binds the chat fragment's list, input box and send button from the layout, and routes
 * send-button clicks through a debouncing listener to the fragment's OnClick. unbind clears those
 * fields and the listener, and can succeed only once.
 */
package com.rallatec.wyd.zhongjing.view.orther.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;

public class LiveTalkFragment_ViewBinding implements Unbinder {
  private LiveTalkFragment target;

  private View fabuView;

  public LiveTalkFragment_ViewBinding(final LiveTalkFragment target, View source) {
    this.target = target;

    View view;
    target.rlv_talk = Utils.findRequiredViewAsType(source, R.id.fragment_live_talk_xrlv, "field 'rlv_talk'", XRecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.fragment_live_talk_et, "field 'et'", EditText.class);
    // The button is kept in fabuView only so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.fragment_live_talk_iv_fabu, "method 'OnClick'");
    fabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveTalkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as spent, so a second unbind fails the check above.
    this.target = null;

    target.rlv_talk = null;
    target.et = null;

    fabuView.setOnClickListener(null);
    fabuView = null;
  }
}
