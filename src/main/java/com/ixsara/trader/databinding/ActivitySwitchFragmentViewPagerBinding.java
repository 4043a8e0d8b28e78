/*
 * Exposes the toolbar binding, tab indicator and ViewPager2 of the
 * activity_switch_fragment_view_pager layout as final fields, and builds instances through static
 * factories. Each factory ends in one of two androidx data binding entry points: inflateInternal
 * to inflate the layout, or the protected bind to attach to an existing view. When the caller
 * gives no component, DataBindingUtil's default component is used. The concrete subclass supplies
 * the views to the constructor and handles rebinding.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.tabIconIndicator.IconTabPageIndicator;
import com.ixsara.trader.R;

public abstract class ActivitySwitchFragmentViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final IconTabPageIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields are assigned straight from the arguments, so the subclass decides which inflated view
   * lands in each field. _localFieldCount tells ViewDataBinding how many observable fields to
   * track, and the subclass passes 1 for the included toolbar.
   */
  public ActivitySwitchFragmentViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, IconTabPageIndicator indicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySwitchFragmentViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchFragmentViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return inflateInRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchFragmentViewPagerBinding inflateInRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchFragmentViewPagerBinding>inflateInternal(inflater, R.layout.activity_switch_fragment_view_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchFragmentViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchFragmentViewPagerBinding>inflateInternal(inflater, R.layout.activity_switch_fragment_view_pager, null, false, component);
  }

  public static ActivitySwitchFragmentViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchFragmentViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from activity_switch_fragment_view_pager; the cast assumes
    // DataBindingUtil resolves that layout id to this binding type.
    return (ActivitySwitchFragmentViewPagerBinding)bind(component, view, R.layout.activity_switch_fragment_view_pager);
  }
}
