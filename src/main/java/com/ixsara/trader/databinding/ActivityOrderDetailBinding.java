/*
 * The data-binding base type for the activity_order_detail layout. It holds the included toolbar
 * binding and three views with ids, and its static inflate and bind methods create the concrete
 * binding. The short forms pass DataBindingUtil's default component to the deprecated forms that
 * take a component. Those forms hand the layout id to ViewDataBinding.inflateInternal or bind. No
 * variables are declared, so these fields are all the binding exposes.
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
import com.ixsara.basic.widget.waybill.WaybillRouteDistanceView;
import com.ixsara.basic.widget.waybill.WaybillRouteInfoView;
import com.ixsara.trader.R;

/**
 * Abstract binding for activity_order_detail. The final fields hold the included toolbar and the views with IDs.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final WaybillRouteDistanceView distanceView;

  @NonNull
  public final GoodsInfoLayout goodsInfoLayout;

  @NonNull
  public final WaybillRouteInfoView routeInfo;

  /**
   * Called by the concrete subclass with the views it found. _localFieldCount is the number of
   * observed fields the base class tracks; ActivityOrderDetailBindingImpl passes one, for the
   * toolbar.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBarBinding appbar, WaybillRouteDistanceView distanceView, GoodsInfoLayout goodsInfoLayout, WaybillRouteInfoView routeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.distanceView = distanceView;
    this.goodsInfoLayout = goodsInfoLayout;
    this.routeInfo = routeInfo;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, which may be null.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params from a parent are not applied to
    // the root.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
