/*
 * Binds the item_bankstatement_history layout, a LinearLayout root holding a divider view, three
 * TextViews and a CommonHorizonItemView. The inflate overloads all end in bind, which finds the
 * five children by id in a fixed order and either builds an instance holding all of them or throws
 * NullPointerException naming the first id it could not find. Fields are final and set only in the
 * private constructor, so an instance never points at a different view.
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
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

public final class ItemBankstatementHistoryBinding implements ViewBinding {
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
  public final CommonHorizonItemView orderNo;

  @NonNull
  public final TextView orderTime;

  private ItemBankstatementHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView fundType, @NonNull TextView number,
      @NonNull CommonHorizonItemView orderNo, @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.fundType = fundType;
    this.number = number;
    this.orderNo = orderNo;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankstatementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankstatementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bankstatement_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankstatementHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // Checks run in the order bottom_line, fund_type, number, order_no, order_time; if only
    // order_no is missing, id is R.id.order_no at the break and the thrown message names it.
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

      id = R.id.order_no;
      // The result is cast to the variable's type, so a view with this id that is not a
      // CommonHorizonItemView fails with ClassCastException here.
      CommonHorizonItemView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new ItemBankstatementHistoryBinding((LinearLayout) rootView, bottomLine, fundType,
          number, orderNo, orderTime);
    }
    // Reached only after a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
