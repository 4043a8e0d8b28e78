/*
 * Holds typed references to the nine views of the single-route layout and offers static factories
 * that inflate or bind that layout through the data binding runtime. The nine views are the top
 * and bottom lines, the top, bottom and main titles, a ConstraintLayout content area with a
 * Guideline, a phone LinearLayout and a tag text view. Each inflate overload ends in
 * inflateInternal with layout_view_route_single. The overloads without a component fetch
 * DataBindingUtil's default component first. LayoutViewRouteSingleBindingImpl supplies the views,
 * so its constructor call must follow this parameter order exactly.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.textView.WidgetCornerBgTextView;

public abstract class LayoutViewRouteSingleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout phoneView;

  @NonNull
  public final WidgetCornerBgTextView tagTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLine;

  @NonNull
  public final TextView topTitle;

  /**
   * The parameters follow alphabetical field order, not layout order. _localFieldCount is the
   * number of observable fields tracked, and the subclass passes 0.
   */
  public LayoutViewRouteSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, TextView bottomTitle, ConstraintLayout content,
      Guideline guideline, LinearLayout phoneView, WidgetCornerBgTextView tagTv, TextView title,
      LinearLayout topLine, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.bottomTitle = bottomTitle;
    this.content = content;
    this.guideline = guideline;
    this.phoneView = phoneView;
    this.tagTv = tagTv;
    this.title = title;
    this.topLine = topLine;
    this.topTitle = topTitle;
  }

  @NonNull
  public static LayoutViewRouteSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewRouteSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_view_route_single into root, attaching it only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<LayoutViewRouteSingleBinding>inflateInternal(inflater, R.layout.layout_view_route_single, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewRouteSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewRouteSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree is detached and gets no layout params from a container.
    return ViewDataBinding.<LayoutViewRouteSingleBinding>inflateInternal(inflater, R.layout.layout_view_route_single, null, false, component);
  }

  public static LayoutViewRouteSingleBinding wrapView(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return wrapView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewRouteSingleBinding wrapView(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by layout id; the cast holds only if the view was inflated from
    // layout_view_route_single.
    return (LayoutViewRouteSingleBinding)bind(component, view, R.layout.layout_view_route_single);
  }
}
