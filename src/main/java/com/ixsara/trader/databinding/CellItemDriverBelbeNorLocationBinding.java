/*
 * Binds the layout cell_item_driver_goods_source_location, giving typed access to its route
 * distance view and route info view under a LinearLayout root. inflate creates the view and calls
 * bind, which looks up both children and throws if either is missing.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.waybill.WaybillRouteDistanceView;
import com.ixsara.basic.widget.waybill.WaybillRouteInfoView;
import com.ixsara.trader.R;

public final class CellItemDriverBelbeNorLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WaybillRouteDistanceView distanceView;

  @NonNull
  public final WaybillRouteInfoView routeInfo;

  private CellItemDriverBelbeNorLocationBinding(@NonNull LinearLayout rootView,
      @NonNull WaybillRouteDistanceView distanceView, @NonNull WaybillRouteInfoView routeInfo) {
    this.rootView = rootView;
    this.distanceView = distanceView;
    this.routeInfo = routeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemDriverBelbeNorLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemDriverBelbeNorLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the layout resource the binding inflates; bind then checks the result for
    // distance_view and route_info.
    View root = inflater.inflate(R.layout.cell_item_driver_goods_source_location, parent, false);
    // The view is added after inflation rather than through the inflater, so a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemDriverBelbeNorLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // distance_view is checked first, so when both views are absent the message reports
      // distance_view.
      id = R.id.distance_view;
      WaybillRouteDistanceView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.route_info;
      WaybillRouteInfoView routeInfo = ViewBindings.findChildViewById(rootView, id);
      if (routeInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellItemDriverBelbeNorLocationBinding((LinearLayout) rootView, distanceView,
          routeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
