/*
 * Declares the data-binding type for the view_classify_combine_filter layout, with nine typed view
 * fields and static factories; the concrete subclass supplies the binding logic. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind, which returns the binding instance for that layout. The forms
 * without a component argument take DataBindingUtil's default component and call the deprecated
 * overloads that accept one explicitly.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.classifySection.ClassifyFilterActionView;
import com.ixsara.basic.widget.popview.cityPopView.ChooseCityThreeLevelView;

public abstract class ViewClassifyCombineFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatButton clearBtn;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final ClassifyFilterActionView item1;

  @NonNull
  public final ClassifyFilterActionView item2;

  @NonNull
  public final ClassifyFilterActionView item4;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout topActionView;

  @NonNull
  public final ChooseCityThreeLevelView treeLevelView;

  /**
   * Public so that the subclass can pass in the views it resolved. _localFieldCount is the number
   * of observable fields the subclass tracks, and ViewDataBinding sizes its listener storage from
   * it; the subclass passes 0.
   */
  public ViewClassifyCombineFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomView, AppCompatButton clearBtn,
      AppCompatButton closeBtn, ClassifyFilterActionView item1, ClassifyFilterActionView item2,
      ClassifyFilterActionView item4, View line, LinearLayout topActionView,
      ChooseCityThreeLevelView treeLevelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.item1 = item1;
    this.item2 = item2;
    this.item4 = item4;
    this.line = line;
    this.topActionView = topActionView;
    this.treeLevelView = treeLevelView;
  }

  @NonNull
  public static ViewClassifyCombineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, using the default component set on
    // DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClassifyCombineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned binding's root stands alone until
    // the caller adds it to a container.
    return ViewDataBinding.<ViewClassifyCombineFilterBinding>inflateInternal(inflater, R.layout.view_classify_combine_filter, null, false, component);
  }

  @NonNull
  public static ViewClassifyCombineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClassifyCombineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflate step inside inflateInternal instead of being handled
    // here.
    return ViewDataBinding.<ViewClassifyCombineFilterBinding>inflateInternal(inflater, R.layout.view_classify_combine_filter, root, attachToRoot, component);
  }

  public static ViewClassifyCombineFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClassifyCombineFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of a
    // view_classify_combine_filter layout.
    return (ViewClassifyCombineFilterBinding)bind(component, view, R.layout.view_classify_combine_filter);
  }
}
