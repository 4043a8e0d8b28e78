/*
 * Declares the binding type for pop_view_goods_source_empty_push, whose only view with an ID is
 * kept in sourceView. The inflate and bind overloads reach ViewDataBinding with that layout id.
 * The ones without a component first fill in DataBindingUtil's default component.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ixsara.trader.driver.pushSource.view.source.BelbeNorEmptyView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;

/**
 * Data binding base for pop_view_goods_source_empty_push.
 */
public abstract class PopViewBelbeNorEmptyPushBinding extends ViewDataBinding {
  @NonNull
  public final BelbeNorEmptyView sourceView;

  /**
   * Called by the subclass with 0 local fields and the view found at slot 1.
   */
  public PopViewBelbeNorEmptyPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BelbeNorEmptyView sourceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceView = sourceView;
  }

  @NonNull
  public static PopViewBelbeNorEmptyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopViewBelbeNorEmptyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<PopViewBelbeNorEmptyPushBinding>inflateInternal(inflater, R.layout.pop_view_goods_source_empty_push, root, attachToRoot, component);
  }

  @NonNull
  public static PopViewBelbeNorEmptyPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopViewBelbeNorEmptyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<PopViewBelbeNorEmptyPushBinding>inflateInternal(inflater, R.layout.pop_view_goods_source_empty_push, null, false, component);
  }

  public static PopViewBelbeNorEmptyPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopViewBelbeNorEmptyPushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component-first argument order picks ViewDataBinding's static bind, not this class's
    // overload, so there is no recursion.
    return (PopViewBelbeNorEmptyPushBinding)bind(component, view, R.layout.pop_view_goods_source_empty_push);
  }
}
