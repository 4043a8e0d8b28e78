/*
 * Binds item_withdraw, whose root is a ConstraintLayout, to four children found by id (two
 * LinearLayouts and two TextViews), plus container, which is the root itself. inflate builds the
 * tree and calls bind. bind searches in declaration order and either throws, naming the first
 * missing id, or builds the binding. container and getRoot return the same object.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, so the layout must declare bottom_line as that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final TextView circleLine;

  /**
   * Holds the same object as rootView, filled by a cast in bind rather than a search.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout topLine;

  @NonNull
  public final TextView withdrawDetail;

  @NonNull
  public final TextView withdrawTitle;

  private ItemWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLine, @NonNull TextView circleLine,
      @NonNull ConstraintLayout container, @NonNull LinearLayout topLine,
      @NonNull TextView withdrawDetail, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.circleLine = circleLine;
    this.container = container;
    this.topLine = topLine;
    this.withdrawDetail = withdrawDetail;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching is done below and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first sets id, so a null result breaks out with id naming that view and skips the
   * rest. For example, if top_line is absent, id holds R.id.top_line, and withdraw_detail and
   * withdraw_title are never searched.
   */
  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.circle_line;
      TextView circleLine = ViewBindings.findChildViewById(rootView, id);
      if (circleLine == null) {
        break missingId;
      }

      // The root is reused without a lookup, so this step cannot break, and id keeps
      // R.id.circle_line until the next assignment.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.top_line;
      LinearLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.withdraw_detail;
      TextView withdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetail == null) {
        break missingId;
      }

      id = R.id.withdraw_title;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // The root is passed both as the binding root and as container, and both casts need it to be
      // a ConstraintLayout.
      return new ItemWithdrawBinding((ConstraintLayout) rootView, bottomLine, circleLine, container,
          topLine, withdrawDetail, withdrawTitle);
    }
    // Reached only through a break; getResourceName converts the failed id to its readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
