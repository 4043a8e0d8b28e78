/*
 * Declares the data-binding holder for activity_route_layout: an AMap MapView and the nested
 * binding of an included toolbar layout. The abstract class is never built directly;
 * inflateInternal and bind resolve the concrete binding through the layout id and return it as
 * this type. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public abstract class ActivityRouteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  @NonNull
  public final CommonToolBarBinding toolbar;

  /**
   * The toolbarLayout parameter is stored in the field named toolbar.
   */
  public ActivityRouteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map, CommonToolBarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.toolbar = toolbarLayout;
  }

  @NonNull
  public static ActivityRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handled by the base class; when it is true, root must be the parent to
    // attach to.
    return ViewDataBinding.<ActivityRouteLayoutBinding>inflateInternal(inflater, R.layout.activity_route_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and uses no parent layout
    // params.
    return ViewDataBinding.<ActivityRouteLayoutBinding>inflateInternal(inflater, R.layout.activity_route_layout, null, false, component);
  }

  public static ActivityRouteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_route_layout for the layout-id lookup to yield this
    // type.
    return (ActivityRouteLayoutBinding)bind(component, view, R.layout.activity_route_layout);
  }
}
