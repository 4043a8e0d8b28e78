/*
 * Gives typed access to the two distance texts and two buttons of layout_view_route_distance, and
 * creates or looks up that binding. Each overload without a component defers to the one that takes
 * DataBindingUtil's default component.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixsara.basic.R;

public abstract class LayoutViewRouteDistanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstBtn;

  @NonNull
  public final TextView loadDistance;

  @NonNull
  public final TextView secondBtn;

  @NonNull
  public final TextView totalDistance;

  /**
   * The arguments come in name order, which differs from slot order: firstBtn is slot 2,
   * loadDistance is slot 1, secondBtn is slot 4 and totalDistance is slot 3.
   */
  public LayoutViewRouteDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstBtn, TextView loadDistance, TextView secondBtn, TextView totalDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBtn = firstBtn;
    this.loadDistance = loadDistance;
    this.secondBtn = secondBtn;
    this.totalDistance = totalDistance;
  }

  @NonNull
  public static LayoutViewRouteDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewRouteDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_view_route_distance under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutViewRouteDistanceBinding>inflateInternal(inflater, R.layout.layout_view_route_distance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewRouteDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewRouteDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not resolved, and the caller must add
    // the view itself.
    return ViewDataBinding.<LayoutViewRouteDistanceBinding>inflateInternal(inflater, R.layout.layout_view_route_distance, null, false, component);
  }

  public static LayoutViewRouteDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewRouteDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (LayoutViewRouteDistanceBinding)bind(component, view, R.layout.layout_view_route_distance);
  }
}
