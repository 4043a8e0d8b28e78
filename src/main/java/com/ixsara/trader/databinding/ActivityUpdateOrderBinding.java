/*
 * Exposes twenty-two parts of the activity_update_order layout as final fields: one is the
 * included toolbar's binding, and the rest are views of platform, library and app widget types.
 * Static factories either inflate that layout or bind an existing view through androidx data
 * binding, falling back to DataBindingUtil's default component. A concrete subclass must supply
 * every part through the constructor, which assigns them by position.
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
import com.ixsara.trader.client.createOrder.view.CreateOrderChooseCarView;
import com.ixsara.trader.client.createOrder.view.OrderEditInfoView;
import com.ixsara.trader.client.updateOrder.UpdateOrderAddressView;

public abstract class ActivityUpdateOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMiddleLocationText;

  @NonNull
  public final RecyclerView allCarList;

  /**
   * Unlike the other fields, this holds the included toolbar's own binding rather than a view, so
   * the toolbar's views are reached through it.
   */
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final CreateOrderChooseCarView chooseCarView;

  @NonNull
  public final TextView distanceText;

  /**
   * Shares its type with startLocationView, so swapping the two in the constructor compiles
   * without complaint.
   */
  @NonNull
  public final UpdateOrderAddressView endLocationView;

  @NonNull
  public final OrderEditInfoView goodsNameInput;

  @NonNull
  public final UnderLineEditTextView goodsWeightInput;

  @NonNull
  public final ScrollView infoScrollView;

  @NonNull
  public final LinearLayout loadPriceInfoLayout;

  @NonNull
  public final OrderEditInfoView loadTimeInput;

  @NonNull
  public final UnderLineEditTextView loadVolInput;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout middleLocationLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final OrderEditInfoView priceInputView;

  @NonNull
  public final LinearLayout priceSuggestLayout;

  @NonNull
  public final TextView sendOrderText;

  @NonNull
  public final SegmentTabLayout slidingTabLayout;

  @NonNull
  public final UpdateOrderAddressView startLocationView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout weightVolLayout;

  /**
   * Parameter names drop the suffixes the fields use: addMiddleLocation feeds
   * addMiddleLocationText and locationView feeds locationLayout. Assignment is purely positional,
   * so callers must follow this order exactly. The three OrderEditInfoView parameters, the two
   * UnderLineEditTextView parameters, and the runs of TextView and LinearLayout parameters can all
   * be swapped without a type error.
   */
  public ActivityUpdateOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMiddleLocation, RecyclerView allCar,
      CommonToolBarBinding appbar, CreateOrderChooseCarView chooseCar, TextView distance,
      UpdateOrderAddressView endLocation, OrderEditInfoView goodsName,
      UnderLineEditTextView goodsWeight, ScrollView infoScrollView,
      LinearLayout loadPriceInfo, OrderEditInfoView loadTime,
      UnderLineEditTextView loadVol, LinearLayout locationView,
      LinearLayout middleLocation, TextView price, OrderEditInfoView priceInput,
      LinearLayout priceSuggestView, TextView sendOrder, SegmentTabLayout slidingTabs,
      UpdateOrderAddressView startLocation, TextView time, LinearLayout weightVolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMiddleLocationText = addMiddleLocation;
    this.allCarList = allCar;
    this.appBar = appbar;
    this.chooseCarView = chooseCar;
    this.distanceText = distance;
    this.endLocationView = endLocation;
    this.goodsNameInput = goodsName;
    this.goodsWeightInput = goodsWeight;
    this.infoScrollView = infoScrollView;
    this.loadPriceInfoLayout = loadPriceInfo;
    this.loadTimeInput = loadTime;
    this.loadVolInput = loadVol;
    this.locationLayout = locationView;
    this.middleLocationLayout = middleLocation;
    this.priceText = price;
    this.priceInputView = priceInput;
    this.priceSuggestLayout = priceSuggestView;
    this.sendOrderText = sendOrder;
    this.slidingTabLayout = slidingTabs;
    this.startLocationView = startLocation;
    this.timeText = time;
    this.weightVolLayout = weightVolView;
  }

  @NonNull
  public static ActivityUpdateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent, so the returned root is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return inflateInRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateOrderBinding inflateInRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated overload above relies on it to reach
    // inflateInternal.
    return ViewDataBinding.<ActivityUpdateOrderBinding>inflateInternal(inflater, R.layout.activity_update_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateOrderBinding>inflateInternal(inflater, R.layout.activity_update_order, null, false, component);
  }

  public static ActivityUpdateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil mapping activity_update_order to this type, so bind only
    // views inflated from that layout.
    return (ActivityUpdateOrderBinding)bind(component, view, R.layout.activity_update_order);
  }
}
