/*
 * Declares typed references for the activity_money_out layout: an included toolbar binding, two
 * CommonHorizonItemView rows, an AppCompatEditText, four TextViews and a Button, plus one bindable
 * NetBankMoneyOutViewModel variable. The concrete subclass receives the mapped views in the
 * constructor and implements setViewModel, while getViewModel returns whatever was last stored in
 * mViewModel. Every inflate overload ends in ViewDataBinding's inflateInternal and every bind
 * overload ends in ViewDataBinding's bind, each with this layout's id. When no component is
 * supplied, DataBindingUtil's default component is used.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutViewModel;

public abstract class ActivityMoneyOutBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final CommonHorizonItemView bankcardInfo;

  @NonNull
  public final Button moneyBtn;

  @NonNull
  public final TextView moneyFreeze;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final AppCompatEditText moneyOutEt;

  @NonNull
  public final CommonHorizonItemView name;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView withdrawAll;

  @Bindable
  public NetBankMoneyOutViewModel mViewModel;

  public ActivityMoneyOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarBinding appbar, CommonHorizonItemView bankcardInfo, Button moneyBtn,
      TextView moneyFreeze, TextView moneyLeft, AppCompatEditText moneyOutEt,
      CommonHorizonItemView name, TextView tips, TextView withdrawAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bankcardInfo = bankcardInfo;
    this.moneyBtn = moneyBtn;
    this.moneyFreeze = moneyFreeze;
    this.moneyLeft = moneyLeft;
    this.moneyOutEt = moneyOutEt;
    this.name = name;
    this.tips = tips;
    this.withdrawAll = withdrawAll;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel so getViewModel can return
   * it.
   */
  public abstract void setViewModel(@Nullable NetBankMoneyOutViewModel viewModel);

  @Nullable
  public NetBankMoneyOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters registered globally through it
    // apply to this layout as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyOutBinding>inflateInternal(inflater, R.layout.activity_money_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyOutBinding>inflateInternal(inflater, R.layout.activity_money_out, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than creating a new one, using the
   * default component.
   */
  public static ActivityMoneyOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoneyOutBinding)bind(component, view, R.layout.activity_money_out);
  }
}
