/*
 * Holds the views of the item_driver_waybill_withdrawn layout: the root LinearLayout plus
 * bottomLine and waybillContent. bind looks up the two children under a given root and fails with
 * a NullPointerException naming the first missing id. inflate creates the tree and then delegates
 * to bind.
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

public final class ItemDriverWaybillWithdrawnBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance for the binding's lifetime.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  private ItemDriverWaybillWithdrawnBinding(@NonNull LinearLayout rootView,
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
  public static ItemDriverWaybillWithdrawnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverWaybillWithdrawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the root's layout attributes be resolved against it, even
    // though attaching is left to addView.
    View root = inflater.inflate(R.layout.item_driver_waybill_withdrawn, parent, false);
    if (attachToParent) {
      parent. addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverWaybillWithdrawnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // If this id appears more than once under the root, the first match found in the child
      // search is bound.
      id = R.id.waybill_content;
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      return new ItemDriverWaybillWithdrawnBinding((LinearLayout) rootView, bottomLine,
          waybillContent);
    }
    // The failing numeric id is converted to its resource name so the exception text names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
