/*
 * Gives typed access to the toolbar and its title inside common_tool_bar, and creates or looks up
 * that binding through ViewDataBinding. Each entry point without a component passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;

/**
 * Binding for common_tool_bar, the toolbar that screens include as appbar/appBar/toolbar.
 */
public abstract class CommonToolBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The concrete binding passes the views it found by id and a local field count of 0, since the
   * layout observes nothing.
   */
  public CommonToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CommonToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_tool_bar and returns the binding made for it.
    return ViewDataBinding.<CommonToolBarBinding>inflateInternal(inflater, R.layout.common_tool_bar, root, attachToRoot, component);
  }

  public static CommonToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from common_tool_bar.
    return (CommonToolBarBinding)bind(component, view, R.layout.common_tool_bar);
  }
}
