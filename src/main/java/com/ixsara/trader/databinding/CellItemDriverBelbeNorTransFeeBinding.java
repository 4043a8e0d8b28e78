/*
 * Binds the cell_item_driver_goods_source_trans_fee layout. It exposes a fee title, a divider
 * view, two SuffixTextView fee fields, a ConstraintLayout pay info area and a LinearLayout rule
 * view. inflate builds the view tree and calls bind. bind resolves the six children in order,
 * stops at the first one not found, and throws with that view's resource name.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.textView.SuffixTextView;
import com.ixsara.trader.R;

public final class CellItemDriverBelbeNorTransFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feeTitle;

  /**
   * Typed only as View, so a widget of any type with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SuffixTextView mineFee;

  @NonNull
  public final ConstraintLayout payInfoArea;

  @NonNull
  public final LinearLayout ruleView;

  @NonNull
  public final SuffixTextView transferFee;

  private CellItemDriverBelbeNorTransFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feeTitle, @NonNull View line, @NonNull SuffixTextView mineFee,
      @NonNull ConstraintLayout payInfoArea, @NonNull LinearLayout ruleView,
      @NonNull SuffixTextView transferFee) {
    this.rootView = rootView;
    this.feeTitle = feeTitle;
    this.line = line;
    this.mineFee = mineFee;
    this.payInfoArea = payInfoArea;
    this.ruleView = ruleView;
    this.transferFee = transferFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemDriverBelbeNorTransFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemDriverBelbeNorTransFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_item_driver_goods_source_trans_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemDriverBelbeNorTransFeeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so on a break the exception names exactly the view that
    // was absent. Even with several views missing, only the first failure in this order is
    // reported.
    missingId: {
      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mine_fee;
      SuffixTextView mineFee = ViewBindings.findChildViewById(rootView, id);
      if (mineFee == null) {
        break missingId;
      }

      id = R.id.pay_info_area;
      ConstraintLayout payInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (payInfoArea == null) {
        break missingId;
      }

      id = R.id.rule_view;
      LinearLayout ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.transfer_fee;
      SuffixTextView transferFee = ViewBindings.findChildViewById(rootView, id);
      if (transferFee == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; casting the root to LinearLayout matches the
      // return type of getRoot.
      return new CellItemDriverBelbeNorTransFeeBinding((LinearLayout) rootView, feeTitle, line,
          mineFee, payInfoArea, ruleView, transferFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the message Missing required view with ID: followed by the
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
