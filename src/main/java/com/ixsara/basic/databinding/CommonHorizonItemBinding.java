/*
 * Binds the common_horizon_item layout, a LinearLayout root with two TextViews and an ImageView,
 * to typed fields. inflate() builds the tree and passes its root to bind(). bind() reuses the root
 * for the layout field, then searches for each child by id. It returns the binding when every
 * child exists and otherwise throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class CommonHorizonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind() fills it from the root by cast, so it can never
   * be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout commonHorizonItemLayout;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView icon;

  /**
   * The constructor is private, so instances come only from bind(), and every field is non-null.
   */
  private CommonHorizonItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonHorizonItemLayout, @NonNull TextView detailTv,
      @NonNull TextView headerTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.commonHorizonItemLayout = commonHorizonItemLayout;
    this.detailTv = detailTv;
    this.headerTitle = headerTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHorizonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHorizonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate addView call, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_horizon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHorizonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only descendants, so the root cannot be found that way and is
      // cast instead. A root of any other type throws ClassCastException before the lookups start.
      LinearLayout commonHorizonItemLayout = (LinearLayout) rootView;

      // Children are checked in the order detail_tv, header_title, icon. A layout lacking
      // header_title and icon reports header_title, because the block exits at the first null.
      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CommonHorizonItemBinding((LinearLayout) rootView, commonHorizonItemLayout,
          detailTv, headerTitle, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
