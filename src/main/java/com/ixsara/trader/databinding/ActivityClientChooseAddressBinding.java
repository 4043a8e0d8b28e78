/*
 * Declares the view fields of the address-picking screen and its bindable view model, and offers
 * static factories that inflate or attach the activity_client_choose_address layout. Each inflate
 * overload without a component supplies DataBindingUtil's default one and ends in inflateInternal.
 * Each bind overload ends in the base bind with the same layout id. Both paths return the concrete
 * binding the framework creates for that layout, and subclasses store the view model through
 * setViewModel.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.ixsara.basic.widget.address.OrderAddressInfoAddView;
import com.ixsara.basic.widget.edittextview.ClearEditText;
import com.ixsara.trader.R;
import com.ixsara.trader.basic.BasicViewModel;

public abstract class ActivityClientChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final OrderAddressInfoAddView addressInfo;

  @NonNull
  public final AppCompatButton bottomBtn;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView locationFocus;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView markTitle;

  @NonNull
  public final ConstraintLayout markView;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final RecyclerView searchRecycle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Holds the view model passed to setViewModel. It stays null until then, which is why
   * getViewModel is nullable.
   */
  @Bindable
  public BasicViewModel viewModel;

  /**
   * Subclasses pass views from their mapped array in exactly this parameter order, and
   * _localFieldCount sizes the base class's table of observed fields. The fields are final, so
   * each view reference is fixed for the life of the binding.
   */
  public ActivityClientChooseAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderAddressInfoAddView addressInfo, AppCompatButton bottomBtn,
      ConstraintLayout bottomView, ConstraintLayout container, View guideLine,
      ImageView locationFocus, LinearLayout locationView, TextView locationText, MapView mapView,
      TextView markTitle, ConstraintLayout markView, ClearEditText searchEdit,
      RecyclerView searchRecycle, Toolbar toolbar, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfo = addressInfo;
    this.bottomBtn = bottomBtn;
    this.bottomView = bottomView;
    this.container = container;
    this.guideLine = guideLine;
    this.locationFocus = locationFocus;
    this.locationView = locationView;
    this.locationText = locationText;
    this.mapView = mapView;
    this.markTitle = markTitle;
    this.markView = markView;
    this.searchEdit = searchEdit;
    this.searchRecycle = searchRecycle;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable BasicViewModel viewModel);

  @Nullable
  public BasicViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with the default component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityClientChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientChooseAddressBinding>inflateInternal(inflater, R.layout.activity_client_choose_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes have no parent to resolve
   * against until the view is added somewhere.
   */
  @NonNull
  public static ActivityClientChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientChooseAddressBinding>inflateInternal(inflater, R.layout.activity_client_choose_address, null, false, component);
  }

  /**
   * Expects a view inflated from activity_client_choose_address, because the layout id passed on
   * decides which binding class the base bind creates.
   */
  public static ActivityClientChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientChooseAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that layout id selecting this binding type.
    return (ActivityClientChooseAddressBinding)bind(component, view, R.layout.activity_client_choose_address);
  }
}
