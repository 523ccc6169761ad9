/*
 * Connects MedicineFieldActivity's banner, three live lists, three tag texts and two image buttons
 * to their views. Binding fails at once when a view is missing or has the wrong type. Both image
 * buttons send their clicks to the activity's single onClick, which has to tell them apart by view
 * id. unbind clears every field, detaches both click listeners and drops the target, so a second
 * unbind throws.
 */
package com.rallatec.wyd.zhongjing.view.shimedicine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.youth.banner.Banner;

public class MedicineFieldActivity_ViewBinding implements Unbinder {
  private MedicineFieldActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View ivLeftView;

  private View ivRightView;

  /**
   * Binds against the whole window's decor view.
   */
  public MedicineFieldActivity_ViewBinding(MedicineFieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedicineFieldActivity_ViewBinding(final MedicineFieldActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.medicinefield_banner, "field 'banner'", Banner.class);
    target.xrlv_live1 = Utils.findRequiredViewAsType(source, R.id.medicinefield_rlv_live1, "field 'xrlv_live1'", XRecyclerView.class);
    target.xrlv_live2 = Utils.findRequiredViewAsType(source, R.id.medicinefield_rlv_live2, "field 'xrlv_live2'", XRecyclerView.class);
    target.xrlv_live3 = Utils.findRequiredViewAsType(source, R.id.medicinefield_rlv_live3, "field 'xrlv_live3'", XRecyclerView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.medicinefield_tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.medicinefield_tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.medicinefield_tv_tag3, "field 'tv_tag3'", TextView.class);
    // iv_left is bound to medicinefield_iv_zhongyang and iv_right to medicinefield_iv_caicang.
    view = Utils.findRequiredView(source, R.id.medicinefield_iv_zhongyang, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.medicinefield_iv_zhongyang, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Butter Knife's debouncing listener keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.medicinefield_iv_caicang, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.medicinefield_iv_caicang, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MedicineFieldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.xrlv_live1 = null;
    target.xrlv_live2 = null;
    target.xrlv_live3 = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.iv_left = null;
    target.iv_right = null;

    // Removing the listeners stops the views from holding on to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
