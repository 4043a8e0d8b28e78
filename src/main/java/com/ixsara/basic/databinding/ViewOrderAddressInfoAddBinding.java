/*
 * Declares the view fields of the view_order_address_info_add layout and the static entry points
 * that create or attach its data binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id. The data binding
 * library then builds the concrete subclass, which fills these fields through the constructor. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones take the component as a plain Object.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.textView.WidgetCornerBgTextView;

public abstract class ViewOrderAddressInfoAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountImg;

  @NonNull
  public final AppCompatEditText accountName;

  @NonNull
  public final AppCompatEditText accountPhone;

  @NonNull
  public final AppCompatEditText address;

  @NonNull
  public final ImageView addressImg;

  /**
   * Holds the layout's root view; the implementation maps it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView contract;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View middle1;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final WidgetCornerBgTextView tag;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final LinearLayout userView;

  /**
   * Parameters arrive already cast from the subclass. _localFieldCount sizes the observed-field
   * tracking in ViewDataBinding, and the shown implementation passes 0.
   */
  public ViewOrderAddressInfoAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountImg, AppCompatEditText accountName, AppCompatEditText accountPhone,
      AppCompatEditText address, ImageView addressImg, ConstraintLayout containerView,
      TextView contract, View line1, View line2, View middle1, ImageView phoneImg,
      WidgetCornerBgTextView tag, TextView tipTitle, LinearLayout userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImg = accountImg;
    this.accountName = accountName;
    this.accountPhone = accountPhone;
    this.address = address;
    this.addressImg = addressImg;
    this.containerView = containerView;
    this.contract = contract;
    this.line1 = line1;
    this.line2 = line2;
    this.middle1 = middle1;
    this.phoneImg = phoneImg;
    this.tag = tag;
    this.tipTitle = tipTitle;
    this.userView = userView;
  }

  @NonNull
  public static ViewOrderAddressInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderAddressInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument only gives layout params unless attachToRoot is true, in which case the
    // new tree is added to it.
    return ViewDataBinding.<ViewOrderAddressInfoAddBinding>inflateInternal(inflater, R.layout.view_order_address_info_add, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderAddressInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderAddressInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewOrderAddressInfoAddBinding>inflateInternal(inflater, R.layout.view_order_address_info_add, null, false, component);
  }

  public static ViewOrderAddressInfoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderAddressInfoAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOrderAddressInfoAddBinding)bind(component, view, R.layout.view_order_address_info_add);
  }
}
