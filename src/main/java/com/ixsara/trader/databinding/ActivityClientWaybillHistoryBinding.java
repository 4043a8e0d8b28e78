/*
 * Declares the typed view holder for the waybill history screen: the toolbar binding, a timer
 * picker inside its container, a pull-to-refresh layout wrapping a list, and a bindable view
 * model. Every static inflate and bind method resolves to the activity_client_waybill_history
 * layout and returns the concrete binding the library creates for it. Subclasses supply
 * setViewModel.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.ChooseTimerPickerView;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.waybill.WayBillHistoryViewModel;

public abstract class ActivityClientWaybillHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds whatever setViewModel last stored; it stays null until a model is set.
   */
  @Bindable
  public WayBillHistoryViewModel mViewModel;

  @NonNull
  public final ChooseTimerPickerView timer;

  @NonNull
  public final ConstraintLayout timerView;

  /**
   * The subclass passes each view already looked up from the inflated tree; _localFieldCount tells
   * the base class how many observables it tracks.
   */
  public ActivityClientWaybillHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, ChooseTimerPickerView timer, ConstraintLayout timerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.timer = timer;
    this.timerView = timerView;
  }

  public abstract void setViewModel(@Nullable WayBillHistoryViewModel viewModel);

  @Nullable
  public WayBillHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClientWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_client_waybill_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientWaybillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and lacks parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_client_waybill_history, null, false, component);
  }

  public static ActivityClientWaybillHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientWaybillHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, since the base bind picks the
    // binding by layout id.
    return (ActivityClientWaybillHistoryBinding)bind(component, view, R.layout.activity_client_waybill_history);
  }
}
