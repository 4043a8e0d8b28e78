/*
 * Gives typed access to the strips and square of a placeholder layout whose root is a
 * RelativeLayout. bind finds the darker, secondary and tertiary strips and the square by id and
 * throws for the first one missing. placeholderView is simply the root itself, and inflate only
 * builds the tree and forwards it to bind.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class ViewListLoadingPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View darkerGrayStrip;

  /**
   * Always the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout placeholderView;

  @NonNull
  public final View secondaryGrayStrip;

  @NonNull
  public final View square;

  @NonNull
  public final View tertiaryGrayStrip;

  private ViewListLoadingPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull View darkerGrayStrip, @NonNull RelativeLayout placeholderView,
      @NonNull View secondaryGrayStrip, @NonNull View square, @NonNull View tertiaryGrayStrip) {
    this.rootView = rootView;
    this.darkerGrayStrip = darkerGrayStrip;
    this.placeholderView = placeholderView;
    this.secondaryGrayStrip = secondaryGrayStrip;
    this.square = square;
    this.tertiaryGrayStrip = tertiaryGrayStrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, when given, only shapes layout params until
    // addView runs.
    View root = inflater.inflate(R.layout.view_list_loading_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListLoadingPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit, where id still names the missing
    // view.
    missingId: {
      id = R.id.darker_gray_strip;
      View darkerGrayStrip = ViewBindings.findChildViewById(rootView, id);
      if (darkerGrayStrip == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches the root's children, so the root is cast
      // directly and this step cannot fail.
      RelativeLayout placeholderView = (RelativeLayout) rootView;

      id = R.id.secondary_gray_strip;
      View secondaryGrayStrip = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGrayStrip == null) {
        break missingId;
      }

      id = R.id.square;
      View square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.tertiary_gray_strip;
      View tertiaryGrayStrip = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryGrayStrip == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a RelativeLayout has
      // already thrown ClassCastException at the placeholderView cast.
      return new ViewListLoadingPlaceholderBinding((RelativeLayout) rootView, darkerGrayStrip,
          placeholderView, secondaryGrayStrip, square, tertiaryGrayStrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
