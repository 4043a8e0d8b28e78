/*
 * Gives typed access to the seven child views of the item_feedback_order_history layout, mixing
 * platform views with DrawableTextView, RatingBar and WaybillProgressContentLayout from the basic
 * widget package. inflate creates the tree and passes its root to bind, which resolves each view
 * by id in a fixed order. bind builds the binding only when every view is found. The first lookup
 * that returns null stops the search and becomes a NullPointerException carrying that id's
 * resource name.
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

import com.ixsara.basic.widget.DrawableTextView;
import com.ixsara.basic.widget.RatingBar;
import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout;
import com.ixsara.trader.R;

public final class ItemFeedbackOrderHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final DrawableTextView clientComments;

  @NonNull
  public final TextView clientTitle;

  @NonNull
  public final RatingBar customerRatingbar;

  @NonNull
  public final TextView customerTitle;

  @NonNull
  public final ConstraintLayout evaluateLayout;

  @NonNull
  public final WaybillProgressContentLayout waybillContent;

  private ItemFeedbackOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull DrawableTextView clientComments, @NonNull TextView clientTitle,
      @NonNull RatingBar customerRatingbar, @NonNull TextView customerTitle,
      @NonNull ConstraintLayout evaluateLayout,
      @NonNull WaybillProgressContentLayout waybillContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clientComments = clientComments;
    this.clientTitle = clientTitle;
    this.customerRatingbar = customerRatingbar;
    this.customerTitle = customerTitle;
    this.evaluateLayout = evaluateLayout;
    this.waybillContent = waybillContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the conditional addView does, and it requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_order_history, parent, false);
    if (attachToParent) {
      parent. addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a break always carries the id of the view that was
      // not found.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.client_comments;
      // Needs the DrawableTextView class from the basic widget package; a plain TextView under
      // client_comments would fail the assignment's cast.
      DrawableTextView clientComments = ViewBindings.findChildViewById(rootView, id);
      if (clientComments == null) {
        break missingId;
      }

      id = R.id.client_title;
      TextView clientTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientTitle == null) {
        break missingId;
      }

      id = R.id.customer_ratingbar;
      // customer_ratingbar must be the com.ixsara.basic RatingBar, not the platform one, or the
      // assignment throws ClassCastException.
      RatingBar customerRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (customerRatingbar == null) {
        break missingId;
      }

      id = R.id.customer_title;
      TextView customerTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerTitle == null) {
        break missingId;
      }

      // Example: if evaluate_layout is absent but the five views before it are found, the break
      // leaves id as R.id.evaluate_layout, and waybill_content is never searched.
      id = R.id.evaluate_layout;
      ConstraintLayout evaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.waybill_content;
      WaybillProgressContentLayout waybillContent = ViewBindings.findChildViewById(rootView, id);
      if (waybillContent == null) {
        break missingId;
      }

      return new ItemFeedbackOrderHistoryBinding((LinearLayout) rootView, bottomLine,
          clientComments, clientTitle, customerRatingbar, customerTitle, evaluateLayout,
          waybillContent);
    }
    // Turning the id into its resource name makes the message show which layout entry is missing,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
