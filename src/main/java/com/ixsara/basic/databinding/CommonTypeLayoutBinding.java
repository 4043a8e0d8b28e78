/*
 * Gives typed access to the title, tip and GridLayout of common_type_layout. It creates or looks
 * up that binding either attached to a parent or standalone. Each overload without a component
 * passes DataBindingUtil's default component on.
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
import androidx.gridlayout.widget.GridLayout;
import com.ixsara.basic.R;

public abstract class CommonTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout typeLayout;

  @NonNull
  public final TextView typeTip;

  @NonNull
  public final TextView typeTitle;

  /**
   * The parameters are in name order, not slot order: the concrete binding passes slot 3 for
   * typeLayout, slot 2 for typeTip and slot 1 for typeTitle.
   */
  public CommonTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout typeLayout, TextView typeTip, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeLayout = typeLayout;
    this.typeTip = typeTip;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public static CommonTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonTypeLayoutBinding>inflateInternal(inflater, R.layout.common_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonTypeLayoutBinding>inflateInternal(inflater, R.layout.common_type_layout, null, false, component);
  }

  public static CommonTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from common_type_layout.
    return (CommonTypeLayoutBinding)bind(component, view, R.layout.common_type_layout);
  }
}
