/*
 * Binds the quotation_content_layout layout, whose root is a ConstraintLayout, and exposes its
 * three TextViews as fields. Both inflate overloads go through bind, which resolves the views in
 * the order car_item, distance, exp_fee and throws NullPointerException naming the first one
 * missing, so an instance exists only when all three are found.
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

public final class QuotationContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carItem;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView expFee;

  private QuotationContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carItem, @NonNull TextView distance, @NonNull TextView expFee) {
    this.rootView = rootView;
    this.carItem = carItem;
    this.distance = distance;
    this.expFee = expFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added to it below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.quotation_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that
    // failed. For example, if only exp_fee is absent, the first two checks pass and the message
    // names exp_fee.
    missingId: {
      id = R.id.car_item;
      TextView carItem = ViewBindings.findChildViewById(rootView, id);
      if (carItem == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.exp_fee;
      TextView expFee = ViewBindings.findChildViewById(rootView, id);
      if (expFee == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new QuotationContentLayoutBinding((ConstraintLayout) rootView, carItem, distance,
          expFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
