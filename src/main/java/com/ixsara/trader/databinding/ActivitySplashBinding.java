/*
 * Declares the data-binding holder for activity_splash: three TextViews found by id plus a
 * SplashViewModel variable kept in mViewModel. Concrete instances come from inflateInternal or
 * bind through the layout id; the subclass supplies setViewModel. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;
import com.ixsara.trader.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final TextView topTip;

  @NonNull
  public final TextView topTips;

  @Bindable
  public SplashViewModel mViewModel;

  /**
   * The TextViews arrive in the order bottomTip, topTip, topTips; the subclass reorders its mapped
   * slots to match.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTip, TextView topTip, TextView topTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTip = bottomTip;
    this.topTip = topTip;
    this.topTips = topTips;
  }

  /**
   * Abstract so the concrete binding decides what setting the model does; in
   * ActivitySplashBindingImpl it only stores the reference.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding through R.layout.activity_splash, so the returned object is the
    // concrete subclass.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_splash for the lookup to yield this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
