/*
 * Declares the data-binding type for the widget_view_qutation_filter_classify layout and its six
 * view fields, and leaves the binding logic to a concrete subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;

/**
 * Abstract, so callers get instances only through the static methods, and the data-binding runtime
 * picks the concrete subclass for this layout id.
 */
public abstract class WidgetViewQutationFilterClassifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonView;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the six views are stored as given, with no null checks.
   */
  public WidgetViewQutationFilterClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButtonView, Button buttonClear, Button buttonSure,
      ConstraintLayout containerView, RecyclerView recycleView, LinearLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonView = bottomButtonView;
    this.buttonClear = buttonClear;
    this.buttonSure = buttonSure;
    this.containerView = containerView;
    this.recycleView = recycleView;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @NonNull
  public static WidgetViewQutationFilterClassifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetViewQutationFilterClassifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetViewQutationFilterClassifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only because the runtime creates this class's subclass for this layout id.
    return (WidgetViewQutationFilterClassifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_view_qutation_filter_classify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetViewQutationFilterClassifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return (WidgetViewQutationFilterClassifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_view_qutation_filter_classify, null, false, component);
  }

  public static WidgetViewQutationFilterClassifyBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetViewQutationFilterClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with this layout id, so the runtime
    // can choose the matching subclass.
    return (WidgetViewQutationFilterClassifyBinding)bind(component, view, R.layout.widget_view_qutation_filter_classify);
  }
}
