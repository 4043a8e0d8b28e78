/*
 * Binds the close-failed layout without the data binding runtime: it inflates the layout, finds
 * three TextViews by id under a ConstraintLayout root and keeps them in final fields. Both inflate
 * overloads end in wrapView, which checks every id and fails with the name of the first one it
 * cannot find.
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

public final class LayoutWaybillCloseFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView payNumberTitle;

  /**
   * Private so that instances come only from inflate or wrapView, which check that each view is
   * present.
   */
  private LayoutWaybillCloseFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSure, @NonNull TextView closeBtn, @NonNull TextView payNumberTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.closeBtn = closeBtn;
    this.payNumberTitle = payNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaybillCloseFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false gives a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaybillCloseFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done in the next step.
    View root = inflater.inflate(R.layout.layout_waybill_close_failed, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return wrapView(root);
  }

  @NonNull
  public static LayoutWaybillCloseFailedBinding wrapView(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.pay_number_title;
      TextView payNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (payNumberTitle == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new LayoutWaybillCloseFailedBinding((ConstraintLayout) rootView, btnSure, closeBtn,
          payNumberTitle);
    }
    // getResourceName turns the id held at the break into its package:type/name form for the
    // message. The lookup order decides which id is named: if close_btn and pay_number_title are
    // both missing, close_btn is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
