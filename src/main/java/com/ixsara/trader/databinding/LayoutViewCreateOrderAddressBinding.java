/*
 * Holds typed references to the views of layout_view_create_order_address, whose ConstraintLayout
 * root holds two Views, four TextViews (one of them a WidgetCornerBgTextView) and an ImageView.
 * inflate builds the layout and hands its root to bind. bind checks each child id in turn and
 * passes the results, plus the root itself as content, to the private constructor, so every field
 * of a returned binding is non-null.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.textView.WidgetCornerBgTextView;
import com.ixsara.trader.R;

public final class LayoutViewCreateOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView bottomTitle;

  /**
   * Not a separate child: bind fills it with the root, so content and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final WidgetCornerBgTextView tagTv;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvUser;

  private LayoutViewCreateOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView bottomTitle, @NonNull ConstraintLayout content,
      @NonNull TextView deleteBtn, @NonNull ImageView locationImg,
      @NonNull WidgetCornerBgTextView tagTv, @NonNull View topLine, @NonNull TextView topTitle,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomTitle = bottomTitle;
    this.content = content;
    this.deleteBtn = deleteBtn;
    this.locationImg = locationImg;
    this.tagTv = tagTv;
    this.topLine = topLine;
    this.topTitle = topTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewCreateOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewCreateOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_view_create_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewCreateOrderAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // The first absent id in this order is the one reported; for example, with bottom_title and
    // tv_user both missing, the message names bottom_title.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      // No lookup runs for content, so id still holds R.id.bottom_title; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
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

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed; the root is cast a second time for the
      // rootView field.
      return new LayoutViewCreateOrderAddressBinding((ConstraintLayout) rootView, bottomLine,
          bottomTitle, content, deleteBtn, locationImg, tagTv, topLine, topTitle, tvUser);
    }
    // Resolves the failed id to its package:type/entry name for the message; only ids set inside
    // the block can reach here, each one an R.id constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
