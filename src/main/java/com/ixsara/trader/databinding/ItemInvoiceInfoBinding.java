/*
 * Binds the item_invoice_info layout, whose root is a LinearLayout, to final typed references for
 * its eleven required child views, so callers can fill them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id, stops at the
 * first one that is absent and throws with that id's resource name; otherwise it constructs the
 * binding. A caller that already holds an inflated view can call bind directly and skip inflation.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;
import com.ixsara.trader.R;

public final class ItemInvoiceInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so outside code reaches the root only through the
   * ViewBinding method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHorizonItemView bankAcc;

  @NonNull
  public final CommonHorizonItemView bankName;

  @NonNull
  public final CommonHorizonItemView companyAdd;

  /**
   * Unlike the other text rows, which are CommonHorizonItemView, companyName is a plain TextView,
   * so it is set through the standard TextView API.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final CommonHorizonItemView companyPhone;

  @NonNull
  public final CommonHorizonItemView deliveryAdd;

  @NonNull
  public final CommonHorizonItemView deliveryCode;

  @NonNull
  public final CommonHorizonItemView deliveryName;

  @NonNull
  public final CommonHorizonItemView deliveryPhone;

  @NonNull
  public final ImageView invoiceEdit;

  @NonNull
  public final CommonHorizonItemView taxNo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemInvoiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonHorizonItemView bankAcc, @NonNull CommonHorizonItemView bankName,
      @NonNull CommonHorizonItemView companyAdd, @NonNull TextView companyName,
      @NonNull CommonHorizonItemView companyPhone, @NonNull CommonHorizonItemView deliveryAdd,
      @NonNull CommonHorizonItemView deliveryCode, @NonNull CommonHorizonItemView deliveryName,
      @NonNull CommonHorizonItemView deliveryPhone, @NonNull ImageView invoiceEdit,
      @NonNull CommonHorizonItemView taxNo) {
    this.rootView = rootView;
    this.bankAcc = bankAcc;
    this.bankName = bankName;
    this.companyAdd = companyAdd;
    this.companyName = companyName;
    this.companyPhone = companyPhone;
    this.deliveryAdd = deliveryAdd;
    this.deliveryCode = deliveryCode;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.invoiceEdit = invoiceEdit;
    this.taxNo = taxNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater create layout params of the
    // parent's type without attaching the view. Attaching happens below, under the caller's flag.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so when a lookup returns null the break leaves id
   * naming that view. Lookups run in field order, and the first missing view ends the search. For
   * example, if bank_acc is found but bank_name is not, id holds R.id.bank_name, the later nine
   * ids are never searched, and the message ends with a name such as package:id/bank_name.
   */
  @NonNull
  public static ItemInvoiceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bank_acc;
      CommonHorizonItemView bankAcc = ViewBindings.findChildViewById(rootView, id);
      if (bankAcc == null) {
        break missingId;
      }

      id = R.id.bank_name;
      CommonHorizonItemView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.company_add;
      CommonHorizonItemView companyAdd = ViewBindings.findChildViewById(rootView, id);
      if (companyAdd == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_phone;
      CommonHorizonItemView companyPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyPhone == null) {
        break missingId;
      }

      id = R.id.delivery_add;
      CommonHorizonItemView deliveryAdd = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAdd == null) {
        break missingId;
      }

      id = R.id.delivery_code;
      CommonHorizonItemView deliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCode == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      CommonHorizonItemView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      CommonHorizonItemView deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.invoice_edit;
      ImageView invoiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEdit == null) {
        break missingId;
      }

      id = R.id.tax_no;
      CommonHorizonItemView taxNo = ViewBindings.findChildViewById(rootView, id);
      if (taxNo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast assumes the root is the
      // LinearLayout from item_invoice_info and throws ClassCastException for any other root type.
      return new ItemInvoiceInfoBinding((LinearLayout) rootView, bankAcc, bankName, companyAdd,
          companyName, companyPhone, deliveryAdd, deliveryCode, deliveryName, deliveryPhone,
          invoiceEdit, taxNo);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, so the
    // exception names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
