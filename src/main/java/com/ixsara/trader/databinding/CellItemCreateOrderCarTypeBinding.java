/*
 * Binds the cell_item_create_order_car_type layout: a LinearLayout root holding top and bottom
 * sections, car_long and car_weight texts, and an image. inflate builds the tree and hands it to
 * bind. bind resolves the five children in a fixed order and builds the binding only when all of
 * them are found.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

public final class CellItemCreateOrderCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView carLong;

  @NonNull
  public final TextView carWeight;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout topView;

  private CellItemCreateOrderCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView carLong, @NonNull TextView carWeight,
      @NonNull ImageView image, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.carLong = carLong;
    this.carWeight = carWeight;
    this.image = image;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemCreateOrderCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemCreateOrderCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_item_create_order_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemCreateOrderCarTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_view, car_long, car_weight, image, top_view. If both
    // car_weight and top_view are missing, the error names car_weight, because the first failure
    // breaks out.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.car_long;
      TextView carLong = ViewBindings.findChildViewById(rootView, id);
      if (carLong == null) {
        break missingId;
      }

      id = R.id.car_weight;
      TextView carWeight = ViewBindings.findChildViewById(rootView, id);
      if (carWeight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the return type of getRoot.
      return new CellItemCreateOrderCarTypeBinding((LinearLayout) rootView, bottomView, carLong,
          carWeight, image, topView);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
