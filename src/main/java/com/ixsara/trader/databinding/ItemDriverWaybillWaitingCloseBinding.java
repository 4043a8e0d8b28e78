/*
 * Binds the item_driver_waybill_waiting_close layout to typed fields: a root LinearLayout, a
 * bottomLine view and a waybillContent layout. Callers either inflate a new tree or pass an
 * existing root to bind. Both paths end in bind, which checks that both children exist.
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

public final class ItemDriverWaybillWaitingCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  private ItemDriverWaybillWaitingCloseBinding(@NonNull LinearLayout rootView,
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
  public static ItemDriverWaybillWaitingCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverWaybillWaitingCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so the view is added at most once, by the addView
    // call below.
    View root = inflater.inflate(R.layout.item_driver_waybill_waiting_close, parent, false);
    if (attachToParent) {
      parent. addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverWaybillWaitingCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Lookups stop at the first miss: if bottom_line is absent, the waybill_content lookup never
      // runs and the error names bottom_line.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.waybill_content;
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      return new ItemDriverWaybillWaitingCloseBinding((LinearLayout) rootView, bottomLine,
          waybillContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
