/*
 * Holds typed references to the views of layout_view_update_order_address, a ConstraintLayout
 * root. Its children include three AppCompatEditText fields, an inner ConstraintLayout, two
 * ImageViews, two TextViews, two plain Views and a WidgetCornerBgTextView. inflate builds the
 * layout and calls bind, which resolves eleven children by id and takes the root itself as content
 * before calling the private constructor. As a result, each of the twelve public fields is
 * non-null in any binding it returns.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.textView.WidgetCornerBgTextView;
import com.ixsara.trader.R;

public final class LayoutViewUpdateOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountImg;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatEditText bottomTitle;

  /**
   * Filled by bind with the root rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView contract;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final WidgetCornerBgTextView tagTv;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final AppCompatEditText tvUserName;

  @NonNull
  public final AppCompatEditText tvUserPhone;

  /**
   * A ConstraintLayout found by id among the root's descendants, separate from content and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout userView;

  private LayoutViewUpdateOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountImg, @NonNull View bottomLine,
      @NonNull AppCompatEditText bottomTitle, @NonNull ConstraintLayout content,
      @NonNull TextView contract, @NonNull ImageView phoneImg,
      @NonNull WidgetCornerBgTextView tagTv, @NonNull View topLine, @NonNull TextView topTitle,
      @NonNull AppCompatEditText tvUserName, @NonNull AppCompatEditText tvUserPhone,
      @NonNull ConstraintLayout userView) {
    this.rootView = rootView;
    this.accountImg = accountImg;
    this.bottomLine = bottomLine;
    this.bottomTitle = bottomTitle;
    this.content = content;
    this.contract = contract;
    this.phoneImg = phoneImg;
    this.tagTv = tagTv;
    this.topLine = topLine;
    this.topTitle = topTitle;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewUpdateOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewUpdateOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation; attaching happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_update_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewUpdateOrderAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Lookups follow field order and end at the first absent view; with phone_img and user_view
    // both missing, only phone_img is named.
    missingId: {
      id = R.id.account_img;
      ImageView accountImg = ViewBindings.findChildViewById(rootView, id);
      if (accountImg == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      AppCompatEditText bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      // No lookup runs here, so id keeps R.id.bottom_title; a root of another type throws
      // ClassCastException at this cast instead of the missing-view exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.contract;
      TextView contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.phone_img;
      ImageView phoneImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      WidgetCornerBgTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatEditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      AppCompatEditText tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The last lookup; it runs only after the ten before it have succeeded.
      id = R.id.user_view;
      ConstraintLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // All checks passed; the root is cast again for the private rootView field, the same object
      // already stored in content.
      return new LayoutViewUpdateOrderAddressBinding((ConstraintLayout) rootView, accountImg,
          bottomLine, bottomTitle, content, contract, phoneImg, tagTv, topLine, topTitle,
          tvUserName, tvUserPhone, userView);
    }
    // getResourceName gives the id's package:type/entry form; for example, a missing tv_user_phone
    // yields a message ending in :id/tv_user_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
