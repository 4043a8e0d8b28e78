/*
 * View binding for item_about_us rows. inflate builds the layout unattached and passes it to bind.
 * bind looks up detail, right_arrow, right_point and title by id in that order, and throws a
 * NullPointerException naming the first one that is missing. The root is cast to LinearLayout, so
 * the layout's root has to be one.
 */
package com.ixsara.trader.databinding;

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

import com.ixsara.trader.R;

public final class ItemAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final ImageView rightPoint;

  @NonNull
  public final TextView title;

  private ItemAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull TextView rightArrow, @NonNull ImageView rightPoint, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.rightArrow = rightArrow;
    this.rightPoint = rightPoint;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing view breaks out of this labeled block with id left at that view's id, so the
    // constructor is skipped and the message below names that view.
    missingId: {
      id = R.id.detail;
      // The target type comes from the variable, so a view of another class at this id fails with
      // a ClassCastException instead of returning null.
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_point;
      ImageView rightPoint = ViewBindings.findChildViewById(rootView, id);
      if (rightPoint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field the constructor receives is non-null.
      return new ItemAboutUsBinding((LinearLayout) rootView, detail, rightArrow, rightPoint, title);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
