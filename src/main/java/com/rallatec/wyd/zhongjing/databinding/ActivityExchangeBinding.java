/*
 * Abstract binding for the activity_exchange layout. It exposes fourteen of the layout's views as
 * final public fields, holds the bindable ExchangeModel and offers static inflate and bind
 * factories. Every factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_exchange, so callers receive the concrete subclass that data binding maps to
 * that layout. That subclass implements setExchangeViewModel, writes the model field and keeps the
 * views in step with it.
 */
package com.rallatec.wyd.zhongjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.view.mine.activity.exchange.ExchangeModel;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView exchageTvRule;

  @NonNull
  public final TextView exchageTvTag;

  @NonNull
  public final LinearLayout exchagneLl;

  @NonNull
  public final EditText exchangeInputJifen;

  @NonNull
  public final ImageView exchangeIv1;

  @NonNull
  public final ImageView exchangeIv2;

  @NonNull
  public final ImageView exchangeIvBg;

  @NonNull
  public final ImageView exchangeIvBg2;

  @NonNull
  public final TextView exchangeTv1;

  @NonNull
  public final TextView exchangeTv2;

  @NonNull
  public final TextView exchangeTv3;

  @NonNull
  public final TextView exchangeTv4;

  @NonNull
  public final TextView exchangeTvBean;

  @NonNull
  public final TextView exchangeTvJifen;

  /**
   * Written only by the subclass's setter and null until a model is set. getExchangeViewModel
   * returns this same reference, not a copy.
   */
  @Bindable
  protected ExchangeModel mExchangeViewModel;

  /**
   * Only a subclass calls this. The view arguments arrive already cast from the array built by
   * mapBindings, and _localFieldCount sizes the base class's table of observed fields, so it must
   * match the number of registration slots the subclass uses.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exchageTvRule, TextView exchageTvTag, LinearLayout exchagneLl,
      EditText exchangeInputJifen, ImageView exchangeIv1, ImageView exchangeIv2,
      ImageView exchangeIvBg, ImageView exchangeIvBg2, TextView exchangeTv1, TextView exchangeTv2,
      TextView exchangeTv3, TextView exchangeTv4, TextView exchangeTvBean,
      TextView exchangeTvJifen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchageTvRule = exchageTvRule;
    this.exchageTvTag = exchageTvTag;
    this.exchagneLl = exchagneLl;
    this.exchangeInputJifen = exchangeInputJifen;
    this.exchangeIv1 = exchangeIv1;
    this.exchangeIv2 = exchangeIv2;
    this.exchangeIvBg = exchangeIvBg;
    this.exchangeIvBg2 = exchangeIvBg2;
    this.exchangeTv1 = exchangeTv1;
    this.exchangeTv2 = exchangeTv2;
    this.exchangeTv3 = exchangeTv3;
    this.exchangeTv4 = exchangeTv4;
    this.exchangeTvBean = exchangeTvBean;
    this.exchangeTvJifen = exchangeTvJifen;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted, and the views are
   * then bound to null texts and listeners.
   */
  public abstract void setExchangeViewModel(@Nullable ExchangeModel exchangeViewModel);

  @Nullable
  public ExchangeModel getExchangeViewModel() {
    return mExchangeViewModel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters
   * and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own binding component instead of the default
   * one. The three-argument form forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_exchange, using the default component, instead of
   * inflating a new one.
   */
  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
