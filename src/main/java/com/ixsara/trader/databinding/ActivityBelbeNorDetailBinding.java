/*
 * Gives typed access to the views of the activity_goods_source_detail layout. The inflate methods
 * build a new view tree from that layout, and bind wraps a tree that already exists. Both return
 * an instance whose final fields point at the bottom view, list, refresh layout, banner view and
 * the included toolbar binding. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on, so all paths end in inflateInternal or the superclass
 * bind with the same layout id.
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

public abstract class ActivityBelbeNorDetailBinding extends ViewDataBinding {
  @NonNull
  public final BelbeNorBottomView bottomView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View smallBannerView;

  @NonNull
  public final CommonToolBarBinding topToolBar;

  /**
   * Stores the views that a concrete subclass has already located. _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields it tracks. Note that the topTool parameter
   * fills the topToolBar field.
   */
  public ActivityBelbeNorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BelbeNorBottomView bottomView, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, View smallBannerView, CommonToolBarBinding topTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.smallBannerView = smallBannerView;
    this.topToolBar = topTool;
  }

  @NonNull
  public static ActivityBelbeNorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent has been called
    // somewhere in the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBelbeNorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null, the root
    // element's layout attributes have no parent to be resolved against.
    return ViewDataBinding.<ActivityBelbeNorDetailBinding>inflateInternal(inflater, R.layout.activity_goods_source_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBelbeNorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBelbeNorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityBelbeNorDetailBinding>inflateInternal(inflater, R.layout.activity_goods_source_detail, null, false, component);
  }

  public static ActivityBelbeNorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBelbeNorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is looked up by the layout id passed here, and the result is cast to this
    // type.
    return (ActivityBelbeNorDetailBinding)bind(component, view, R.layout.activity_goods_source_detail);
  }
}
