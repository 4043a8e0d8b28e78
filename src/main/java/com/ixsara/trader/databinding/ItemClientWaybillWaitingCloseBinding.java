/*
 * Binds the item_client_waybill_waiting_close layout, exposing its LinearLayout root, a divider
 * view and a WaybillProgressContentLayout as final fields. inflate builds the tree and calls bind,
 * which checks the divider first and the content second, returning a full binding or throwing an
 * exception that names the missing id.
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

import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout;
import com.ixsara.trader.R;

public final class ItemClientWaybillWaitingCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  private ItemClientWaybillWaitingCloseBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine1, @NonNull WaybillProgressContentLayout waybillContent) {
    this.rootView = rootView;
    this.bottomLine1 = bottomLine1;
    this.waybillContent = waybillContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientWaybillWaitingCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientWaybillWaitingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the explicit addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_waybill_waiting_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientWaybillWaitingCloseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      // This layout's divider id is bottom_line1, not bottom_line as in the other waybill item
      // bindings, so a rename in the layout must be matched here and in the field name.
      id = R.id.bottom_line1;
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.waybill_content;
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      return new ItemClientWaybillWaitingCloseBinding((LinearLayout) rootView, bottomLine1,
          waybillContent);
    }
    // Because id was last set by the failing lookup, a missing bottom_line1 yields a message with
    // that resource name even if waybill_content is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
