/*
 * Gives typed access to the views of the client waybill electronic stub screen: route info, route
 * distance, goods info, payment info and the included toolbar binding. The inflate and bind
 * factories hand activity_client_waybill_electronic_stub to ViewDataBinding, which returns the
 * subclass that sets these final fields once through the constructor. Overloads without a
 * component use the default DataBindingComponent.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.GoodsInfoLayout;
import com.ixsara.basic.widget.waybill.WaybillPayInfoLayout;
import com.ixsara.basic.widget.waybill.WaybillRouteDistanceView;
import com.ixsara.basic.widget.waybill.WaybillRouteInfoView;
import com.ixsara.trader.R;

/**
 * Abstract, so the ViewDataBinding methods that rebind views must be supplied by a subclass built
 * by the data binding runtime.
 */
public abstract class ActivityClientWaybillElectronicStubBinding extends ViewDataBinding {
  /**
   * Binding of the included common_tool_bar layout; toolbar views are reached through its own
   * fields.
   */
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final WaybillRouteDistanceView distanceView;

  @NonNull
  public final GoodsInfoLayout goodsInfoLayout;

  @NonNull
  public final WaybillPayInfoLayout payInfoLayout;

  @NonNull
  public final WaybillRouteInfoView routeInfo;

  /**
   * The parameter distance is stored in distanceView and Appbar in appBar; the rest match their
   * fields.
   */
  public ActivityClientWaybillElectronicStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding Appbar,
      WaybillRouteDistanceView distance, GoodsInfoLayout goodsInfoLayout,
      WaybillPayInfoLayout payInfoLayout, WaybillRouteInfoView routeInfo) {
    // The base constructor stores the component, root view and count of observed fields before the
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = Appbar;
    this.distanceView = distance;
    this.goodsInfoLayout = goodsInfoLayout;
    this.payInfoLayout = payInfoLayout;
    this.routeInfo = routeInfo;
  }

  @NonNull
  public static ActivityClientWaybillElectronicStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when no app-wide component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientWaybillElectronicStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params for the inflated root.
    return ViewDataBinding.<ActivityClientWaybillElectronicStubBinding>inflateInternal(inflater, R.layout.activity_client_waybill_electronic_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientWaybillElectronicStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientWaybillElectronicStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the layout root's declared layout params unapplied.
    return ViewDataBinding.<ActivityClientWaybillElectronicStubBinding>inflateInternal(inflater, R.layout.activity_client_waybill_electronic_stub, null, false, component);
  }

  public static ActivityClientWaybillElectronicStubBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientWaybillElectronicStubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the base method's
    // ViewDataBinding result.
    return (ActivityClientWaybillElectronicStubBinding)bind(component, view, R.layout.activity_client_waybill_electronic_stub);
  }
}
