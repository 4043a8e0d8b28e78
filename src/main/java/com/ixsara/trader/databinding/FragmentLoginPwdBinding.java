/*
 * Abstract binding for the fragment_login_pwd layout, exposing fourteen typed view fields and a
 * bindable LoginViewModel. The concrete subclass passes every view through the constructor and
 * implements setViewModel, which writes mViewModel; getViewModel reads that field. Static inflate
 * overloads create the binding from a LayoutInflater, and bind wraps a view that is already
 * inflated. Overloads without a component supply DataBindingUtil's default component and delegate
 * to the deprecated forms, which pass R.layout.fragment_login_pwd to ViewDataBinding. The root
 * ScrollView is also exposed as scrollContainer.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;
import com.ixsara.trader.R;
import com.ixsara.trader.login.LoginViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final ImageView yzmImage;

  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final ImageView passwordShowImage;

  @NonNull
  public final LinearLayout passwordShowLayout;

  @NonNull
  public final CommonHorizonInputView phoneLoginInput;

  @NonNull
  public final CommonHorizonInputView phonePicCodeInput;

  @NonNull
  public final ConstraintLayout pwdLayout;

  @NonNull
  public final CommonHorizonInputView pwdInput;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView licenseText;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Fourteen views arrive in a fixed order that the subclass call must match. Several parameters
   * share a type (three CommonHorizonInputViews, two LinearLayouts, two ImageViews, two
   * TextViews), so a misordered call compiles but stores views in the wrong fields.
   */
  public FragmentLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLogin, CheckBox checkboxAgree, TextView forgetPwd, ImageView ivYzm,
      CircleImageView logo, ImageView passwordShowImg, LinearLayout passwordShowView,
      CommonHorizonInputView phoneLogin, CommonHorizonInputView phonePicCode,
      ConstraintLayout pwd, CommonHorizonInputView pwdInputView, ScrollView scrollView,
      TextView textLicense, LinearLayout verifyCodeView) {
    // The subclass passes 0 local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.agreeCheckBox = checkboxAgree;
    this.forgetPwdText = forgetPwd;
    this.yzmImage = ivYzm;
    this.logoImage = logo;
    this.passwordShowImage = passwordShowImg;
    this.passwordShowLayout = passwordShowView;
    this.phoneLoginInput = phoneLogin;
    this.phonePicCodeInput = phonePicCode;
    this.pwdLayout = pwd;
    this.pwdInput = pwdInputView;
    this.scrollContainer = scrollView;
    this.licenseText = textLicense;
    this.verifyCodeLayout = verifyCodeView;
  }

  /**
   * The implementation stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; this path inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, parent layout parameters are not applied to the root.
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, null, false, component);
  }

  public static FragmentLoginPwdBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_login_pwd for the cast to succeed.
    return (FragmentLoginPwdBinding)bind(component, view, R.layout.fragment_login_pwd);
  }
}
