/*
 * The data-binding base type for the activity_order_history layout. It holds the included toolbar
 * binding, the recycler view, the refresh layout, the timer picker and its container, plus one
 * bindable OrderHistoryViewModel variable. The subclass implements setViewModel and so decides how
 * the variable is stored and whether bindings rerun, while getViewModel reads mViewModel back. The
 * static inflate and bind methods pass DataBindingUtil's default component to the forms that take
 * one, and those forms hand the layout id to ViewDataBinding.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.ChooseTimerPickerView;
import com.ixsara.trader.client.order.OrderHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.trader.R;

/**
 * Abstract binding for activity_order_history. The final fields hold the included toolbar and the views with IDs.
 */
public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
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

  @Bindable
  public OrderHistoryViewModel mViewModel;

  public ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBarBinding appbar, RecyclerView recycleView, SmartRefreshLayout refreshLayout, ChooseTimerPickerView timer, ConstraintLayout timerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.timer = timer;
    this.timerView = timerView;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model is stored and whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, and inflateInternal returns its
    // binding as this type.
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_order_history, using the default component.
   */
  public static ActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderHistoryBinding)bind(component, view, R.layout.activity_order_history);
  }
}
