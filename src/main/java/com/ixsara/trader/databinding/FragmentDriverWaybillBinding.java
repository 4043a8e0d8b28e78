/*
 * Holds typed references to the waybill list screen's RecyclerView, its pull-to-refresh container
 * and a banner view, all final and set in the constructor. The static inflate and bind factories
 * build or wrap the fragment_driver_waybill layout. The non-deprecated overloads forward to the
 * deprecated ones with the default component. FragmentDriverWaybillBindingImpl locates the views
 * and tracks rebinds.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.trader.R;

public abstract class FragmentDriverWaybillBinding extends ViewDataBinding {
  /**
   * The list shown inside refreshLayout.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so callers only get View methods without a cast.
   */
  @NonNull
  public final View smallBannerView;

  public FragmentDriverWaybillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      View smallBannerView) {
    // The Impl subclass passes 0 here, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.smallBannerView = smallBannerView;
  }

  @NonNull
  public static FragmentDriverWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; root supplies layout parameters and
    // receives the tree only if attachToRoot is true.
    return ViewDataBinding.<FragmentDriverWaybillBinding>inflateInternal(inflater, R.layout.fragment_driver_waybill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout root without container layout parameters.
    return ViewDataBinding.<FragmentDriverWaybillBinding>inflateInternal(inflater, R.layout.fragment_driver_waybill, null, false, component);
  }

  public static FragmentDriverWaybillBinding bind(@NonNull View view) {
    // The view must be the root of the waybill layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverWaybillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast fails for a view from another layout.
    return (FragmentDriverWaybillBinding)bind(component, view, R.layout.fragment_driver_waybill);
  }
}
