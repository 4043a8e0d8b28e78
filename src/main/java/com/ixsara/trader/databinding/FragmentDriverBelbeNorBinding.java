/*
 * Declares the view references and view-model slot for a driver listing layout with a filter bar,
 * a list and a refresh container, and offers factories that inflate or bind it. Every factory uses
 * R.layout.fragment_driver_goods_source, so the binding is built from that layout. The view model
 * lives in mViewModel, written through the abstract setViewModel and read back by getViewModel.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.widget.classifySection.ClassifyCombineFilterView;
import com.ixsara.trader.R;
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorViewModel;

public abstract class FragmentDriverBelbeNorBinding extends ViewDataBinding {
  /**
   * Null until a view model is set; it is public and not final, so it can also be written
   * directly.
   */
  @Bindable
  public BelbeNorViewModel mViewModel;

  @NonNull
  public final ClassifyCombineFilterView filterView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only stores the three views; the subclass passes 0 for _localFieldCount because nothing here
   * is observed.
   */
  public FragmentDriverBelbeNorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassifyCombineFilterView filterView, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, which also reaches it through setVariable with the view-model id.
   */
  public abstract void setViewModel(@Nullable BelbeNorViewModel viewModel);

  @Nullable
  public BelbeNorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component; inflation then runs through inflateInternal like the other
   * overloads.
   */
  @NonNull
  public static FragmentDriverBelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverBelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverBelbeNorBinding>inflateInternal(inflater, R.layout.fragment_driver_goods_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverBelbeNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverBelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverBelbeNorBinding>inflateInternal(inflater, R.layout.fragment_driver_goods_source, null, false, component);
  }

  /**
   * Binds an already inflated view of fragment_driver_goods_source using the default component.
   */
  public static FragmentDriverBelbeNorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverBelbeNorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDriverBelbeNorBinding)bind(component, view, R.layout.fragment_driver_goods_source);
  }
}
