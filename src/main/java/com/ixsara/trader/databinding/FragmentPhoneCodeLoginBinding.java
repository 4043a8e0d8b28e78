/*
 * Holds typed references to the views of the phone-code login layout, plus a bindable
 * LoginViewModel slot, and offers static factories that either inflate that layout or bind an
 * existing view. Every factory ends in inflateInternal or the inherited bind with
 * R.layout.fragment_phone_code_login, and uses the default binding component when none is passed.
 * The constructor only stores the views handed to it. setViewmodel is abstract, so the concrete
 * subclass decides how assigning a view model refreshes the views.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.ixsara.basic.widget.button.VerticalImageButton;
import com.ixsara.trader.R;
import com.ixsara.trader.login.LoginViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPhoneCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final TextView firstProtocol;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView middle;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextInputEditText phoneNo;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView secondProtocol;

  @NonNull
  public final TextView textLicense;

  @NonNull
  public final VerticalImageButton turnPhoneCode;

  @NonNull
  public final VerticalImageButton turnPhonePwd;

  /**
   * Backing field for the viewmodel variable. getViewmodel reads it directly, while the subclass's
   * setViewmodel is the write path that also schedules a rebind.
   */
  @Bindable
  public LoginViewModel mViewmodel;

  /**
   * Receives views already located by the caller and only stores them; _localFieldCount tells the
   * base class how many observable sources the subclass tracks.
   */
  public FragmentPhoneCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxAgree, ConstraintLayout coordinatorLayout, TextView firstProtocol,
      TextView getPhoneCode, CircleImageView imageView, TextView middle, TextView otherLogin,
      TextInputEditText phoneNo, CircularProgressIndicator progressIndicator,
      TextView secondProtocol, TextView textLicense, VerticalImageButton turnPhoneCode,
      VerticalImageButton turnPhonePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAgree = checkboxAgree;
    this.coordinatorLayout = coordinatorLayout;
    this.firstProtocol = firstProtocol;
    this.getPhoneCode = getPhoneCode;
    this.imageView = imageView;
    this.middle = middle;
    this.otherLogin = otherLogin;
    this.phoneNo = phoneNo;
    this.progressIndicator = progressIndicator;
    this.secondProtocol = secondProtocol;
    this.textLicense = textLicense;
    this.turnPhoneCode = turnPhoneCode;
    this.turnPhonePwd = turnPhonePwd;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, because the two-argument overload
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only passed on to inflateInternal; with attachToRoot false the inflated view is
    // returned without being added to root.
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, null, false, component);
  }

  /**
   * Binds an already inflated view, and the cast in the two-argument overload assumes that view
   * came from fragment_phone_code_login.
   */
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneCodeLoginBinding)bind(component, view, R.layout.fragment_phone_code_login);
  }
}
