/*
 * Binds the net_bank_status_layout layout, rooted in a FrameLayout, to twelve final fields: three
 * ConstraintLayout containers, one LinearLayout, one plain View and seven TextView. inflate builds
 * the tree and hands its root to bind. bind looks up each child by id in declaration order and
 * stops at the first missing one with an exception. Otherwise it casts the root and builds the
 * binding. Because the constructor is private and reached only from bind, every field refers to a
 * view found under its root.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class NetBankStatusLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout. bind casts the view it was given to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as ConstraintLayout, so the layout must declare this id on a ConstraintLayout or a
   * subclass. Any other type fails the cast in bind. The same holds for deposit and income.
   */
  @NonNull
  public final ConstraintLayout accountApplyWebank;

  @NonNull
  public final TextView accountDepositLeft;

  @NonNull
  public final TextView accountDepositLeftNum;

  @NonNull
  public final TextView accountIncomeLeft;

  @NonNull
  public final TextView accountIncomeLeftNum;

  @NonNull
  public final LinearLayout accountMoneyInfo;

  /**
   * Declared as a plain View, so any view class under bottom_line passes the cast. Only its
   * absence makes bind throw.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout deposit;

  @NonNull
  public final TextView depositBtn;

  @NonNull
  public final ConstraintLayout income;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final TextView newBankAccountBtn;

  /**
   * Called only from bind, with all twelve views already checked for null.
   */
  private NetBankStatusLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout accountApplyWebank, @NonNull TextView accountDepositLeft,
      @NonNull TextView accountDepositLeftNum, @NonNull TextView accountIncomeLeft,
      @NonNull TextView accountIncomeLeftNum, @NonNull LinearLayout accountMoneyInfo,
      @NonNull View bottomLine, @NonNull ConstraintLayout deposit, @NonNull TextView depositBtn,
      @NonNull ConstraintLayout income, @NonNull TextView indicatorText,
      @NonNull TextView newBankAccountBtn) {
    this.rootView = rootView;
    this.accountApplyWebank = accountApplyWebank;
    this.accountDepositLeft = accountDepositLeft;
    this.accountDepositLeftNum = accountDepositLeftNum;
    this.accountIncomeLeft = accountIncomeLeft;
    this.accountIncomeLeftNum = accountIncomeLeftNum;
    this.accountMoneyInfo = accountMoneyInfo;
    this.bottomLine = bottomLine;
    this.deposit = deposit;
    this.depositBtn = depositBtn;
    this.income = income;
    this.indicatorText = indicatorText;
    this.newBankAccountBtn = newBankAccountBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching. The caller must place
   * getRoot() into a hierarchy.
   */
  @NonNull
  public static NetBankStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached, so the returned view is the layout root
   * itself. addView then attaches it when asked, which needs parent to be non-null.
   */
  @NonNull
  public static NetBankStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_bank_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout root, because children are searched for beneath it.
   * Passing any other view ends in the missing-view exception or a failed cast.
   */
  @NonNull
  public static NetBankStatusLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.account_apply_webank;
      ConstraintLayout accountApplyWebank = ViewBindings.findChildViewById(rootView, id);
      if (accountApplyWebank == null) {
        break missingId;
      }

      id = R.id.account_deposit_left;
      TextView accountDepositLeft = ViewBindings.findChildViewById(rootView, id);
      if (accountDepositLeft == null) {
        break missingId;
      }

      id = R.id.account_deposit_left_num;
      TextView accountDepositLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (accountDepositLeftNum == null) {
        break missingId;
      }

      id = R.id.account_income_left;
      TextView accountIncomeLeft = ViewBindings.findChildViewById(rootView, id);
      if (accountIncomeLeft == null) {
        break missingId;
      }

      id = R.id.account_income_left_num;
      TextView accountIncomeLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (accountIncomeLeftNum == null) {
        break missingId;
      }

      // account_money_info is bound as a LinearLayout, so the layout must declare it with that
      // type or a subclass.
      id = R.id.account_money_info;
      LinearLayout accountMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountMoneyInfo == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.deposit;
      ConstraintLayout deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.deposit_btn;
      TextView depositBtn = ViewBindings.findChildViewById(rootView, id);
      if (depositBtn == null) {
        break missingId;
      }

      id = R.id.income;
      ConstraintLayout income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // new_bank_account_btn is looked up last, so it is checked only after the eleven lookups
      // before it succeed.
      id = R.id.new_bank_account_btn;
      TextView newBankAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBankAccountBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The FrameLayout cast happens here,
      // after them.
      return new NetBankStatusLayoutBinding((FrameLayout) rootView, accountApplyWebank,
          accountDepositLeft, accountDepositLeftNum, accountIncomeLeft, accountIncomeLeftNum,
          accountMoneyInfo, bottomLine, deposit, depositBtn, income, indicatorText,
          newBankAccountBtn);
    }
    // Example: if deposit_btn is missing, the eight lookups before it succeed and id is
    // R.id.deposit_btn at the break. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
