/*
 * Declares the typed views of the activity_goods_source_push_setting_list layout: an included
 * toolbar binding, a confirm button, a list, its refresh container and a banner view. The
 * constructor only stores the views handed to it. The static inflate and bind methods go through
 * the data binding library, which picks the concrete binding for the layout and supplies those
 * views. Overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityBelbeNorPushSettingListBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View smallBannerView;

  public ActivityBelbeNorPushSettingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, Button btnSure,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout, View smallBannerView) {
    // The field count is passed up unchanged; the subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSure = btnSure;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.smallBannerView = smallBannerView;
  }

  @NonNull
  public static ActivityBelbeNorPushSettingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBelbeNorPushSettingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ActivityBelbeNorPushSettingListBinding>inflateInternal(inflater, R.layout.activity_goods_source_push_setting_list, null, false, component);
  }

  @NonNull
  public static ActivityBelbeNorPushSettingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, inflation can use its layout parameters even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBelbeNorPushSettingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBelbeNorPushSettingListBinding>inflateInternal(inflater, R.layout.activity_goods_source_push_setting_list, root, attachToRoot, component);
  }

  public static ActivityBelbeNorPushSettingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBelbeNorPushSettingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast expects the library to return this
    // type for that layout id.
    return (ActivityBelbeNorPushSettingListBinding)bind(component, view, R.layout.activity_goods_source_push_setting_list);
  }
}
