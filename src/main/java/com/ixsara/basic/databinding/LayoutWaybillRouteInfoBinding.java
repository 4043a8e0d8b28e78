/*
 * Binds the views of the layout_waybill_route_info layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind, and bind can also take a tree that was inflated elsewhere. bind finds eighteen children
 * by id in a fixed order, casts the root to LinearLayout and passes everything to the private
 * constructor. Because that constructor is reached only after every lookup succeeds, a binding
 * never holds a missing view. A missing child makes bind throw a NullPointerException that names
 * it.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.CommonRegionAddressLayout;
import com.ixsara.basic.widget.DrawableTextView;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

public final class LayoutWaybillRouteInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public views are assigned once in the constructor and never reassigned. bind reaches the
   * constructor only after finding all of them, so each stays non-null for the life of the
   * binding.
   */
  @NonNull
  public final DrawableTextView distance;

  @NonNull
  public final CommonHorizonItemView distanceInfo;

  @NonNull
  public final CommonHorizonItemView distanceToLoading;

  @NonNull
  public final CommonRegionAddressLayout endLocation;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final TextView middlePoint1;

  @NonNull
  public final TextView middlePoint2;

  @NonNull
  public final TextView middlePoint3;

  @NonNull
  public final CommonRegionAddressLayout middlePointAddress1;

  @NonNull
  public final CommonRegionAddressLayout middlePointAddress2;

  @NonNull
  public final CommonRegionAddressLayout middlePointAddress3;

  @NonNull
  public final TextView movingPoint1;

  @NonNull
  public final TextView movingPoint2;

  @NonNull
  public final TextView movingPoint3;

  @NonNull
  public final TextView movingPoint4;

  @NonNull
  public final DrawableTextView navToLoadingGoods;

  @NonNull
  public final CommonRegionAddressLayout startLocation;

  @NonNull
  public final TextView startPoint;

  /**
   * Private, so instances come only from bind, which has already checked every view. It stores the
   * references without further checks.
   */
  private LayoutWaybillRouteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView distance, @NonNull CommonHorizonItemView distanceInfo,
      @NonNull CommonHorizonItemView distanceToLoading, @NonNull CommonRegionAddressLayout endLocation,
      @NonNull TextView endPoint, @NonNull TextView middlePoint1, @NonNull TextView middlePoint2,
      @NonNull TextView middlePoint3, @NonNull CommonRegionAddressLayout middlePointAddress1,
      @NonNull CommonRegionAddressLayout middlePointAddress2,
      @NonNull CommonRegionAddressLayout middlePointAddress3, @NonNull TextView movingPoint1,
      @NonNull TextView movingPoint2, @NonNull TextView movingPoint3, @NonNull TextView movingPoint4,
      @NonNull DrawableTextView navToLoadingGoods, @NonNull CommonRegionAddressLayout startLocation,
      @NonNull TextView startPoint) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceInfo = distanceInfo;
    this.distanceToLoading = distanceToLoading;
    this.endLocation = endLocation;
    this.endPoint = endPoint;
    this.middlePoint1 = middlePoint1;
    this.middlePoint2 = middlePoint2;
    this.middlePoint3 = middlePoint3;
    this.middlePointAddress1 = middlePointAddress1;
    this.middlePointAddress2 = middlePointAddress2;
    this.middlePointAddress3 = middlePointAddress3;
    this.movingPoint1 = movingPoint1;
    this.movingPoint2 = movingPoint2;
    this.movingPoint3 = movingPoint3;
    this.movingPoint4 = movingPoint4;
    this.navToLoadingGoods = navToLoadingGoods;
    this.startLocation = startLocation;
    this.startPoint = startPoint;
  }

  /**
   * Returns the same root object that bind received, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent. The
   * caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static LayoutWaybillRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater returns the layout's own
   * root rather than the parent. parent still supplies layout params for that root. When
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static LayoutWaybillRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_waybill_route_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the last id tried, so the throw after the labeled block can name the view that
   * failed. The root must be a LinearLayout for the cast at the end.
   */
  @NonNull
  public static LayoutWaybillRouteInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Leaving this block with break skips the constructor and falls through to the exception. Only
    // a complete run of lookups reaches the return.
    missingId: {
      id = R.id.distance;
      // findChildViewById searches beneath rootView and returns null when no view has this id. Its
      // generic result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException.
      DrawableTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_info;
      CommonHorizonItemView distanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (distanceInfo == null) {
        break missingId;
      }

      id = R.id.distance_to_loading;
      CommonHorizonItemView distanceToLoading = ViewBindings.findChildViewById(rootView, id);
      if (distanceToLoading == null) {
        break missingId;
      }

      id = R.id.end_location;
      CommonRegionAddressLayout endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.end_point;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      // The three middle point TextViews and the three address layouts after them are separate
      // required ids. Removing any one from the layout makes bind throw.
      id = R.id.middle_point_1;
      TextView middlePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (middlePoint1 == null) {
        break missingId;
      }

      id = R.id.middle_point_2;
      TextView middlePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (middlePoint2 == null) {
        break missingId;
      }

      id = R.id.middle_point_3;
      TextView middlePoint3 = ViewBindings.findChildViewById(rootView, id);
      if (middlePoint3 == null) {
        break missingId;
      }

      id = R.id.middle_point_address_1;
      CommonRegionAddressLayout middlePointAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (middlePointAddress1 == null) {
        break missingId;
      }

      id = R.id.middle_point_address_2;
      CommonRegionAddressLayout middlePointAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (middlePointAddress2 == null) {
        break missingId;
      }

      id = R.id.middle_point_address_3;
      CommonRegionAddressLayout middlePointAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (middlePointAddress3 == null) {
        break missingId;
      }

      // All four moving point views are required, and they are checked in numeric order.
      id = R.id.moving_point_1;
      TextView movingPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (movingPoint1 == null) {
        break missingId;
      }

      id = R.id.moving_point_2;
      TextView movingPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (movingPoint2 == null) {
        break missingId;
      }

      id = R.id.moving_point_3;
      TextView movingPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (movingPoint3 == null) {
        break missingId;
      }

      id = R.id.moving_point_4;
      TextView movingPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (movingPoint4 == null) {
        break missingId;
      }

      id = R.id.nav_to_loading_goods;
      DrawableTextView navToLoadingGoods = ViewBindings.findChildViewById(rootView, id);
      if (navToLoadingGoods == null) {
        break missingId;
      }

      id = R.id.start_location;
      CommonRegionAddressLayout startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.start_point;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so none of these arguments is null.
      return new LayoutWaybillRouteInfoBinding((LinearLayout) rootView, distance, distanceInfo,
          distanceToLoading, endLocation, endPoint, middlePoint1, middlePoint2, middlePoint3,
          middlePointAddress1, middlePointAddress2, middlePointAddress3, movingPoint1, movingPoint2,
          movingPoint3, movingPoint4, navToLoadingGoods, startLocation, startPoint);
    }
    // Example: if end_point is absent, the four lookups before it succeed and id still holds
    // R.id.end_point at the break. The message then ends with that resource name in
    // package:id/end_point form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
