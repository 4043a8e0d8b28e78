/*
 * Gives typed access to the two child views of the item_driver_waybill_history layout. inflate
 * creates the layout and passes its root to bind, which requires both views and throws if either
 * is absent.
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

public final class ItemDriverWaybillHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WaybillProgressContentLayout contentLayout;

  private ItemDriverWaybillHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull WaybillProgressContentLayout contentLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it.
    // addView then attaches it only on request, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_driver_waybill_history, parent, false);
    if (attachToParent) {
      parent. addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverWaybillHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // The view with this id must be a WaybillProgressContentLayout or a subclass; any other type
      // throws ClassCastException at this assignment instead of reaching the null check.
      WaybillProgressContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast fails unless the layout's top-level view is a LinearLayout.
      return new ItemDriverWaybillHistoryBinding((LinearLayout) rootView, bottomLine, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
