/*
 * Binds the setting_share_pop layout, a ConstraintLayout root that holds fifteen child views:
 * eight ImageViews, one TextView, three LinearLayouts, two plain Views and a nested
 * ConstraintLayout. Callers reach the views through the public final fields after calling inflate
 * or bind. Both inflate forms end in bind, which resolves the children one by one in field order
 * and stops at the first missing id with a NullPointerException that names it. Construction
 * happens only after every lookup succeeds, so no field is null on a returned instance.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class SettingSharePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView headerTitle;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final LinearLayout infoCopy;

  @NonNull
  public final ImageView leftCar;

  @NonNull
  public final ImageView leftGas;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; roadBg
   * below is the same.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView rightCar;

  @NonNull
  public final ImageView rightGas;

  @NonNull
  public final View roadBg;

  /**
   * A ConstraintLayout nested inside the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final ImageView tipTitle;

  @NonNull
  public final LinearLayout wxBtn;

  @NonNull
  public final LinearLayout wxFr;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SettingSharePopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView download, @NonNull ImageView headerTitle, @NonNull ImageView imageCode,
      @NonNull LinearLayout infoCopy, @NonNull ImageView leftCar, @NonNull ImageView leftGas,
      @NonNull View lineView, @NonNull ImageView rightCar, @NonNull ImageView rightGas,
      @NonNull View roadBg, @NonNull ConstraintLayout shareView, @NonNull ImageView tipTitle,
      @NonNull LinearLayout wxBtn, @NonNull LinearLayout wxFr) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.download = download;
    this.headerTitle = headerTitle;
    this.imageCode = imageCode;
    this.infoCopy = infoCopy;
    this.leftCar = leftCar;
    this.leftGas = leftGas;
    this.lineView = lineView;
    this.rightCar = rightCar;
    this.rightGas = rightGas;
    this.roadBg = roadBg;
    this.shareView = shareView;
    this.tipTitle = tipTitle;
    this.wxBtn = wxBtn;
    this.wxFr = wxFr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's XML
    // layout_ attributes are dropped until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is this layout's root. When attachToParent
    // is true the root is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.setting_share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSharePopBinding bind(@NonNull View rootView) {
    int id;
    // With fifteen lookups, id is what tells the throw path which one failed. For example, a break
    // at the line_view check means the first seven views were found, and the message names
    // line_view.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.header_title;
      ImageView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.info_copy;
      LinearLayout infoCopy = ViewBindings.findChildViewById(rootView, id);
      if (infoCopy == null) {
        break missingId;
      }

      id = R.id.left_car;
      ImageView leftCar = ViewBindings.findChildViewById(rootView, id);
      if (leftCar == null) {
        break missingId;
      }

      id = R.id.left_gas;
      ImageView leftGas = ViewBindings.findChildViewById(rootView, id);
      if (leftGas == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_car;
      ImageView rightCar = ViewBindings.findChildViewById(rootView, id);
      if (rightCar == null) {
        break missingId;
      }

      id = R.id.right_gas;
      ImageView rightGas = ViewBindings.findChildViewById(rootView, id);
      if (rightGas == null) {
        break missingId;
      }

      id = R.id.road_bg;
      View roadBg = ViewBindings.findChildViewById(rootView, id);
      if (roadBg == null) {
        break missingId;
      }

      id = R.id.share_view;
      // The variable's declared type fixes the result type of the lookup. If a view with the
      // share_view id exists but is not a ConstraintLayout, this assignment fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tip_title;
      ImageView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.wx_btn;
      LinearLayout wxBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxBtn == null) {
        break missingId;
      }

      id = R.id.wx_fr;
      LinearLayout wxFr = ViewBindings.findChildViewById(rootView, id);
      if (wxFr == null) {
        break missingId;
      }

      return new SettingSharePopBinding((ConstraintLayout) rootView, closeBtn, download,
          headerTitle, imageCode, infoCopy, leftCar, leftGas, lineView, rightCar, rightGas, roadBg,
          shareView, tipTitle, wxBtn, wxFr);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
