/*
 * Declares typed references for the activity_netbank_statement_history layout: an included toolbar
 * binding, a RecyclerView, a SmartRefreshLayout, a ChooseTimerPickerView and the ConstraintLayout
 * timerView. No bindable variables are declared, so a subclass only has to supply the views
 * through the constructor. Every inflate overload ends in ViewDataBinding's inflateInternal and
 * every bind overload ends in ViewDataBinding's bind, each with this layout's id. When no
 * component is given, DataBindingUtil's default component is used.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.ChooseTimerPickerView;
import com.ixsara.trader.R;

public abstract class ActivityNetbankStatementHistoryBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout; its views are reached through this object rather than
   * directly from this class.
   */
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ChooseTimerPickerView timer;

  @NonNull
  public final ConstraintLayout timerView;

  public ActivityNetbankStatementHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, ChooseTimerPickerView timer,
      ConstraintLayout timerView) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding
    // and is chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.timer = timer;
    this.timerView = timerView;
  }

  @NonNull
  public static ActivityNetbankStatementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered globally through DataBindingUtil
    // apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetbankStatementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetbankStatementHistoryBinding>inflateInternal(inflater, R.layout.activity_netbank_statement_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetbankStatementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetbankStatementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetbankStatementHistoryBinding>inflateInternal(inflater, R.layout.activity_netbank_statement_history, null, false, component);
  }

  public static ActivityNetbankStatementHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetbankStatementHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_netbank_statement_history, the layout
    // id passed to bind.
    return (ActivityNetbankStatementHistoryBinding)bind(component, view, R.layout.activity_netbank_statement_history);
  }
}
