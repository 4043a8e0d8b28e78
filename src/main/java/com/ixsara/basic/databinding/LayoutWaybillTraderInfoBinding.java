/*
 * Binds the layout_waybill_trader_info layout, whose root is a ConstraintLayout, to nine typed
 * final fields: seven TextView, one ImageView and one CommonHorizonItemView. Either inflate
 * overload builds the view tree and calls bind. bind resolves the nine children by id in a fixed
 * order, casts the root and passes everything to the private constructor. If any child is missing,
 * bind throws a NullPointerException with that child's resource name, and no binding is created.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

public final class LayoutWaybillTraderInfoBinding implements ViewBinding {
  /**
   * bind gets this by casting the view it was passed. A tree whose root is not a ConstraintLayout
   * fails with ClassCastException, but only after all nine lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.end_location is also bound by the route info binding, as a CommonRegionAddressLayout.
   * Lookups run only beneath the given root, so each binding reads its own layout's view.
   */
  @NonNull
  public final TextView endLocation;

  @NonNull
  public final TextView loadTime;

  @NonNull
  public final TextView loadTimeIndicator;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView stubs;

  @NonNull
  public final TextView waybillFee;

  @NonNull
  public final CommonHorizonItemView waybillNo;

  @NonNull
  public final TextView waybillType;

  /**
   * Called only from bind, with all nine views already checked for null.
   */
  private LayoutWaybillTraderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endLocation, @NonNull TextView loadTime, @NonNull TextView loadTimeIndicator,
      @NonNull ImageView rightArrow, @NonNull TextView startLocation, @NonNull TextView stubs,
      @NonNull TextView waybillFee, @NonNull CommonHorizonItemView waybillNo,
      @NonNull TextView waybillType) {
    this.rootView = rootView;
    this.endLocation = endLocation;
    this.loadTime = loadTime;
    this.loadTimeIndicator = loadTimeIndicator;
    this.rightArrow = rightArrow;
    this.startLocation = startLocation;
    this.stubs = stubs;
    this.waybillFee = waybillFee;
    this.waybillNo = waybillNo;
    this.waybillType = waybillType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached binding. The caller must attach getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutWaybillTraderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false at inflation, so the returned view is the layout root itself. It is
   * added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutWaybillTraderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_waybill_trader_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable records which lookup is running, so the final throw can name the one that
   * failed.
   */
  @NonNull
  public static LayoutWaybillTraderInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.load_time;
      TextView loadTime = ViewBindings.findChildViewById(rootView, id);
      if (loadTime == null) {
        break missingId;
      }

      id = R.id.load_time_indicator;
      TextView loadTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadTimeIndicator == null) {
        break missingId;
      }

      // rightArrow is the only ImageView here. A view of another class under this id would fail
      // the implicit cast with ClassCastException.
      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.stubs;
      TextView stubs = ViewBindings.findChildViewById(rootView, id);
      if (stubs == null) {
        break missingId;
      }

      id = R.id.waybill_fee;
      TextView waybillFee = ViewBindings.findChildViewById(rootView, id);
      if (waybillFee == null) {
        break missingId;
      }

      id = R.id.waybill_no;
      CommonHorizonItemView waybillNo = ViewBindings.findChildViewById(rootView, id);
      if (waybillNo == null) {
        break missingId;
      }

      id = R.id.waybill_type;
      TextView waybillType = ViewBindings.findChildViewById(rootView, id);
      if (waybillType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new LayoutWaybillTraderInfoBinding((ConstraintLayout) rootView, endLocation, loadTime,
          loadTimeIndicator, rightArrow, startLocation, stubs, waybillFee, waybillNo, waybillType);
    }
    // Example: if waybill_no is the first missing id, the seven lookups before it succeed and the
    // message names waybill_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
