/*
 * Holds typed references to the quotation screen's tab strip, its toolbar container and its page
 * pager, all final and set once in the constructor. The static inflate and bind factories build or
 * wrap the fragment_driver_quotation_main layout, and the non-deprecated overloads delegate with
 * the default component. The view lookup and dirty tracking are done in
 * FragmentDriverQuotationMainBindingImpl.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixsara.trader.R;

public abstract class FragmentDriverQuotationMainBinding extends ViewDataBinding {
  /**
   * A TabLayout that is typically paired with viewPager so that each tab matches a page.
   */
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDriverQuotationMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout slidingTabs, ConstraintLayout toolbar, ViewPager2 viewPager) {
    // The Impl subclass passes 0 as the local field count, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDriverQuotationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverQuotationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDriverQuotationMainBinding>inflateInternal(inflater, R.layout.fragment_driver_quotation_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverQuotationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverQuotationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout root gets no container layout parameters.
    return ViewDataBinding.<FragmentDriverQuotationMainBinding>inflateInternal(inflater, R.layout.fragment_driver_quotation_main, null, false, component);
  }

  public static FragmentDriverQuotationMainBinding bind(@NonNull View view) {
    // The view must be the root of the quotation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverQuotationMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast fails if the view came from a different layout.
    return (FragmentDriverQuotationMainBinding)bind(component, view, R.layout.fragment_driver_quotation_main);
  }
}
