/*
 * Declares the data-binding type for the view_classify_filter_action layout and exposes three
 * TextViews and a LinearLayout as public fields. The static inflate and bind overloads all call
 * ViewDataBinding helpers with this layout id. The forms without a component argument fill in
 * DataBindingUtil's default component and then call the deprecated overloads. This class only
 * holds the resolved views; the object returned is a concrete subclass built for the layout.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;

public abstract class ViewClassifyFilterActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageArrow;

  @NonNull
  public final TextView leftIcon;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final TextView selectValue;

  /**
   * The subclass passes the four views it found, along with the local field count that sizes
   * ViewDataBinding's observer storage.
   */
  public ViewClassifyFilterActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imageArrow, TextView leftIcon, LinearLayout linearView,
      TextView selectValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.leftIcon = leftIcon;
    this.linearView = linearView;
    this.selectValue = selectValue;
  }

  @NonNull
  public static ViewClassifyFilterActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClassifyFilterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ViewClassifyFilterActionBinding>inflateInternal(inflater, R.layout.view_classify_filter_action, null, false, component);
  }

  @NonNull
  public static ViewClassifyFilterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClassifyFilterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to inflateInternal; when it is true, root must be the container that
    // receives the view.
    return ViewDataBinding.<ViewClassifyFilterActionBinding>inflateInternal(inflater, R.layout.view_classify_filter_action, root, attachToRoot, component);
  }

  public static ViewClassifyFilterActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClassifyFilterActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_classify_filter_action; a view from another
    // layout does not give a binding of this type.
    return (ViewClassifyFilterActionBinding)bind(component, view, R.layout.view_classify_filter_action);
  }
}
