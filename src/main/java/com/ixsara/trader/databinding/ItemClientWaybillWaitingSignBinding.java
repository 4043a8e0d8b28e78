/*
 * Binds the item_client_waybill_waiting_sign layout: a LinearLayout root, a bottom-line view and a
 * WaybillChartContentLayout, each reachable as a final field. inflate creates the tree and passes
 * it to bind, which resolves both children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.waybill.WaybillChartContentLayout;
import com.ixsara.trader.R;

public final class ItemClientWaybillWaitingSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WaybillChartContentLayout waybillContent;

  private ItemClientWaybillWaitingSignBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull WaybillChartContentLayout waybillContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.waybillContent = waybillContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientWaybillWaitingSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientWaybillWaitingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the addView below does any attaching and fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_client_waybill_waiting_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientWaybillWaitingSignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.waybill_content;
      // Unlike the other waybill item bindings, waybill_content is typed here as
      // WaybillChartContentLayout; the layout must declare a view of that class under this id or
      // the assignment throws ClassCastException.
      WaybillChartContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      return new ItemClientWaybillWaitingSignBinding((LinearLayout) rootView, bottomLine,
          waybillContent);
    }
    // id holds the identifier of the failed lookup, so the message reports exactly which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
