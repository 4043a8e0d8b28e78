/*
 * Gives typed access to the views of the activity_driver_waybill_transferring_detail layout: the
 * included toolbar binding, an AMap MapView, two DrawableTextView entries for the load and unload
 * locations, and trader-info and operation layouts at the top and bottom. The inflate methods
 * create a new tree and bind wraps an existing one. Every overload lacking a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates, so all creation goes through
 * inflateInternal or the superclass bind with this single layout id.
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
import com.ixsara.basic.widget.DrawableTextView;
import com.ixsara.basic.widget.waybill.WaybillOperationBottomLayout;
import com.ixsara.basic.widget.waybill.WaybillTraderInfoLayout;
import com.ixsara.trader.R;

public abstract class ActivityDriverWaybillTransferringDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final MapView map;

  @NonNull
  public final DrawableTextView toLoadLocation;

  @NonNull
  public final DrawableTextView toUnloadLocation;

  @NonNull
  public final WaybillOperationBottomLayout waybillBottomLayout;

  @NonNull
  public final WaybillTraderInfoLayout waybillTopLayout;

  /**
   * Note that toLoadLocation and toUnloadLocation share a type, so their order in a call cannot be
   * checked by the compiler. appbar fills the appBar field.
   */
  public ActivityDriverWaybillTransferringDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, MapView map,
      DrawableTextView toLoadLocation, DrawableTextView toUnloadLocation,
      WaybillOperationBottomLayout waybillBottomLayout, WaybillTraderInfoLayout waybillTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.map = map;
    this.toLoadLocation = toLoadLocation;
    this.toUnloadLocation = toUnloadLocation;
    this.waybillBottomLayout = waybillBottomLayout;
    this.waybillTopLayout = waybillTopLayout;
  }

  @NonNull
  public static ActivityDriverWaybillTransferringDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverWaybillTransferringDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters, or nothing when it is null.
    return ViewDataBinding.<ActivityDriverWaybillTransferringDetailBinding>inflateInternal(inflater, R.layout.activity_driver_waybill_transferring_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverWaybillTransferringDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverWaybillTransferringDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityDriverWaybillTransferringDetailBinding>inflateInternal(inflater, R.layout.activity_driver_waybill_transferring_detail, null, false, component);
  }

  public static ActivityDriverWaybillTransferringDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverWaybillTransferringDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen from this layout id, and the result is cast back to this type.
    return (ActivityDriverWaybillTransferringDetailBinding)bind(component, view, R.layout.activity_driver_waybill_transferring_detail);
  }
}
