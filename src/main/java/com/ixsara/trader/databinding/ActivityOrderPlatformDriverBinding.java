/*
 * Declares the binding type for the activity_order_platform_driver layout. The constructor stores
 * the included toolbar binding and three views in public final fields, and the static inflate and
 * bind methods create or attach an instance through ViewDataBinding using that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.trader.R;

/**
 * Abstract binding for activity_order_platform_driver. The final fields hold the included toolbar and the views with IDs.
 */
public abstract class ActivityOrderPlatformDriverBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  public ActivityOrderPlatformDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolBarBinding appbar, RecyclerView recycleView, SmartRefreshLayout refreshLayout, EditText searchEt) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
  }

  @NonNull
  public static ActivityOrderPlatformDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPlatformDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for it, cast to this type.
    return ViewDataBinding.<ActivityOrderPlatformDriverBinding>inflateInternal(inflater, R.layout.activity_order_platform_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPlatformDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPlatformDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ActivityOrderPlatformDriverBinding>inflateInternal(inflater, R.layout.activity_order_platform_driver, null, false, component);
  }

  public static ActivityOrderPlatformDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPlatformDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first, so this resolves to ViewDataBinding's static bind(Object, View,
    // int) rather than to the overload above.
    return (ActivityOrderPlatformDriverBinding)bind(component, view, R.layout.activity_order_platform_driver);
  }
}
