/*
 * Declares typed references to the views of the choose-city layout, together with the static entry
 * points that create them. Every inflate and bind overload ends in the data binding library with
 * this layout id and uses the default binding component when none is given. The library then
 * builds the concrete subclass, which fills these final fields through the constructor.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.widget.edittextview.ClearEditText;
import com.ixsara.trader.R;
import com.ixsara.trader.client.createOrder.map.SideSlideBarView;

/**
 * The class is abstract because view lookup and rebinding live in the subclass the library creates
 * for this layout.
 */
public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final RecyclerView searchRecycle;

  @NonNull
  public final SideSlideBarView sideSlideBar;

  @NonNull
  public final TextView sidebarTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout top;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ActivityChooseCityBindingImpl passes 0.
   */
  public ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, ClearEditText searchEdit, RecyclerView searchRecycle,
      SideSlideBarView sideSlideBar, TextView sidebarTv, Toolbar toolbar, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.searchEdit = searchEdit;
    this.searchRecycle = searchRecycle;
    this.sideSlideBar = sideSlideBar;
    this.sidebarTv = sidebarTv;
    this.toolbar = toolbar;
    this.top = top;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the tree to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The call passes no parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, null, false, component);
  }

  public static ActivityChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_choose_city; the base bind returns the
    // binding for that layout id.
    return (ActivityChooseCityBinding)bind(component, view, R.layout.activity_choose_city);
  }
}
