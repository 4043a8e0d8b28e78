/*
 * Declares the view references and factory methods for a data-binding layout,
 * layout_driver_goods_source_bottom_view, holding two DrawableTextView buttons and one TextView.
 * Every inflate and bind overload ends in ViewDataBinding, which creates the concrete subclass
 * registered for that layout id. The deprecated overloads take an explicit binding component, and
 * the others supply DataBindingUtil's default one.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.DrawableTextView;

public abstract class LayoutDriverBelbeNorBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView callButton;

  @NonNull
  public final DrawableTextView shareButton;

  @NonNull
  public final TextView payButton;

  /**
   * Subclasses pass in views already located in the inflated tree, and _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public LayoutDriverBelbeNorBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextView btnCall, DrawableTextView btnShare,
      TextView payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = btnCall;
    this.shareButton = btnShare;
    this.payButton = payButton;
  }

  @NonNull
  public static LayoutDriverBelbeNorBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverBelbeNorBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal rather than straight through LayoutInflater so the
    // library builds the generated binding that matches this layout id.
    return ViewDataBinding.<LayoutDriverBelbeNorBottomViewBinding>inflateInternal(inflater, R.layout.layout_driver_goods_source_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverBelbeNorBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverBelbeNorBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverBelbeNorBottomViewBinding>inflateInternal(inflater, R.layout.layout_driver_goods_source_bottom_view, null, false, component);
  }

  public static LayoutDriverBelbeNorBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverBelbeNorBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this same layout, because the library resolves the binding
    // from the layout id given here.
    return (LayoutDriverBelbeNorBottomViewBinding)bind(component, view, R.layout.layout_driver_goods_source_bottom_view);
  }
}
