/*
 * Assigns ZhongjingFYHActivity's list and banner fields from a source view. Binding fails with a
 * message naming the field if either id is missing or has another type. unbind nulls both fields
 * and throws if it is called twice.
 */
package com.rallatec.wyd.zhongjing.view.zhimedicine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class ZhongjingFYHActivity_ViewBinding implements Unbinder {
  private ZhongjingFYHActivity target;

  public ZhongjingFYHActivity_ViewBinding(ZhongjingFYHActivity target) {
    // The default source is the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhongjingFYHActivity_ViewBinding(ZhongjingFYHActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.fyh_rlv, "field 'rlv'", XRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.zhongjingfyh_iv_banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    ZhongjingFYHActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.banner = null;
  }
}
