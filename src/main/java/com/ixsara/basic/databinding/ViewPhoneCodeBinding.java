/*
 * Gives typed access to a SpinKitView progress indicator and a text view inside a layout whose
 * root is a ConstraintLayout. inflate builds the tree and forwards it to bind. bind finds both
 * views by id, in that order, and throws for the first missing one.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixsara.basic.R;

public final class ViewPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Found through R.id.tv_phone_code even though the field is named phoneCode; the constructor
   * parameter keeps the id-based name.
   */
  @NonNull
  public final TextView phoneCode;

  private ViewPhoneCodeBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView spinKit,
      @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.phoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached; addView follows only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.view_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // Only reached once both lookups succeed; the root is cast to ConstraintLayout without a
      // check.
      return new ViewPhoneCodeBinding((ConstraintLayout) rootView, spinKit, tvPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
