/*
 * Holds typed references to the four children of layout_view_order_eidit_info, an ImageView and
 * three TextViews under a ConstraintLayout root. inflate always routes through bind, and bind
 * resolves each child by id before calling the private constructor, so a binding exists only when
 * all four views are present.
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

import com.ixsara.trader.R;

public final class LayoutViewOrderEiditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView valueTitle;

  private LayoutViewOrderEiditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArrow, @NonNull TextView required, @NonNull TextView tips,
      @NonNull TextView valueTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.required = required;
    this.tips = tips;
    this.valueTitle = valueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewOrderEiditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewOrderEiditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches afterwards on request, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_view_order_eidit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewOrderEiditInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Ids are checked in the order image_arrow, required, tips, value_title; the first one absent
    // is the one named in the exception.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.value_title;
      TextView valueTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root other than a ConstraintLayout.
      return new LayoutViewOrderEiditInfoBinding((ConstraintLayout) rootView, imageArrow, required,
          tips, valueTitle);
    }
    // Builds the message from the resource name of the id that failed; for example, it ends in
    // :id/tips when only tips is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
