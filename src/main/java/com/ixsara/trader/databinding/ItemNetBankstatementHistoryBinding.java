/*
 * Binds item_net_bankstatement_history, whose root is a ConstraintLayout, to final references for
 * seven required children: two plain View dividers and five TextViews. The one-argument inflate
 * delegates to the three-argument one, which hands the new tree to bind. bind checks every child
 * in declaration order and either throws, naming the first missing id, or builds the binding.
 * Instances are created only inside bind.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

public final class ItemNetBankstatementHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility and background.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView depositAllMoney;

  @NonNull
  public final TextView depositLeftMoney;

  @NonNull
  public final TextView depositUsedMoney;

  @NonNull
  public final View line;

  @NonNull
  public final TextView timeTv;

  /**
   * Declared as a TextView rather than a Button, so any click handling is set on this reference
   * with a listener.
   */
  @NonNull
  public final TextView withdrawButton;

  private ItemNetBankstatementHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView depositAllMoney,
      @NonNull TextView depositLeftMoney, @NonNull TextView depositUsedMoney, @NonNull View line,
      @NonNull TextView timeTv, @NonNull TextView withdrawButton) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.depositAllMoney = depositAllMoney;
    this.depositLeftMoney = depositLeftMoney;
    this.depositUsedMoney = depositUsedMoney;
    this.line = line;
    this.timeTv = timeTv;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetBankstatementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetBankstatementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, and the view is never attached
    // here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_net_bankstatement_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every lookup, so it always names the view being searched. For example, if
   * deposit_left_money is absent, bottom_line and deposit_all_money are found, the break leaves id
   * as R.id.deposit_left_money, and deposit_used_money, line, time_tv and withdraw_button are
   * never looked up.
   */
  @NonNull
  public static ItemNetBankstatementHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.deposit_all_money;
      TextView depositAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (depositAllMoney == null) {
        break missingId;
      }

      id = R.id.deposit_left_money;
      TextView depositLeftMoney = ViewBindings.findChildViewById(rootView, id);
      if (depositLeftMoney == null) {
        break missingId;
      }

      id = R.id.deposit_used_money;
      TextView depositUsedMoney = ViewBindings.findChildViewById(rootView, id);
      if (depositUsedMoney == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemNetBankstatementHistoryBinding((ConstraintLayout) rootView, bottomLine,
          depositAllMoney, depositLeftMoney, depositUsedMoney, line, timeTv, withdrawButton);
    }
    // The resource name, not the raw integer, goes into the message, so the failing entry can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
