/*
 * Declares the binding type for pop_push_goods_source_recycle, holding its search field and list
 * in public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in ViewDataBinding's static bind. Either way, callers get
 * an instance for this layout.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;

/**
 * Data binding base for pop_push_goods_source_recycle.
 */
public abstract class PopPushBelbeNorRecycleBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recycleView;

  public PopPushBelbeNorRecycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, RecyclerView recycleView) {
    // The base class uses _localFieldCount to size its observed-field table; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.recycleView = recycleView;
  }

  @NonNull
  public static PopPushBelbeNorRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPushBelbeNorRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPushBelbeNorRecycleBinding>inflateInternal(inflater, R.layout.pop_push_goods_source_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static PopPushBelbeNorRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPushBelbeNorRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is false and no parent layout params apply.
    return ViewDataBinding.<PopPushBelbeNorRecycleBinding>inflateInternal(inflater, R.layout.pop_push_goods_source_recycle, null, false, component);
  }

  public static PopPushBelbeNorRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPushBelbeNorRecycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int) because the component is the
    // first argument; the result is cast to this type.
    return (PopPushBelbeNorRecycleBinding)bind(component, view, R.layout.pop_push_goods_source_recycle);
  }
}
