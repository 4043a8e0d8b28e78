/*
 * Declares the data-binding class for login_fragment_navigation_page, with an ImageView field and
 * a TextView field. Because it is abstract, any instance the static methods return is of a
 * subclass. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads reach the base-class bind. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;

public abstract class LoginFragmentNavigationPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navigationImage;

  @NonNull
  public final TextView startButton;

  public LoginFragmentNavigationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView navigationImage, TextView startButton) {
    // _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationImage = navigationImage;
    this.startButton = startButton;
  }

  @NonNull
  public static LoginFragmentNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; unlike the plain view bindings, attaching and
    // layout-param handling are left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LoginFragmentNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentNavigationPageBinding>inflateInternal(inflater, R.layout.login_fragment_navigation_page, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentNavigationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static LoginFragmentNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentNavigationPageBinding>inflateInternal(inflater, R.layout.login_fragment_navigation_page, null, false, component);
  }

  /**
   * For a view already inflated from login_fragment_navigation_page; uses the default component.
   */
  public static LoginFragmentNavigationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static LoginFragmentNavigationPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind uses the layout id to pick the binding type and returns a
    // ViewDataBinding, hence the cast.
    return (LoginFragmentNavigationPageBinding)bind(component, view, R.layout.login_fragment_navigation_page);
  }
}
