/*
 * Declares typed references to the views of the activity_update_waybill layout for Android data
 * binding, with static factories that inflate that layout or bind an already inflated view. Each
 * factory passes through ViewDataBinding.inflateInternal or bind with a DataBindingComponent,
 * which creates the concrete binding whose constructor fills every field once. Callers then read
 * the fields directly, because no binding variables or setters are declared here.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.edittextview.UnderLineEditTextView;
import com.ixsara.trader.R;
import com.ixsara.trader.client.createOrder.view.OrderEditInfoView;
import com.ixsara.trader.client.updateOrder.UpdateOrderAddressView;

public abstract class ActivityUpdateWaybillBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMiddleLocation;

  /**
   * Binding of the included toolbar layout rather than a view; the toolbar's views are reached
   * through its own fields.
   */
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final UpdateOrderAddressView endLocation;

  @NonNull
  public final OrderEditInfoView goodsName;

  @NonNull
  public final UnderLineEditTextView goodsWeight;

  @NonNull
  public final ScrollView infoScrollView;

  @NonNull
  public final LinearLayout loadPriceInfo;

  @NonNull
  public final OrderEditInfoView loadTime;

  @NonNull
  public final UnderLineEditTextView loadVol;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final LinearLayout middleLocation;

  @NonNull
  public final TextView sendOrder;

  @NonNull
  public final UpdateOrderAddressView startLocation;

  @NonNull
  public final TextView time;

  @NonNull
  public final OrderEditInfoView unloadTime;

  @NonNull
  public final LinearLayout weightVolView;

  /**
   * Arguments come in alphabetical order of field name, and a subclass must pass its slots in that
   * same order. _localFieldCount is handed to ViewDataBinding to size its table of observed
   * fields.
   */
  public ActivityUpdateWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMiddleLocation, CommonToolBarBinding appbar, TextView distance,
      UpdateOrderAddressView endLocation, OrderEditInfoView goodsName,
      UnderLineEditTextView goodsWeight, ScrollView infoScrollView, LinearLayout loadPriceInfo,
      OrderEditInfoView loadTime, UnderLineEditTextView loadVol, LinearLayout locationView,
      LinearLayout middleLocation, TextView sendOrder, UpdateOrderAddressView startLocation,
      TextView time, OrderEditInfoView unloadTime, LinearLayout weightVolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMiddleLocation = addMiddleLocation;
    this.appbar = appbar;
    this.distance = distance;
    this.endLocation = endLocation;
    this.goodsName = goodsName;
    this.goodsWeight = goodsWeight;
    this.infoScrollView = infoScrollView;
    this.loadPriceInfo = loadPriceInfo;
    this.loadTime = loadTime;
    this.loadVol = loadVol;
    this.locationView = locationView;
    this.middleLocation = middleLocation;
    this.sendOrder = sendOrder;
    this.startLocation = startLocation;
    this.time = time;
    this.unloadTime = unloadTime;
    this.weightVolView = weightVolView;
  }

  @NonNull
  public static ActivityUpdateWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityUpdateWaybillBinding>inflateInternal(inflater, R.layout.activity_update_waybill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout root's layout_ attributes are not
    // resolved against a parent.
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateWaybillBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateWaybillBinding>inflateInternal(inflater, R.layout.activity_update_waybill, null, false, component);
  }

  public static ActivityUpdateWaybillBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_update_waybill, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateWaybillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_update_waybill, the layout id passed to
    // bind.
    return (ActivityUpdateWaybillBinding)bind(component, view, R.layout.activity_update_waybill);
  }
}
