/*
 * Gives typed access to the views of the activity_driver_waybill_history layout: the included
 * toolbar binding, a ConstraintLayout holding a ChooseTimerPickerView, and a RecyclerView inside a
 * SmartRefreshLayout. The inflate methods build a new tree and bind attaches to an existing one.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate, so
 * each creation path ends in inflateInternal or the superclass bind with the same layout id.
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

public abstract class ActivityDriverWaybillHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ChooseTimerPickerView timerPicker;

  @NonNull
  public final ConstraintLayout timerView;

  /**
   * Parameter names differ from some fields: appbar fills appBar, and timer fills timerPicker. The
   * picker and its container timerView are separate references.
   */
  public ActivityDriverWaybillHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, ChooseTimerPickerView timer, ConstraintLayout timerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.timerPicker = timer;
    this.timerView = timerView;
  }

  @NonNull
  public static ActivityDriverWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityDriverWaybillHistoryBinding>inflateInternal(inflater, R.layout.activity_driver_waybill_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root-less inflation: the caller places getRoot() itself.
    return ViewDataBinding.<ActivityDriverWaybillHistoryBinding>inflateInternal(inflater, R.layout.activity_driver_waybill_history, null, false, component);
  }

  public static ActivityDriverWaybillHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverWaybillHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (ActivityDriverWaybillHistoryBinding)bind(component, view, R.layout.activity_driver_waybill_history);
  }
}
