/*
 * Abstract binding for the fragment_forget_pwd layout that holds typed references to the included
 * toolbar, the phone, code and password inputs, the code-sending view and the finish button. The
 * static inflate overloads build it from a LayoutInflater, and bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated forms, which hand R.layout.fragment_forget_pwd to ViewDataBinding. The concrete
 * FragmentForgetPwdBindingImpl supplies the views through the constructor.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.PhoneCodeView;
import com.ixsara.basic.widget.edittextview.CommonBaseLineEditText;
import com.ixsara.trader.R;

public abstract class FragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final CommonBaseLineEditText passwordInput;

  @NonNull
  public final CommonBaseLineEditText phoneInput;

  @NonNull
  public final CommonBaseLineEditText validCodeInput;

  @NonNull
  public final PhoneCodeView sendValidCodeView;

  /**
   * Parameter names differ from the field names (etPhone goes to phoneInput, and so on).
   * etPassword, etPhone and etValidCode share one type, so swapping them in a call still compiles
   * but stores the wrong input in each field.
   */
  public FragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBarBinding appbar, Button buttonFinish, CommonBaseLineEditText etPassword,
      CommonBaseLineEditText etPhone, CommonBaseLineEditText etValidCode, PhoneCodeView sendValidCode) {
    // _localFieldCount is the number of observed fields passed to ViewDataBinding; the Impl passes
    // 1, for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.buttonFinish = buttonFinish;
    this.passwordInput = etPassword;
    this.phoneInput = etPhone;
    this.validCodeInput = etValidCode;
    this.sendValidCodeView = sendValidCode;
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller attaches the view later.
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so parent layout parameters are not applied to the
    // root view.
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, null, false, component);
  }

  public static FragmentForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_forget_pwd layout, because the result is cast to
    // this type.
    return (FragmentForgetPwdBinding)bind(component, view, R.layout.fragment_forget_pwd);
  }
}
