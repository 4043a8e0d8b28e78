/*
 * Abstract data-binding class for the fragment_quoted_price layout that exposes its RecyclerView
 * and SmartRefreshLayout as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. The data binding library picks the concrete
 * subclass that is returned.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.trader.R;

public abstract class FragmentQuotedPriceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentQuotedPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    // The local field count sizes the observable slots in the base class; the implementation
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentQuotedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so it reflects whatever DataBindingUtil holds at
    // that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuotedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_quoted_price into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentQuotedPriceBinding>inflateInternal(inflater, R.layout.fragment_quoted_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuotedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller has to add the root view itself.
    return ViewDataBinding.<FragmentQuotedPriceBinding>inflateInternal(inflater, R.layout.fragment_quoted_price, null, false, component);
  }

  public static FragmentQuotedPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuotedPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_quoted_price; the layout id is what
    // selects the binding class.
    return (FragmentQuotedPriceBinding)bind(component, view, R.layout.fragment_quoted_price);
  }
}
