/*
 * Declares the typed views of the activity_interest_push_goods_source layout: an included toolbar
 * binding, a list and the refresh container around it. Callers get an instance from inflate or
 * bind, which go through the data binding library for this layout id; the constructor just stores
 * the views it is given. Overloads without a component pass DataBindingUtil's default one.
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
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public abstract class ActivityInterestPushBelbeNorBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityInterestPushBelbeNorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityInterestPushBelbeNorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestPushBelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ActivityInterestPushBelbeNorBinding>inflateInternal(inflater, R.layout.activity_interest_push_goods_source, null, false, component);
  }

  @NonNull
  public static ActivityInterestPushBelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestPushBelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityInterestPushBelbeNorBinding>inflateInternal(inflater, R.layout.activity_interest_push_goods_source, root, attachToRoot, component);
  }

  public static ActivityInterestPushBelbeNorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestPushBelbeNorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to come from this layout; the result is cast to this binding type.
    return (ActivityInterestPushBelbeNorBinding)bind(component, view, R.layout.activity_interest_push_goods_source);
  }
}
