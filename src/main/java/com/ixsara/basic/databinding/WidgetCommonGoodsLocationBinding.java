/*
 * Inflates or wraps the widget_common_goods_location layout and exposes its child views as typed,
 * non-null final fields. Both inflate overloads lead into bind. bind looks up each required child
 * id in a fixed order and calls the private constructor only once all lookups succeed, so a built
 * binding never holds a null view. The first id that yields no view stops the search, and a
 * NullPointerException names that resource. The instance keeps no other state: callers read the
 * fields and getRoot after construction.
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
import com.ixsara.basic.widget.DrawableTextView;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

/**
 * Holds view references only and never changes their text, visibility or listeners, so all such
 * updates are up to the caller.
 */
public final class WidgetCommonGoodsLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; bind fills it
   * by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView endLocationAdd;

  @NonNull
  public final TextView endLocationAddDetail;

  @NonNull
  public final TextView endLocationAdditionalDetail;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final LinearLayout endView;

  @NonNull
  public final TextView loadLocationMidPoint;

  @NonNull
  public final TextView loadLocationMidPointIndicator;

  @NonNull
  public final TextView movingPoint1;

  @NonNull
  public final TextView movingPoint2;

  @NonNull
  public final TextView movingPoint3;

  /**
   * Typed as CommonHorizonItemView rather than TextView, so if that element's class changes in the
   * layout, this field and its lookup in bind must change with it.
   */
  @NonNull
  public final CommonHorizonItemView orderNo;

  @NonNull
  public final TextView orderTime;

  /**
   * Typed as DrawableTextView, which bind requests by the same generic lookup as the plain
   * TextViews.
   */
  @NonNull
  public final DrawableTextView showRoad;

  @NonNull
  public final TextView startLocationAdd;

  @NonNull
  public final TextView startLocationAddDetail;

  @NonNull
  public final TextView startLocationAdditionalDetail;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final LinearLayout startView;

  @NonNull
  public final TextView unloadLocationMidPoint;

  @NonNull
  public final TextView unloadLocationMidPointIndicator;

  /**
   * Private, so only bind can create instances, and it does so only with views it has already
   * checked for null; each argument goes to the field of the same name.
   */
  private WidgetCommonGoodsLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distance, @NonNull TextView endLocationAdd,
      @NonNull TextView endLocationAddDetail, @NonNull TextView endLocationAdditionalDetail,
      @NonNull TextView endPoint, @NonNull LinearLayout endView,
      @NonNull TextView loadLocationMidPoint, @NonNull TextView loadLocationMidPointIndicator,
      @NonNull TextView movingPoint1, @NonNull TextView movingPoint2,
      @NonNull TextView movingPoint3, @NonNull CommonHorizonItemView orderNo,
      @NonNull TextView orderTime, @NonNull DrawableTextView showRoad,
      @NonNull TextView startLocationAdd, @NonNull TextView startLocationAddDetail,
      @NonNull TextView startLocationAdditionalDetail, @NonNull TextView startPoint,
      @NonNull LinearLayout startView, @NonNull TextView unloadLocationMidPoint,
      @NonNull TextView unloadLocationMidPointIndicator) {
    this.root = rootView;
    this.distance = distance;
    this.endLocationAdd = endLocationAdd;
    this.endLocationAddDetail = endLocationAddDetail;
    this.endLocationAdditionalDetail = endLocationAdditionalDetail;
    this.endPoint = endPoint;
    this.endView = endView;
    this.loadLocationMidPoint = loadLocationMidPoint;
    this.loadLocationMidPointIndicator = loadLocationMidPointIndicator;
    this.movingPoint1 = movingPoint1;
    this.movingPoint2 = movingPoint2;
    this.movingPoint3 = movingPoint3;
    this.orderNo = orderNo;
    this.orderTime = orderTime;
    this.showRoad = showRoad;
    this.startLocationAdd = startLocationAdd;
    this.startLocationAddDetail = startLocationAddDetail;
    this.startLocationAdditionalDetail = startLocationAdditionalDetail;
    this.startPoint = startPoint;
    this.startView = startView;
    this.unloadLocationMidPoint = unloadLocationMidPoint;
    this.unloadLocationMidPointIndicator = unloadLocationMidPointIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated tree.
    return root;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container and nothing is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static WidgetCommonGoodsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static WidgetCommonGoodsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, which bind needs for both the child lookups and the LinearLayout cast; the parent is
    // still passed so that layout params are created for it.
    View root = inflater.inflate(R.layout.widget_common_goods_location, parent, false);
    if (attachToParent) {
      // Adding the view after inflation ends in the same tree as attachToRoot true, but the
      // returned View stays the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout that contains every id below; the order of the checks
   * decides which id a failure names.
   */
  @NonNull
  public static WidgetCommonGoodsLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labeled block acts as a jump target: each failed lookup breaks out to the error path,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Example: if distance is found but end_location_add is absent, id holds
      // R.id.end_location_add when the break happens, and the message names that id.
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.end_location_add;
      TextView endLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (endLocationAdd == null) {
        break missingId;
      }

      id = R.id.end_location_add_detail;
      TextView endLocationAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (endLocationAddDetail == null) {
        break missingId;
      }

      id = R.id.end_location_additional_detail;
      TextView endLocationAdditionalDetail = ViewBindings.findChildViewById(rootView, id);
      if (endLocationAdditionalDetail == null) {
        break missingId;
      }

      id = R.id.end_point;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      // findChildViewById casts to the requested type, so a view of another class under this id
      // throws ClassCastException at this assignment instead of yielding null.
      id = R.id.end_view;
      LinearLayout endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.load_location_mid_point;
      TextView loadLocationMidPoint = ViewBindings.findChildViewById(rootView, id);
      if (loadLocationMidPoint == null) {
        break missingId;
      }

      id = R.id.load_location_mid_point_indicator;
      TextView loadLocationMidPointIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadLocationMidPointIndicator == null) {
        break missingId;
      }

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

      id = R.id.order_no;
      CommonHorizonItemView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.show_road;
      DrawableTextView showRoad = ViewBindings.findChildViewById(rootView, id);
      if (showRoad == null) {
        break missingId;
      }

      id = R.id.start_location_add;
      TextView startLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (startLocationAdd == null) {
        break missingId;
      }

      id = R.id.start_location_add_detail;
      TextView startLocationAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (startLocationAddDetail == null) {
        break missingId;
      }

      id = R.id.start_location_additional_detail;
      TextView startLocationAdditionalDetail = ViewBindings.findChildViewById(rootView, id);
      if (startLocationAdditionalDetail == null) {
        break missingId;
      }

      id = R.id.start_point;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.start_view;
      LinearLayout startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.unload_location_mid_point;
      TextView unloadLocationMidPoint = ViewBindings.findChildViewById(rootView, id);
      if (unloadLocationMidPoint == null) {
        break missingId;
      }

      id = R.id.unload_location_mid_point_indicator;
      TextView unloadLocationMidPointIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unloadLocationMidPointIndicator == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views; the cast assumes rootView is the layout's
      // LinearLayout root.
      return new WidgetCommonGoodsLocationBinding((LinearLayout) rootView, distance, endLocationAdd,
          endLocationAddDetail, endLocationAdditionalDetail, endPoint, endView,
          loadLocationMidPoint, loadLocationMidPointIndicator, movingPoint1, movingPoint2,
          movingPoint3, orderNo, orderTime, showRoad, startLocationAdd, startLocationAddDetail,
          startLocationAdditionalDetail, startPoint, startView, unloadLocationMidPoint,
          unloadLocationMidPointIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
