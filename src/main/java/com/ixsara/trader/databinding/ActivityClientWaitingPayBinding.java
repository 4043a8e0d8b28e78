/*
 * Gives typed access to the id-bearing views of the client waiting-pay screen: route and distance
 * views, goods info, a chart, the client price, a list and a sign bottom layout, plus the included
 * toolbar binding. The static factories inflate or map activity_client_waiting_pay through
 * ViewDataBinding and return the subclass that fills these final fields once in its constructor.
 * The overloads without a component use the default DataBindingComponent, and the deprecated ones
 * accept it as a plain Object.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.GoodsInfoLayout;
import com.ixsara.basic.widget.quotation.BelbeNorChartView;
import com.ixsara.basic.widget.waybill.WaybillRouteDistanceView;
import com.ixsara.basic.widget.waybill.WaybillRouteInfoView;
import com.ixsara.basic.widget.waybill.WaybillSignBottomLayout;
import com.ixsara.trader.R;

/**
 * Abstract because the rebinding methods come from ActivityClientWaitingPayBindingImpl.
 */
public abstract class ActivityClientWaitingPayBinding extends ViewDataBinding {
  /**
   * Binding of the included common_tool_bar layout; its views are reached through this object's
   * own fields.
   */
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final BelbeNorChartView chartView;

  @NonNull
  public final TextView clientPrice;

  @NonNull
  public final TextView clientPriceTitle;

  @NonNull
  public final WaybillRouteDistanceView distanceView;

  @NonNull
  public final GoodsInfoLayout goodsInfoLayout;

  @NonNull
  public final View grayLine;

  /**
   * The RecyclerView starts with no adapter or layout manager set by this class; callers must
   * supply them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WaybillRouteInfoView routeInfo;

  @NonNull
  public final WaybillSignBottomLayout signBottomLayout;

  @NonNull
  public final TextView title;

  public ActivityClientWaitingPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding Appbar, BelbeNorChartView chartView,
      TextView clientPrice, TextView clientPriceTitle, WaybillRouteDistanceView distanceView,
      GoodsInfoLayout goodsInfoLayout, View grayLine, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, WaybillRouteInfoView routeInfo,
      WaybillSignBottomLayout signBottomLayout, TextView title) {
    // The base constructor keeps the component, root view and observed-field count; each argument
    // below is then stored in the field of the same name, with Appbar going to appBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = Appbar;
    this.chartView = chartView;
    this.clientPrice = clientPrice;
    this.clientPriceTitle = clientPriceTitle;
    this.distanceView = distanceView;
    this.goodsInfoLayout = goodsInfoLayout;
    this.grayLine = grayLine;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.routeInfo = routeInfo;
    this.signBottomLayout = signBottomLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityClientWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when no app-wide component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityClientWaitingPayBinding>inflateInternal(inflater, R.layout.activity_client_waiting_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientWaitingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout root's declared layout params are not applied by the
    // inflater.
    return ViewDataBinding.<ActivityClientWaitingPayBinding>inflateInternal(inflater, R.layout.activity_client_waiting_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityClientWaitingPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientWaitingPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base method choose the binding for the view; the cast narrows its
    // general ViewDataBinding result.
    return (ActivityClientWaitingPayBinding)bind(component, view, R.layout.activity_client_waiting_pay);
  }
}
