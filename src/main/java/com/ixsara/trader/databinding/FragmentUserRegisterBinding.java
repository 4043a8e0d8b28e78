/*
 * Abstract data-binding class for fragment_user_register. It holds the phoneView layout and a
 * bindable LoginViewModel that subclasses set through setViewmodel. Every static inflate and bind
 * overload routes to ViewDataBinding with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;
import com.ixsara.trader.login.LoginViewModel;

public abstract class FragmentUserRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout phoneView;

  /**
   * The field is public, but writes should go through setViewmodel; in the implementation that
   * call also marks the dirty flag, notifies property 4 and requests a rebind, while a direct
   * write does none of these.
   */
  @Bindable
  public LoginViewModel mViewmodel;

  public FragmentUserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout phoneView) {
    // The implementation passes 0 local fields, since this layout observes no fields of the view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneView = phoneView;
  }

  /**
   * Abstract so the concrete binding can pair storing the view model with its own dirty-flag
   * bookkeeping.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    // Returns null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target follows from the layout id passed here, so the type returned is tied to
    // fragment_user_register.
    return ViewDataBinding.<FragmentUserRegisterBinding>inflateInternal(inflater, R.layout.fragment_user_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRegisterBinding>inflateInternal(inflater, R.layout.fragment_user_register, null, false, component);
  }

  public static FragmentUserRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from fragment_user_register.
    return (FragmentUserRegisterBinding)bind(component, view, R.layout.fragment_user_register);
  }
}
