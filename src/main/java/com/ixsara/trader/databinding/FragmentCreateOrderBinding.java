/*
 * Holds typed references to the views of the order-creation layout and offers static factories
 * that inflate that layout or bind an already inflated view to it. Every factory passes
 * R.layout.fragment_create_order to ViewDataBinding, and an implementing subclass fills the final
 * fields from its binding slots through the constructor below. The included toolbar is exposed as
 * a nested binding rather than as a view, so its own views are reached through appbar. The type
 * keeps no state beyond these fields and what ViewDataBinding holds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.edittextview.UnderLineEditTextView;
import com.ixsara.trader.R;
import com.ixsara.trader.client.createOrder.view.CreateOrderAddressView;
import com.ixsara.trader.client.createOrder.view.CreateOrderChooseCarView;
import com.ixsara.trader.client.createOrder.view.OrderEditInfoView;

public abstract class FragmentCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMiddleLocation;

  @NonNull
  public final RecyclerView allCar;

  /**
   * Nested binding of the included toolbar layout, not a view; the subclass registers it as a
   * contained binding so that it rebinds together with this one.
   */
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final CreateOrderChooseCarView chooseCar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CreateOrderAddressView endLocation;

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
  public final TextView price;

  @NonNull
  public final OrderEditInfoView priceInput;

  @NonNull
  public final LinearLayout priceSuggestView;

  @NonNull
  public final TextView sendOrder;

  @NonNull
  public final SegmentTabLayout slidingTabs;

  @NonNull
  public final CreateOrderAddressView startLocation;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout weightVolView;

  /**
   * Only stores each view already resolved by the subclass; _localFieldCount tells the base class
   * how many observable slots to track, and the subclass passes 1 for the toolbar binding.
   */
  public FragmentCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMiddleLocation, RecyclerView allCar, CommonToolBarBinding appbar,
      CreateOrderChooseCarView chooseCar, TextView distance, CreateOrderAddressView endLocation,
      OrderEditInfoView goodsName, UnderLineEditTextView goodsWeight, ScrollView infoScrollView,
      LinearLayout loadPriceInfo, OrderEditInfoView loadTime, UnderLineEditTextView loadVol,
      LinearLayout locationView, LinearLayout middleLocation, TextView price,
      OrderEditInfoView priceInput, LinearLayout priceSuggestView, TextView sendOrder,
      SegmentTabLayout slidingTabs, CreateOrderAddressView startLocation, TextView time,
      LinearLayout weightVolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMiddleLocation = addMiddleLocation;
    this.allCar = allCar;
    this.appbar = appbar;
    this.chooseCar = chooseCar;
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
    this.price = price;
    this.priceInput = priceInput;
    this.priceSuggestView = priceSuggestView;
    this.sendOrder = sendOrder;
    this.slidingTabs = slidingTabs;
    this.startLocation = startLocation;
    this.time = time;
    this.weightVolView = weightVolView;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_create_order using the default component; the cast
   * in the overload relies on that view's binding being of this type.
   */
  public static FragmentCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateOrderBinding)bind(component, view, R.layout.fragment_create_order);
  }
}
