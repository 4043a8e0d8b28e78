/*
 * Gives typed access to the add, delete and shown images of a layout whose root is a
 * ConstraintLayout. bind searches the root's children for add_image, delete_image and show_image
 * in that order and stops at the first one missing. Only when all three are found does it
 * construct the binding; the inflate overloads just build the tree and forward it.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.imageview.RoundImageView;

public final class ViewUploadFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Typed as RoundImageView, so the layout must place that class under show_image or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView showImage;

  private ViewUploadFeedbackImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImage, @NonNull ImageView deleteImage,
      @NonNull RoundImageView showImage) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.deleteImage = deleteImage;
    this.showImage = showImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root out of the parent until addView, which
    // runs only on request.
    View root = inflater.inflate(R.layout.view_upload_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadFeedbackImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, when both delete_image and show_image are absent,
    // the exception names only delete_image because the block is left at the first failure.
    missingId: {
      id = R.id.add_image;
      ImageView addImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.show_image;
      RoundImageView showImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      return new ViewUploadFeedbackImageBinding((ConstraintLayout) rootView, addImage, deleteImage,
          showImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
