/*
 * Declares the data-binding type for widget_activity_choose_goods_classify: two RecyclerView
 * fields and a nested CommonToolBarBinding for an included toolbar. Its static inflate and bind
 * methods delegate to ViewDataBinding, which supplies the binding object for this layout. The
 * overloads without a component pass DataBindingUtil's default component.
 * WidgetActivityChooseGoodsClassifyBindingImpl provides the view mapping and the rebinding logic.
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

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public abstract class WidgetActivityChooseGoodsClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstRecycle;

  @NonNull
  public final RecyclerView secondRecycle;

  /**
   * A binding object rather than a View: its views are reached through toolbar.getRoot(), and its
   * pending work runs when the outer binding executes.
   */
  @NonNull
  public final CommonToolBarBinding toolbar;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the Impl passes 1,
   * for the toolbar binding.
   */
  public WidgetActivityChooseGoodsClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView firstRecycle, RecyclerView secondRecycle,
      CommonToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecycle = firstRecycle;
    this.secondRecycle = secondRecycle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WidgetActivityChooseGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetActivityChooseGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both happen inside inflateInternal; root and attachToRoot
    // carry the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<WidgetActivityChooseGoodsClassifyBinding>inflateInternal(inflater, R.layout.widget_activity_choose_goods_classify, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetActivityChooseGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetActivityChooseGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the root gets no container layout params until
    // it is added somewhere.
    return ViewDataBinding.<WidgetActivityChooseGoodsClassifyBinding>inflateInternal(inflater, R.layout.widget_activity_choose_goods_classify, null, false, component);
  }

  public static WidgetActivityChooseGoodsClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetActivityChooseGoodsClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against this layout id through the base class, then casts the
    // result to this type.
    return (WidgetActivityChooseGoodsClassifyBinding)bind(component, view, R.layout.widget_activity_choose_goods_classify);
  }
}
