/*
 * Binds the item_create_order_history layout, exposing its LinearLayout root, a bottom-line view
 * and a WaybillProgressContentLayout as final fields. inflate builds the tree and hands it to
 * bind, which resolves the children in a fixed order and either returns a complete binding or
 * throws a NullPointerException naming the first missing id.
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

public final class ItemCreateOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  private ItemCreateOrderHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ItemCreateOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the following addView attaches the root and fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_create_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Runs only after bottom_line was found, so id changes only once the earlier lookup
      // succeeded; with both views absent the error names bottom_line.
      id = R.id.waybill_content;
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new ItemCreateOrderHistoryBinding((LinearLayout) rootView, bottomLine,
          waybillContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
