/*
 * Holds typed references to the phone-number text, the code-entry view and its enclosing layout,
 * plus a bindable LoginViewModel slot. Static factories inflate fragment_phone_code_verify_login
 * or bind an existing view, using the default binding component when none is given, and each ends
 * in inflateInternal or the inherited bind. setViewmodel is abstract, so the concrete subclass
 * decides how assigning a view model updates the views.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.widget.codeInput.PhoneCodeVerifyView;
import com.ixsara.trader.R;
import com.ixsara.trader.login.LoginViewModel;

public abstract class FragmentPhoneCodeVerifyLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final PhoneCodeVerifyView phoneVerifyCodeView;

  @NonNull
  public final LinearLayout phoneView;

  /**
   * getViewmodel reads this directly; the subclass's setViewmodel is the write path.
   */
  @Bindable
  public LoginViewModel mViewmodel;

  /**
   * Only stores the views found by the caller; _localFieldCount is passed on to the base class
   * unchanged.
   */
  public FragmentPhoneCodeVerifyLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView phoneNumber, PhoneCodeVerifyView phoneVerifyCodeView,
      LinearLayout phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber = phoneNumber;
    this.phoneVerifyCodeView = phoneVerifyCodeView;
    this.phoneView = phoneView;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPhoneCodeVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneCodeVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneCodeVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCodeVerifyLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_verify_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneCodeVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root takes no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<FragmentPhoneCodeVerifyLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_verify_login, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentPhoneCodeVerifyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCodeVerifyLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_phone_code_verify_login; the component
    // may be null.
    return (FragmentPhoneCodeVerifyLoginBinding)bind(component, view, R.layout.fragment_phone_code_verify_login);
  }
}
