/*
 * Abstract binding for the fragment_phone_auth_login layout, whose single exposed view is the root
 * LinearLayout held in coordinatorLayout. Static inflate overloads create the binding from a
 * LayoutInflater, and bind wraps an existing view. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated forms, which pass
 * R.layout.fragment_phone_auth_login to ViewDataBinding.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;

public abstract class FragmentPhoneAuthLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * The LinearLayout passed here is the layout's root view, which the Impl takes from slot 0.
   */
  public FragmentPhoneAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static FragmentPhoneAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentPhoneAuthLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_auth_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentPhoneAuthLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_auth_login, null, false, component);
  }

  public static FragmentPhoneAuthLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_phone_auth_login for the cast to succeed.
    return (FragmentPhoneAuthLoginBinding)bind(component, view, R.layout.fragment_phone_auth_login);
  }
}
