/*
 * Holds the views of the cell_item_create_order_all_car_type layout: a LinearLayout root with a
 * car_long text view and an image. inflate creates the view tree and hands it to bind. bind looks
 * up each required child and fails immediately if one is absent.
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

public final class CellItemCreateOrderAllCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carLong;

  @NonNull
  public final ImageView image;

  private CellItemCreateOrderAllCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carLong, @NonNull ImageView image) {
    this.rootView = rootView;
    this.carLong = carLong;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemCreateOrderAllCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemCreateOrderAllCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_item_create_order_all_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemCreateOrderAllCarTypeBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each lookup records its id before searching. Breaking out therefore
    // leaves id on the first missing view, which the error message then names.
    missingId: {
      id = R.id.car_long;
      TextView carLong = ViewBindings.findChildViewById(rootView, id);
      if (carLong == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new CellItemCreateOrderAllCarTypeBinding((LinearLayout) rootView, carLong, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
