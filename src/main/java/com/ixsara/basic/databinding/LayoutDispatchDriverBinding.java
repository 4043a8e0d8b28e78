/*
 * Binds layout_dispatch_driver: a ConstraintLayout root with two Buttons, four TextViews, an
 * ImageView and a CommonHorizonInputView for transfer_fee. inflate builds the tree and calls bind,
 * which resolves all eight children by id in alphabetical field order and throws on the first one
 * absent. Callers reach the buttons, texts and input through the public fields, and reach the root
 * through getRoot.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;

public final class LayoutDispatchDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView title;

  /**
   * This is a custom view type, so the view with id transfer_fee must be a CommonHorizonInputView
   * or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonHorizonInputView transferFee;

  private LayoutDispatchDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSend, @NonNull TextView driverInfo,
      @NonNull TextView endLocation, @NonNull ImageView rightArrow,
      @NonNull TextView startLocation, @NonNull TextView title,
      @NonNull CommonHorizonInputView transferFee) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.driverInfo = driverInfo;
    this.endLocation = endLocation;
    this.rightArrow = rightArrow;
    this.startLocation = startLocation;
    this.title = title;
    this.transferFee = transferFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDispatchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDispatchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.layout_dispatch_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDispatchDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.driver_info;
      TextView driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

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

      // The search covers only views under this root, so the same title id used in other layouts
      // does not clash with this one.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all eight children were
      // found.
      id = R.id.transfer_fee;
      CommonHorizonInputView transferFee = ViewBindings.findChildViewById(rootView, id);
      if (transferFee == null) {
        break missingId;
      }

      // The root is cast only now, so a wrong root type is reported only after every child lookup
      // succeeds.
      return new LayoutDispatchDriverBinding((ConstraintLayout) rootView, btnCancel, btnSend,
          driverInfo, endLocation, rightArrow, startLocation, title, transferFee);
    }
    // If driver_info is absent, for example, the message ends with that id's full resource name,
    // and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
