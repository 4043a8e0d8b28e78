/*
 * Binds the item_client_waybill_withdrawn layout to a LinearLayout root, a bottom-line view and a
 * WaybillProgressContentLayout held in final fields. inflate builds the view tree and calls bind,
 * which looks up bottom_line and then waybill_content and either returns a binding with both set
 * or throws naming the missing one.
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

public final class ItemClientWaybillWithdrawnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  private ItemClientWaybillWithdrawnBinding(@NonNull LinearLayout rootView,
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
  public static ItemClientWaybillWithdrawnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientWaybillWithdrawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the inflated root; attaching is left to the addView
    // below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_waybill_withdrawn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientWaybillWithdrawnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // This lookup runs only when bottom_line was found, so a missing waybill_content is reported
      // with its own id.
      id = R.id.waybill_content;
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      return new ItemClientWaybillWithdrawnBinding((LinearLayout) rootView, bottomLine,
          waybillContent);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
