/*
 * Declares the data-binding holder for the activity_push_goods_source_detail layout: a bottom
 * view, a RecyclerView, a SmartRefreshLayout, a plain banner view and the nested binding of an
 * included toolbar. The class is abstract; the concrete instance comes from
 * ViewDataBinding.inflateInternal or bind, which resolve the binding through the layout id and
 * return it as this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component directly.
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
import com.ixsara.basic.widget.belbeNor.BelbeNorBottomView;
import com.ixsara.trader.R;

public abstract class ActivityPushBelbeNorDetailBinding extends ViewDataBinding {
  @NonNull
  public final BelbeNorBottomView bottomView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View smallBannerView;

  /**
   * A nested binding for the included toolbar rather than a view; the toolbar's children are
   * reached through its own fields.
   */
  @NonNull
  public final CommonToolBarBinding topTool;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding watches;
   * this constructor only passes it through.
   */
  public ActivityPushBelbeNorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BelbeNorBottomView bottomView, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, View smallBannerView, CommonToolBarBinding topTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.smallBannerView = smallBannerView;
    this.topTool = topTool;
  }

  @NonNull
  public static ActivityPushBelbeNorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushBelbeNorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, so the returned object is the one
    // mapped to activity_push_goods_source_detail.
    return ViewDataBinding.<ActivityPushBelbeNorDetailBinding>inflateInternal(inflater, R.layout.activity_push_goods_source_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushBelbeNorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushBelbeNorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushBelbeNorDetailBinding>inflateInternal(inflater, R.layout.activity_push_goods_source_detail, null, false, component);
  }

  public static ActivityPushBelbeNorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushBelbeNorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_push_goods_source_detail for the layout-id lookup to
    // produce this type.
    return (ActivityPushBelbeNorDetailBinding)bind(component, view, R.layout.activity_push_goods_source_detail);
  }
}
