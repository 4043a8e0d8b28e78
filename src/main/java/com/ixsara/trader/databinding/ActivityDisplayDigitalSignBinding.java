/*
 * Wraps the activity_display_digital_sign layout, giving typed access to a signature ImageView,
 * the LinearLayout around it and a WaybillProgressContentLayout under a LinearLayout root. inflate
 * builds the tree unattached, adds it to the parent only when asked, then calls bind. bind looks
 * up the three children in order and stops at the first missing one, throwing with that view's
 * resource name.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout;
import com.ixsara.trader.R;

public final class ActivityDisplayDigitalSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView digitalSign;

  @NonNull
  public final LinearLayout digitalSignLayout;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private ActivityDisplayDigitalSignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView digitalSign, @NonNull LinearLayout digitalSignLayout,
      @NonNull WaybillProgressContentLayout waybillContent) {
    this.rootView = rootView;
    this.digitalSign = digitalSign;
    this.digitalSignLayout = digitalSignLayout;
    this.waybillContent = waybillContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayDigitalSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayDigitalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_display_digital_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayDigitalSignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order digital_sign, digital_sign_layout, waybill_content; the first null
    // breaks out with id left on that view.
    missingId: {
      id = R.id.digital_sign;
      ImageView digitalSign = ViewBindings.findChildViewById(rootView, id);
      if (digitalSign == null) {
        break missingId;
      }

      id = R.id.digital_sign_layout;
      LinearLayout digitalSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalSignLayout == null) {
        break missingId;
      }

      id = R.id.waybill_content;
      // The generic lookup result is typed by this assignment, so a view of another class under
      // this id fails with a ClassCastException, not the missing-id exception.
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityDisplayDigitalSignBinding((LinearLayout) rootView, digitalSign,
          digitalSignLayout, waybillContent);
    }
    // Only reachable through a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
