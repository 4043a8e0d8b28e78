/*
 * Binds the phone_code_view layout: a LinearLayout root whose children include a LinearLayout
 * ll_code, a CircularProgressIndicator, a resend_tips TextView and six EditText fields tv_code1 to
 * tv_code6. inflate creates the view tree and hands its root to bind. bind looks each child up by
 * ID in declaration order and throws on the first one absent. The six EditText fields are separate
 * references, and this binding adds no behaviour linking them.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixsara.basic.R;

public final class PhoneCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView resendTips;

  @NonNull
  public final EditText tvCode1;

  @NonNull
  public final EditText tvCode2;

  @NonNull
  public final EditText tvCode3;

  @NonNull
  public final EditText tvCode4;

  @NonNull
  public final EditText tvCode5;

  @NonNull
  public final EditText tvCode6;

  /**
   * The six EditText arguments are positional and share a type, so swapping two would silently
   * swap which field a caller sees as tvCode1 and so on. bind passes them in tv_code1 to tv_code6
   * order.
   */
  private PhoneCodeViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCode,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView resendTips,
      @NonNull EditText tvCode1, @NonNull EditText tvCode2, @NonNull EditText tvCode3,
      @NonNull EditText tvCode4, @NonNull EditText tvCode5, @NonNull EditText tvCode6) {
    this.rootView = rootView;
    this.llCode = llCode;
    this.progressIndicator = progressIndicator;
    this.resendTips = resendTips;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, which
    // bind needs; the parent only contributes layout params. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.phone_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeViewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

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

      // The code fields are looked up one by one from tv_code1 to tv_code6. If, say, tv_code4 is
      // absent, tv_code1 to tv_code3 are found and discarded, and the exception names tv_code4.
      id = R.id.tv_code1;
      EditText tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      EditText tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      EditText tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      EditText tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      EditText tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      EditText tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new PhoneCodeViewBinding((LinearLayout) rootView, llCode, progressIndicator, resendTips,
          tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
