/*
 * Wraps the item_driver_waybill_transferring layout, exposing its bottomLine view and its
 * waybillContent layout as final fields. bind resolves them in that order and either returns the
 * binding or throws naming the missing id. inflate creates the views first and then delegates to
 * bind.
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

public final class ItemDriverWaybillTransferringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  private ItemDriverWaybillTransferringBinding(@NonNull LinearLayout rootView,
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
  public static ItemDriverWaybillTransferringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height are not turned into layout params
    // here; the container it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverWaybillTransferringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driver_waybill_transferring, parent, false);
    if (attachToParent) {
      parent. addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverWaybillTransferringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      // A plain View is requested, so any view type with this id is accepted; only its absence
      // stops binding.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.waybill_content;
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      return new ItemDriverWaybillTransferringBinding((LinearLayout) rootView, bottomLine,
          waybillContent);
    }
    // Reached only by a break, when id holds the first identifier whose lookup returned null, for
    // example R.id.waybill_content if bottomLine was found but waybillContent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
