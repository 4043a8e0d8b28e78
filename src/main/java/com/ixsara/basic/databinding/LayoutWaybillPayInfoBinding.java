/*
 * Binds the waybill pay-info layout without the data binding runtime. It inflates the layout and
 * then finds seven views by id under a ConstraintLayout root: the deposit and fee amount and title
 * views, two ConstraintLayout areas and a rule LinearLayout. Both inflate overloads return
 * wrapView's result. wrapView looks up each id in a fixed order and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first id that is absent, so
 * callers get either a complete binding or an exception.
 */
package com.ixsara.basic.databinding;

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

import com.ixsara.basic.R;
import com.ixsara.basic.widget.textView.SuffixTextView;

public final class LayoutWaybillPayInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuffixTextView deposit;

  @NonNull
  public final ConstraintLayout depositArea;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final SuffixTextView money;

  @NonNull
  public final ConstraintLayout payInfoArea;

  @NonNull
  public final LinearLayout ruleView;

  /**
   * Private constructor: the only way in is through wrapView, which has already checked that each
   * argument is non-null.
   */
  private LayoutWaybillPayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuffixTextView deposit, @NonNull ConstraintLayout depositArea,
      @NonNull TextView depositTitle, @NonNull TextView feeTitle, @NonNull SuffixTextView money,
      @NonNull ConstraintLayout payInfoArea, @NonNull LinearLayout ruleView) {
    this.rootView = rootView;
    this.deposit = deposit;
    this.depositArea = depositArea;
    this.depositTitle = depositTitle;
    this.feeTitle = feeTitle;
    this.money = money;
    this.payInfoArea = payInfoArea;
    this.ruleView = ruleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaybillPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaybillPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.layout_waybill_pay_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return wrapView(root);
  }

  @NonNull
  public static LayoutWaybillPayInfoBinding wrapView(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.deposit;
      // findChildViewById searches the root's descendants. A null result breaks out with id still
      // set to deposit.
      SuffixTextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.deposit_area;
      ConstraintLayout depositArea = ViewBindings.findChildViewById(rootView, id);
      if (depositArea == null) {
        break missingId;
      }

      id = R.id.deposit_title;
      TextView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.money;
      SuffixTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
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

      // Reached only after all seven lookups return views. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new LayoutWaybillPayInfoBinding((ConstraintLayout) rootView, deposit, depositArea,
          depositTitle, feeTitle, money, payInfoArea, ruleView);
    }
    // The id left by the last assignment before the break names the view that is absent. For
    // example, if only money is missing, its resource name is reported, after deposit through
    // fee_title were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
