/*
 * Keeps typed references to the four child views of the cell_item_order_qutation layout, whose
 * root is a LinearLayout. inflate builds the layout and hands its root to bind, which resolves the
 * children by ID in order. If any child is absent, bind throws instead of returning a binding with
 * empty fields.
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

import com.ixsara.basic.widget.quotation.QuotationContentLayout;
import com.ixsara.basic.widget.waybill.WaybillLocationLayout;
import com.ixsara.trader.R;

public final class CellItemOrderQutationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WaybillLocationLayout location;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final QuotationContentLayout quotationContent;

  private CellItemOrderQutationBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull WaybillLocationLayout location, @NonNull TextView orderTime,
      @NonNull QuotationContentLayout quotationContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.location = location;
    this.orderTime = orderTime;
    this.quotationContent = quotationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemOrderQutationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemOrderQutationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned rather than the parent; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.cell_item_order_qutation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemOrderQutationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // bottom_line is bound as a plain View, so its widget class in the layout is not checked.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.location;
      WaybillLocationLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.quotation_content;
      // The view under quotation_content must be a QuotationContentLayout, or the assignment
      // throws ClassCastException.
      QuotationContentLayout quotationContent = ViewBindings.findChildViewById(rootView, id);
      if (quotationContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs a LinearLayout root.
      return new CellItemOrderQutationBinding((LinearLayout) rootView, bottomLine, location,
          orderTime, quotationContent);
    }
    // The message names the ID tried last, for example package:id/quotation_content when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
