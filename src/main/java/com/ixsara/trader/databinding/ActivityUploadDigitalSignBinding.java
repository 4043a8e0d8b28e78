/*
 * Holds direct references to the views of the activity_upload_digital_sign layout through Android
 * view binding, with no observable state or rebinding. inflate loads the layout without attaching
 * it, adds it to the parent only when asked, then passes the root to bind. bind looks up eight
 * required children by id in a fixed order and builds the object only if all are found. The first
 * missing child aborts with a NullPointerException naming its resource.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.DigitalSignView;
import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout;
import com.ixsara.trader.R;

public final class ActivityUploadDigitalSignBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBottom;

  @NonNull
  public final TextView buttonClear;

  @NonNull
  public final Button buttonSign;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final DigitalSignView digitalSign;

  @NonNull
  public final ConstraintLayout digitalSignLayout;

  @NonNull
  public final TextView textLicense;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUploadDigitalSignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBottom, @NonNull TextView buttonClear, @NonNull Button buttonSign,
      @NonNull CheckBox checkboxAgree, @NonNull DigitalSignView digitalSign,
      @NonNull ConstraintLayout digitalSignLayout, @NonNull TextView textLicense,
      @NonNull WaybillProgressContentLayout waybillContent) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.buttonClear = buttonClear;
    this.buttonSign = buttonSign;
    this.checkboxAgree = checkboxAgree;
    this.digitalSign = digitalSign;
    this.digitalSignLayout = digitalSignLayout;
    this.textLicense = textLicense;
    this.waybillContent = waybillContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDigitalSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDigitalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply LayoutParams without adding the view;
    // the add is done by hand afterwards. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_upload_digital_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDigitalSignBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, skipping construction.
    missingId: {
      id = R.id.button_bottom;
      // Searches rootView's descendants for the id, not rootView itself.
      LinearLayout buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.button_clear;
      TextView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_sign;
      Button buttonSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.digital_sign;
      DigitalSignView digitalSign = ViewBindings.findChildViewById(rootView, id);
      if (digitalSign == null) {
        break missingId;
      }

      id = R.id.digital_sign_layout;
      ConstraintLayout digitalSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalSignLayout == null) {
        break missingId;
      }

      id = R.id.text_license;
      TextView textLicense = ViewBindings.findChildViewById(rootView, id);
      if (textLicense == null) {
        break missingId;
      }

      id = R.id.waybill_content;
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to LinearLayout, which the layout's root
      // element must be.
      return new ActivityUploadDigitalSignBinding((LinearLayout) rootView, buttonBottom,
          buttonClear, buttonSign, checkboxAgree, digitalSign, digitalSignLayout, textLicense,
          waybillContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
