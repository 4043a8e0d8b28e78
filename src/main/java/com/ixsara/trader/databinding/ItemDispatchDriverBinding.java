/*
 * Gives typed access to the eight child views of the item_dispatch_driver layout. inflate builds
 * the layout and passes its root to bind, which looks each view up by id in a fixed order. bind
 * returns a binding holding all of them, or throws naming the first id it could not find.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDispatchDriverBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that class, and that cast fails for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView dispatch;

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

  private ItemDispatchDriverBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView carInfo, @NonNull TextView dispatch, @NonNull CircleImageView imageView,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView plate,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.carInfo = carInfo;
    this.dispatch = dispatch;
    this.imageView = imageView;
    this.name = name;
    this.phone = phone;
    this.plate = plate;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container; whoever adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dispatch_driver, parent, false);
    if (attachToParent) {
      parent. addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // the later lookups are then skipped.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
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

      // Example: if every view up to plate is found but plate is not, the block breaks here with
      // id equal to R.id.plate, and the exception names that id.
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

      return new ItemDispatchDriverBinding((LinearLayout) rootView, bottomLine, carInfo, dispatch,
          imageView, name, phone, plate, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
