/*
 * Binds the view_login_auth_switch layout, exposing its root ConstraintLayout, a TextView and two
 * VerticalImageButtons. bind looks the three children up in a fixed order and stops at the first
 * one missing, throwing with that view's resource name. Only when all of them are found is the
 * binding built. authSwitchView is not searched for: it is the root view itself, so it and getRoot
 * return the same object.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.button.VerticalImageButton;
import com.ixsara.trader.R;

public final class ViewLoginAuthSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout authSwitchView;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final VerticalImageButton turnPhoneCode;

  @NonNull
  public final VerticalImageButton turnPhonePwd;

  private ViewLoginAuthSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authSwitchView, @NonNull TextView otherLogin,
      @NonNull VerticalImageButton turnPhoneCode, @NonNull VerticalImageButton turnPhonePwd) {
    this.root = rootView;
    this.authSwitchView = authSwitchView;
    this.otherLogin = otherLogin;
    this.turnPhoneCode = turnPhoneCode;
    this.turnPhonePwd = turnPhonePwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLoginAuthSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginAuthSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_login_auth_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginAuthSwitchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Taken from rootView rather than looked up, so there is no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout authSwitchView = (ConstraintLayout) rootView;

      // Children are checked in this order. For example, if other_login and turn_phone_pwd are
      // both absent, the error names other_login, because the first failure breaks out and later
      // ids are never searched.
      id = R.id.other_login;
      TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.turn_phone_code;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // VerticalImageButton throws ClassCastException rather than the missing-view error.
      VerticalImageButton turnPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (turnPhoneCode == null) {
        break missingId;
      }

      id = R.id.turn_phone_pwd;
      VerticalImageButton turnPhonePwd = ViewBindings.findChildViewById(rootView, id);
      if (turnPhonePwd == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as authSwitchView.
      return new ViewLoginAuthSwitchBinding((ConstraintLayout) rootView, authSwitchView, otherLogin,
          turnPhoneCode, turnPhonePwd);
    }
    // Builds the message from the last id assigned, the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
