/*
 * Declares the typed view holder for the activity_common_detail layout: a toolbar binding, a
 * banner view, a pull-to-refresh layout around a list, and a bottom button, with no bindable
 * variable. Every inflate and bind overload resolves to that layout and returns the concrete
 * binding the library creates.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public abstract class ActivityCommonDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View smallBannerView;

  @NonNull
  public final CommonToolBarBinding topTool;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  public ActivityCommonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBottom, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      View smallBannerView, CommonToolBarBinding topTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.smallBannerView = smallBannerView;
    this.topTool = topTool;
  }

  @NonNull
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_detail, null, false, component);
  }

  @NonNull
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used for layout
    // parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_detail, root, attachToRoot, component);
  }

  public static ActivityCommonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityCommonDetailBinding)bind(component, view, R.layout.activity_common_detail);
  }
}
