/*
 * Binds item_order_price, whose root is a ConstraintLayout, to seven required children: a plain
 * View divider, a CircleImageView, and five TextViews for dispatch, name, phone, plate and price.
 * inflate builds the tree and passes it to bind. bind looks up each child in order and throws,
 * naming the first missing id, or constructs the binding.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dispatch;

  /**
   * A CircleImageView from the hdodenhof library, so the layout must declare that class under
   * image_view.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView plate;

  @NonNull
  public final TextView price;

  /**
   * Private, so every instance comes from bind with all seven views already confirmed non-null.
   */
  private ItemOrderPriceBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView dispatch, @NonNull CircleImageView imageView, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView plate, @NonNull TextView price) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dispatch = dispatch;
    this.imageView = imageView;
    this.name = name;
    this.phone = phone;
    this.plate = plate;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup first stores its id, so the break leaves id pointing at the failed view. For
   * example, if image_view is absent, bottom_line and dispatch are found, id holds
   * R.id.image_view, and name, phone, plate and price are never searched.
   */
  @NonNull
  public static ItemOrderPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dispatch;
      TextView dispatch = ViewBindings.findChildViewById(rootView, id);
      if (dispatch == null) {
        break missingId;
      }

      id = R.id.image_view;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.plate;
      TextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemOrderPriceBinding((ConstraintLayout) rootView, bottomLine, dispatch, imageView,
          name, phone, plate, price);
    }
    // getResourceName renders the id in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
