/*
 * Declares typed view references for the activity_login_navigation layout, whose root is the
 * ConstraintLayout constraintView holding a ViewPager2 and a LinearLayout named
 * indicatorContainer, together with the static ways to obtain a binding for it. Every inflate
 * overload ends in ViewDataBinding's inflateInternal and every bind overload ends in
 * ViewDataBinding's bind, each with this layout's id. When no component is given,
 * DataBindingUtil's default component is passed. ActivityLoginNavigationBindingImpl supplies the
 * concrete views to the constructor.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsara.trader.R;

public abstract class ActivityLoginNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityLoginNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintView, LinearLayout indicatorContainer,
      ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintView = constraintView;
    this.indicatorContainer = indicatorContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLoginNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNavigationBinding>inflateInternal(inflater, R.layout.activity_login_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is not attached anywhere; the caller must add it to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNavigationBinding>inflateInternal(inflater, R.layout.activity_login_navigation, null, false, component);
  }

  public static ActivityLoginNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_navigation, the same layout id
    // passed to bind.
    return (ActivityLoginNavigationBinding)bind(component, view, R.layout.activity_login_navigation);
  }
}
