/*
 * Binds the view_guide_simple layout: the root ConstraintLayout plus one Guideline. Both inflate
 * overloads create the view and hand it to bind. bind resolves the Guideline before constructing
 * the object, so a returned binding always holds a non-null guideLine.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

public final class ViewGuideSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideLine;

  private ViewGuideSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine) {
    this.root = rootView;
    this.guideLine = guideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSimpleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // After a break, id still holds the id whose lookup failed, which is why it is declared
    // outside the block.
    missingId: {
      id = R.id.guide_line2;
      // Returns null when no view with this id sits under the root, which sends control to the
      // error below.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      return new ViewGuideSimpleBinding((ConstraintLayout) rootView, guideLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
