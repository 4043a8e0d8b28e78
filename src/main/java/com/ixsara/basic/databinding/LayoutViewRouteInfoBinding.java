/*
 * Holds typed references to the route-info layout's views (a start view, a middle LinearLayout and
 * an end view) and offers static factories that create or attach a binding for that layout through
 * the data binding runtime. Each inflate overload ends in inflateInternal with the fixed layout
 * resource. The overloads without a component first fetch DataBindingUtil's default component. The
 * Impl subclass builds the views from its id map, so it must pass them in this constructor's
 * parameter order.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.waybill.WaybillRouteSingleView;

public abstract class LayoutViewRouteInfoBinding extends ViewDataBinding {
  @NonNull
  public final WaybillRouteSingleView endView;

  @NonNull
  public final LinearLayout middleView;

  @NonNull
  public final WaybillRouteSingleView startView;

  /**
   * The third argument is the count of observable local fields, which the subclass passes as 0;
   * the parameter named middle fills middleView.
   */
  public LayoutViewRouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaybillRouteSingleView endView, LinearLayout middle, WaybillRouteSingleView startView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endView = endView;
    this.middleView = middle;
    this.startView = startView;
  }

  @NonNull
  public static LayoutViewRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_view_route_info under root, attaching only if attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<LayoutViewRouteInfoBinding>inflateInternal(inflater, R.layout.layout_view_route_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false gives a detached tree whose layout params are not taken
    // from any parent.
    return ViewDataBinding.<LayoutViewRouteInfoBinding>inflateInternal(inflater, R.layout.layout_view_route_info, null, false, component);
  }

  public static LayoutViewRouteInfoBinding wrapView(@NonNull View view) {
    return wrapView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewRouteInfoBinding wrapView(@NonNull View view, @Nullable Object component) {
    // bind finds the binding for the view by layout id; the cast assumes the view came from
    // layout_view_route_info.
    return (LayoutViewRouteInfoBinding)bind(component, view, R.layout.layout_view_route_info);
  }
}
