/*
 * Binds item_check_in_consumed, a LinearLayout row with a divider view and three TextViews exposed
 * as fundType, number and orderTime. inflate creates the layout detached, adds it to the parent by
 * hand when asked and passes it to bind, which checks the four ids in order and throws
 * NullPointerException naming the first one absent. An instance exists only when all four views
 * were found.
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

public final class ItemCheckInConsumedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fundType;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView orderTime;

  private ItemCheckInConsumedBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView fundType, @NonNull TextView number, @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.fundType = fundType;
    this.number = number;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInConsumedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_check_in_consumed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInConsumedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // Checks run bottom_line, fund_type, number, order_time; if number and order_time are both
    // missing, id is R.id.number at the break and only number is reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fund_type;
      TextView fundType = ViewBindings.findChildViewById(rootView, id);
      if (fundType == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new ItemCheckInConsumedBinding((LinearLayout) rootView, bottomLine, fundType, number,
          orderTime);
    }
    // getResourceName may itself throw if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
