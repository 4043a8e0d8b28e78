/*
 * Declares the typed handle for the view_widget_common_phone layout. It holds nine public final
 * view references and static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory passes the same layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). ViewWidgetCommonPhoneBindingImpl fills the fields once,
 * in its constructor.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 公共联系手机布局
 */
public abstract class ViewWidgetCommonPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ConstraintLayout imageView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout nameView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView roleTitle;

  @NonNull
  public final TextView title;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores each view as
   * given. Callers must keep this exact parameter order: several parameters share a type, such as
   * the TextViews roleTitle and title at the end, so a swap would still compile but would wire the
   * wrong views.
   */
  public ViewWidgetCommonPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, CircleImageView image, ConstraintLayout imageView, LinearLayout line,
      LinearLayout nameView, TextView phone, ImageView phoneIcon, TextView roleTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.image = image;
    this.imageView = imageView;
    this.line = line;
    this.nameView = nameView;
    this.phone = phone;
    this.phoneIcon = phoneIcon;
    this.roleTitle = roleTitle;
    this.title = title;
  }

  @NonNull
  public static ViewWidgetCommonPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWidgetCommonPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater still uses root to build
    // layout params for the inflated view without adding the view to it.
    return ViewDataBinding.<ViewWidgetCommonPhoneBinding>inflateInternal(inflater, R.layout.view_widget_common_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWidgetCommonPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWidgetCommonPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached and without
    // parent layout params; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewWidgetCommonPhoneBinding>inflateInternal(inflater, R.layout.view_widget_common_phone, null, false, component);
  }

  public static ViewWidgetCommonPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWidgetCommonPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ViewWidgetCommonPhoneBinding)bind(component, view, R.layout.view_widget_common_phone);
  }
}
