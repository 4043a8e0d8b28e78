/*
 * Keeps typed references to the cancel button, two AppCompatEditText fields and the number
 * keyboard of the deliverygoods_view_create_goods_source_price layout. inflate builds the layout
 * and hands its root to bind, which resolves the four children by ID in order and throws at the
 * first one absent. A binding it returns holds non-null references to all four, under a
 * LinearLayout root.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.keyboard.CommonKeyBoardInputView;
import com.ixsara.trader.R;

public final class DeliverygoodsViewCreateBelbeNorPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatEditText feeEdit;

  @NonNull
  public final AppCompatEditText inputValue;

  @NonNull
  public final CommonKeyBoardInputView numberKeyboard;

  private DeliverygoodsViewCreateBelbeNorPriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull AppCompatEditText feeEdit,
      @NonNull AppCompatEditText inputValue, @NonNull CommonKeyBoardInputView numberKeyboard) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.feeEdit = feeEdit;
    this.inputValue = inputValue;
    this.numberKeyboard = numberKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverygoodsViewCreateBelbeNorPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverygoodsViewCreateBelbeNorPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned; when attachToParent is true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.deliverygoods_view_create_goods_source_price, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverygoodsViewCreateBelbeNorPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fee_edit;
      // The views under fee_edit and input_value must both be AppCompatEditText, or the
      // assignments throw ClassCastException.
      AppCompatEditText feeEdit = ViewBindings.findChildViewById(rootView, id);
      if (feeEdit == null) {
        break missingId;
      }

      id = R.id.input_value;
      AppCompatEditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      id = R.id.number_keyboard;
      // The view under number_keyboard must be a CommonKeyBoardInputView for this assignment to
      // succeed.
      CommonKeyBoardInputView numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the root to be a LinearLayout.
      return new DeliverygoodsViewCreateBelbeNorPriceBinding((LinearLayout) rootView, btnCancel,
          feeEdit, inputValue, numberKeyboard);
    }
    // Names the first ID that was not found, for example package:id/number_keyboard when only the
    // keyboard is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
