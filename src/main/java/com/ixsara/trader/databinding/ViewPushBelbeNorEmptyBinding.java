/*
 * Binds the view_push_goods_source_empty layout, exposing the root ConstraintLayout and a single
 * cancel Button. bind resolves that Button by id before constructing the binding. If it is absent,
 * bind throws with the resource name, so the cancel field is never null on a returned object.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

public final class ViewPushBelbeNorEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up by R.id.cancel, the same id name ViewPushBelbeNorBinding uses, but only within this
   * layout's own view tree.
   */
  @NonNull
  public final Button cancel;

  private ViewPushBelbeNorEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel) {
    this.root = rootView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPushBelbeNorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushBelbeNorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs, while still applying the
    // parent's layout params; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.view_push_goods_source_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushBelbeNorEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      // A view with the cancel id that is not a Button fails the generic cast here with
      // ClassCastException.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new ViewPushBelbeNorEmptyBinding((ConstraintLayout) rootView, cancel);
    }
    // Only reached after a break, with id still holding R.id.cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
