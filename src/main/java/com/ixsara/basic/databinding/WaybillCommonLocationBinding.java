/*
 * Binds the waybill_common_location layout, a ConstraintLayout root with five children.
 * endLocation and startLocation are TextViews, endPoint and startPoint are
 * WidgetCornerBgTextViews, and movingPoint is a TextView. The inflate overloads build the tree and
 * defer to bind. bind resolves the children in alphabetical id order and either builds the
 * instance or throws naming the first absent id. Every field is final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.textView.WidgetCornerBgTextView;

public final class WaybillCommonLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final WidgetCornerBgTextView endPoint;

  @NonNull
  public final TextView movingPoint;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final WidgetCornerBgTextView startPoint;

  private WaybillCommonLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endLocation, @NonNull WidgetCornerBgTextView endPoint,
      @NonNull TextView movingPoint, @NonNull TextView startLocation,
      @NonNull WidgetCornerBgTextView startPoint) {
    this.rootView = rootView;
    this.endLocation = endLocation;
    this.endPoint = endPoint;
    this.movingPoint = movingPoint;
    this.startLocation = startLocation;
    this.startPoint = startPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillCommonLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillCommonLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.waybill_common_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillCommonLocationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labeled block with id set to the view that was not found; the
    // throw below reports that id.
    missingId: {
      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.end_point;
      // endPoint and startPoint are typed WidgetCornerBgTextView, so the views under those ids
      // must be that class or a subclass. A plain TextView there throws ClassCastException, not
      // the missing-id NullPointerException.
      WidgetCornerBgTextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.moving_point;
      TextView movingPoint = ViewBindings.findChildViewById(rootView, id);
      if (movingPoint == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.start_point;
      WidgetCornerBgTextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new WaybillCommonLocationBinding((ConstraintLayout) rootView, endLocation, endPoint,
          movingPoint, startLocation, startPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
