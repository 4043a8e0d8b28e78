/*
 * Declares the typed view holder for the transferring waybill detail screen: the toolbar binding,
 * a top trader info panel, a map view, a driver info panel and a bottom operation bar. It has no
 * bindable variable. Every inflate and bind overload resolves to the
 * activity_client_waybill_transferring_detail layout and returns the concrete binding the library
 * creates for it.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.orderItemCell.OrderDriverInfoLayout;
import com.ixsara.basic.widget.waybill.WaybillOperationBottomLayout;
import com.ixsara.basic.widget.waybill.WaybillTraderInfoLayout;
import com.ixsara.trader.R;

public abstract class ActivityClientWaybillTransferringDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final OrderDriverInfoLayout driverInfoLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final WaybillOperationBottomLayout waybillBottomLayout;

  @NonNull
  public final WaybillTraderInfoLayout waybillTopLayout;

  /**
   * The subclass supplies each view from the inflated tree; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  public ActivityClientWaybillTransferringDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, OrderDriverInfoLayout driverInfoLayout,
      MapView map, WaybillOperationBottomLayout waybillBottomLayout,
      WaybillTraderInfoLayout waybillTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.driverInfoLayout = driverInfoLayout;
    this.map = map;
    this.waybillBottomLayout = waybillBottomLayout;
    this.waybillTopLayout = waybillTopLayout;
  }

  @NonNull
  public static ActivityClientWaybillTransferringDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to the default component set through DataBindingUtil, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientWaybillTransferringDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root comes back detached, without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_client_waybill_transferring_detail, null, false, component);
  }

  @NonNull
  public static ActivityClientWaybillTransferringDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientWaybillTransferringDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_client_waybill_transferring_detail, root, attachToRoot, component);
  }

  public static ActivityClientWaybillTransferringDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientWaybillTransferringDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityClientWaybillTransferringDetailBinding)bind(component, view, R.layout.activity_client_waybill_transferring_detail);
  }
}
