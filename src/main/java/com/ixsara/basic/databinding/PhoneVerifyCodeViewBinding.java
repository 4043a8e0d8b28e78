/*
 * Binds the phone_verify_code_view layout: a LinearLayout root holding an AppCompatEditText
 * input_edit, a LinearLayout ll_code, a CircularProgressIndicator and a resend_tips TextView.
 * inflate produces the tree and passes its root to bind. bind resolves the four IDs in order, then
 * either returns a binding holding all of them or throws naming the first missing one.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixsara.basic.R;

public final class PhoneVerifyCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView resendTips;

  /**
   * Private: instances come only from bind, so all four fields are non-null once a binding exists.
   */
  private PhoneVerifyCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputEdit, @NonNull LinearLayout llCode,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView resendTips) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.llCode = llCode;
    this.progressIndicator = progressIndicator;
    this.resendTips = resendTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneVerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than the
    // parent, which is what bind expects. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.phone_verify_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneVerifyCodeViewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.input_edit;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // ll_code, progress_indicator and resend_tips reuse IDs also used in phone_code_view.
      // findChildViewById searches only the children of the given root, so each binding resolves
      // the copies in its own tree.
      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.resend_tips;
      TextView resendTips = ViewBindings.findChildViewById(rootView, id);
      if (resendTips == null) {
        break missingId;
      }

      return new PhoneVerifyCodeViewBinding((LinearLayout) rootView, inputEdit, llCode,
          progressIndicator, resendTips);
    }
    // The resource name is read only on failure, after the labelled block is left with id holding
    // the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
