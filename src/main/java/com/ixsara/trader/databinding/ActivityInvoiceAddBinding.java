/*
 * Wraps the activity_invoice_add layout without data binding: a LinearLayout root with a confirm
 * button and ten CommonHorizonInputView rows for company details, tax number, name and delivery
 * details. inflate builds the tree and hands it to bind, which looks up each child by id in a
 * fixed order. The private constructor runs only when all eleven views are found, so every public
 * field is non-null. Otherwise bind throws a NullPointerException naming the first id it could not
 * find.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;
import com.ixsara.trader.R;

public final class ActivityInvoiceAddBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CommonHorizonInputView companyAdd;

  @NonNull
  public final CommonHorizonInputView companyBank;

  @NonNull
  public final CommonHorizonInputView companyBankNo;

  @NonNull
  public final CommonHorizonInputView companyPhone;

  @NonNull
  public final CommonHorizonInputView deliveryAdd;

  @NonNull
  public final CommonHorizonInputView deliveryCode;

  @NonNull
  public final CommonHorizonInputView deliveryName;

  @NonNull
  public final CommonHorizonInputView deliveryPhone;

  @NonNull
  public final CommonHorizonInputView name;

  @NonNull
  public final CommonHorizonInputView taxNo;

  /**
   * Private, so the only path to an instance is bind after all lookups succeed.
   */
  private ActivityInvoiceAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull CommonHorizonInputView companyAdd, @NonNull CommonHorizonInputView companyBank,
      @NonNull CommonHorizonInputView companyBankNo, @NonNull CommonHorizonInputView companyPhone,
      @NonNull CommonHorizonInputView deliveryAdd, @NonNull CommonHorizonInputView deliveryCode,
      @NonNull CommonHorizonInputView deliveryName, @NonNull CommonHorizonInputView deliveryPhone,
      @NonNull CommonHorizonInputView name, @NonNull CommonHorizonInputView taxNo) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.companyAdd = companyAdd;
    this.companyBank = companyBank;
    this.companyBankNo = companyBankNo;
    this.companyPhone = companyPhone;
    this.deliveryAdd = deliveryAdd;
    this.deliveryCode = deliveryCode;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.name = name;
    this.taxNo = taxNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root can take layout parameters from it; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_invoice_add, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceAddBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order, and the first miss stops the search: if btn_sure exists but
      // company_add does not, the error names company_add and the remaining nine ids are not
      // tried.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.company_add;
      CommonHorizonInputView companyAdd = ViewBindings.findChildViewById(rootView, id);
      if (companyAdd == null) {
        break missingId;
      }

      id = R.id.company_bank;
      CommonHorizonInputView companyBank = ViewBindings.findChildViewById(rootView, id);
      if (companyBank == null) {
        break missingId;
      }

      id = R.id.company_bank_no;
      CommonHorizonInputView companyBankNo = ViewBindings.findChildViewById(rootView, id);
      if (companyBankNo == null) {
        break missingId;
      }

      id = R.id.company_phone;
      CommonHorizonInputView companyPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyPhone == null) {
        break missingId;
      }

      id = R.id.delivery_add;
      CommonHorizonInputView deliveryAdd = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAdd == null) {
        break missingId;
      }

      id = R.id.delivery_code;
      CommonHorizonInputView deliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCode == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      CommonHorizonInputView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      CommonHorizonInputView deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.name;
      CommonHorizonInputView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is the last check; passing it means all eleven views exist.
      id = R.id.tax_no;
      CommonHorizonInputView taxNo = ViewBindings.findChildViewById(rootView, id);
      if (taxNo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the view passed in has
      // another type.
      return new ActivityInvoiceAddBinding((LinearLayout) rootView, btnSure, companyAdd,
          companyBank, companyBankNo, companyPhone, deliveryAdd, deliveryCode, deliveryName,
          deliveryPhone, name, taxNo);
    }
    // id was last set to the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
