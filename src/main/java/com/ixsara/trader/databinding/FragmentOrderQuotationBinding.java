/*
 * Abstract binding for the fragment_order_quotation layout, exposing the filter view, the
 * RecyclerView, the SmartRefreshLayout and a bindable QuotationViewModel. The subclass passes the
 * three views through the constructor and implements setViewModel to write mViewModel, which
 * getViewModel returns. Static inflate overloads create the binding from a LayoutInflater, and
 * bind wraps an existing view. Overloads without a component fill in DataBindingUtil's default
 * component before calling ViewDataBinding with R.layout.fragment_order_quotation.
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
import com.ixsara.trader.driver.quotation.orderQuotation.QuotationViewModel;

public abstract class FragmentOrderQuotationBinding extends ViewDataBinding {
  @NonNull
  public final ClassifyCombineFilterView filterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through setViewModel and null until then.
   */
  @Bindable
  public QuotationViewModel mViewModel;

  /**
   * The parameter recycleView is stored in the field recyclerView. Each of the three parameters
   * has a distinct type, so a misordered call fails to compile.
   */
  public FragmentOrderQuotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassifyCombineFilterView filterView, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.recyclerView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable QuotationViewModel viewModel);

  @Nullable
  public QuotationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentOrderQuotationBinding>inflateInternal(inflater, R.layout.fragment_order_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentOrderQuotationBinding>inflateInternal(inflater, R.layout.fragment_order_quotation, null, false, component);
  }

  public static FragmentOrderQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_order_quotation for the cast to succeed.
    return (FragmentOrderQuotationBinding)bind(component, view, R.layout.fragment_order_quotation);
  }
}
