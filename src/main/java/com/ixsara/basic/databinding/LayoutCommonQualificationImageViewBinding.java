/*
 * Binds layout_common_qualification_image_view: a ConstraintLayout root with a LinearLayout, two
 * AppCompatImageViews and a TextView. inflate builds the tree and calls bind, which resolves the
 * four children by id in field order and throws a NullPointerException naming the first one
 * absent. Only after every lookup succeeds is the root cast and the binding built.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class LayoutCommonQualificationImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerAddIcon;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final TextView tips;

  private LayoutCommonQualificationImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerAddIcon, @NonNull AppCompatImageView imageIcon,
      @NonNull AppCompatImageView photoImage, @NonNull TextView tips) {
    this.rootView = rootView;
    this.centerAddIcon = centerAddIcon;
    this.imageIcon = imageIcon;
    this.photoImage = photoImage;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonQualificationImageViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonQualificationImageViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params; the root is attached solely
    // through the addView below.
    View root = inflater.inflate(R.layout.layout_common_qualification_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonQualificationImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups go center_add_icon, image_icon, photo_image, then tips; the error names only
      // the first one missing.
      id = R.id.center_add_icon;
      LinearLayout centerAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerAddIcon == null) {
        break missingId;
      }

      // image_icon and photo_image share a type, so only their ids tell them apart; each field
      // gets exactly the view found under its own id.
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.photo_image;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type is reported only once
      // every child exists.
      return new LayoutCommonQualificationImageViewBinding((ConstraintLayout) rootView,
          centerAddIcon, imageIcon, photoImage, tips);
    }
    // The resource name here comes from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
