/*
 * Binds the item_client_waybill_transferring layout to typed fields: the LinearLayout root, a
 * bottom-line view and a WaybillProgressContentLayout. inflate creates the tree and passes it to
 * bind, which looks up bottom_line and then waybill_content and throws on the first one absent, so
 * a returned binding always has both fields set.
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

public final class ItemClientWaybillTransferringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  private ItemClientWaybillTransferringBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull WaybillProgressContentLayout waybillContent) {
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
  public static ItemClientWaybillTransferringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientWaybillTransferringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; addView below does the attaching and
    // fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_client_waybill_transferring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientWaybillTransferringBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.waybill_content;
      // findChildViewById is generic, so if the view with this id is of another class, the
      // ClassCastException surfaces at this assignment rather than inside the lookup.
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast fails if the layout root is not a
      // LinearLayout.
      return new ItemClientWaybillTransferringBinding((LinearLayout) rootView, bottomLine,
          waybillContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
