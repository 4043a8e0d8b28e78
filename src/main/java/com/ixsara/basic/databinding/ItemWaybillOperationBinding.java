/*
 * Binds the item_waybill_operation layout: a ConstraintLayout root with three plain Views and
 * three TextViews. Both inflate overloads end in bind, which resolves the six children in
 * alphabetical field order. Each step sets id before its lookup, so a failed lookup leaves the
 * offending id in place for the error message.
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

public final class ItemWaybillOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so a view of any type with this id passes the lookup; the TextView fields
   * instead need a TextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View circleLine;

  @NonNull
  public final TextView opDetail;

  @NonNull
  public final TextView opTime;

  @NonNull
  public final TextView opUser;

  @NonNull
  public final View topLine;

  private ItemWaybillOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View circleLine, @NonNull TextView opDetail,
      @NonNull TextView opTime, @NonNull TextView opUser, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.circleLine = circleLine;
    this.opDetail = opDetail;
    this.opTime = opTime;
    this.opUser = opUser;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root joins the parent through
    // addView, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_waybill_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The block exits at the first null, so a layout missing both op_time and top_line reports
    // only op_time.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.circle_line;
      View circleLine = ViewBindings.findChildViewById(rootView, id);
      if (circleLine == null) {
        break missingId;
      }

      id = R.id.op_detail;
      TextView opDetail = ViewBindings.findChildViewById(rootView, id);
      if (opDetail == null) {
        break missingId;
      }

      id = R.id.op_time;
      TextView opTime = ViewBindings.findChildViewById(rootView, id);
      if (opTime == null) {
        break missingId;
      }

      id = R.id.op_user;
      TextView opUser = ViewBindings.findChildViewById(rootView, id);
      if (opUser == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast last, after all six children have been found.
      return new ItemWaybillOperationBinding((ConstraintLayout) rootView, bottomLine, circleLine,
          opDetail, opTime, opUser, topLine);
    }
    // This message names only the first missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
