/*
 * Binds the evaluate_single_view layout: a ConstraintLayout root holding a comment content layout,
 * a grid, a rating bar, an image and a title. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent by hand when asked, and pass the result to bind, which looks
 * up the five child views by id in a fixed order. bind either returns an instance holding all five
 * or throws, so every public field is non-null once an instance exists.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.RatingBar;
import com.ixsara.basic.widget.waybill.WaybillCommentContentLayout;

public final class EvaluateSingleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaybillCommentContentLayout commentsLayout;

  @NonNull
  public final GridLayout gridView;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userTitle;

  private EvaluateSingleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaybillCommentContentLayout commentsLayout, @NonNull GridLayout gridView,
      @NonNull RatingBar ratingbar, @NonNull ImageView userImage, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.commentsLayout = commentsLayout;
    this.gridView = gridView;
    this.ratingbar = ratingbar;
    this.userImage = userImage;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root rather than the parent,
    // which bind needs; a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.evaluate_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateSingleViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // Lookups run in the order comments_layout, grid_view, ratingbar, user_image, user_title and
    // stop at the first miss: if grid_view is absent, id still holds R.id.grid_view at the break
    // and the message names it, even if later views are absent too.
    missingId: {
      id = R.id.comments_layout;
      WaybillCommentContentLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new EvaluateSingleViewBinding((ConstraintLayout) rootView, commentsLayout, gridView,
          ratingbar, userImage, userTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
