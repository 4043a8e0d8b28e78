/*
 * Binds the four child views of the layout_waybill_sign_bottom_btn layout to final fields under a
 * LinearLayout root: two DrawableTextView and two TextView. inflate creates the layout and hands
 * its root to bind. bind finds each child by id in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.DrawableTextView;

public final class LayoutWaybillSignBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView btnCall;

  @NonNull
  public final DrawableTextView btnShare;

  @NonNull
  public final TextView changeOrder;

  @NonNull
  public final TextView payButton;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private LayoutWaybillSignBottomBtnBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView btnCall, @NonNull DrawableTextView btnShare,
      @NonNull TextView changeOrder, @NonNull TextView payButton) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnShare = btnShare;
    this.changeOrder = changeOrder;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaybillSignBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's layout params and, when attachToParent is true, for addView. In
   * that case it must be non-null.
   */
  @NonNull
  public static LayoutWaybillSignBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_waybill_sign_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout that holds all four ids beneath it. Otherwise the cast
   * or the missing-view exception ends the call.
   */
  @NonNull
  public static LayoutWaybillSignBottomBtnBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_call;
      DrawableTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_share;
      DrawableTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.change_order;
      TextView changeOrder = ViewBindings.findChildViewById(rootView, id);
      if (changeOrder == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      return new LayoutWaybillSignBottomBtnBinding((LinearLayout) rootView, btnCall, btnShare,
          changeOrder, payButton);
    }
    // Example: with btn_call and btn_share present but change_order absent, id holds
    // R.id.change_order when the block is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
