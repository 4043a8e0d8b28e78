/*
 * Binds layout_common_bottom_line_edit_view: a LinearLayout root holding an EditText and a plain
 * View named line. inflate creates the tree and passes it to bind, which requires edit and then
 * line, and throws a NullPointerException naming the first id absent.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class LayoutCommonBottomLineEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final View line;

  private LayoutCommonBottomLineEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edit, @NonNull View line) {
    this.rootView = rootView;
    this.edit = edit;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonBottomLineEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonBottomLineEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach set to false, the root receives layout params from the parent;
    // addView then attaches it only if requested.
    View root = inflater.inflate(R.layout.layout_common_bottom_line_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBottomLineEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as View, so a widget of any type carrying this id passes; edit must be an
      // EditText, or its assignment throws ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails here only after both
      // children are found.
      return new LayoutCommonBottomLineEditViewBinding((LinearLayout) rootView, edit, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
