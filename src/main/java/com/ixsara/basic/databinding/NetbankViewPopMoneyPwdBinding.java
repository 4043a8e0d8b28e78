/*
 * Binds the netbank_view_pop_money_pwd layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID, then either builds the binding
 * or throws naming the first missing ID. The root must be a ConstraintLayout. It must hold
 * TextViews for close_btn, forgot_password, mone_value and title, and a PayPsdInputView for
 * pwd_input.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.edittextview.PayPsdInputView;

public final class NetbankViewPopMoneyPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView moneValue;

  @NonNull
  public final PayPsdInputView pwdInput;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after all five children were found, which is why
   * none of the public fields is ever null.
   */
  private NetbankViewPopMoneyPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeBtn, @NonNull TextView forgotPassword, @NonNull TextView moneValue,
      @NonNull PayPsdInputView pwdInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.forgotPassword = forgotPassword;
    this.moneValue = moneValue;
    this.pwdInput = pwdInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetbankViewPopMoneyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetbankViewPopMoneyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. The parent still supplies layout params, and attaching is done by
    // hand below. A true attachToParent needs a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.netbank_view_pop_money_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetbankViewPopMoneyPwdBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.mone_value;
      TextView moneValue = ViewBindings.findChildViewById(rootView, id);
      if (moneValue == null) {
        break missingId;
      }

      id = R.id.pwd_input;
      PayPsdInputView pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NetbankViewPopMoneyPwdBinding((ConstraintLayout) rootView, closeBtn,
          forgotPassword, moneValue, pwdInput, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
