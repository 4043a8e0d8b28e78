/*
 * Gives typed access to three views of a layout whose root is a ConstraintLayout. inflate builds
 * the tree and hands it to bind. bind looks up the bottom line, tag and tag title in that order
 * and throws for the first one missing; the binding object only stores the found references.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.textView.WidgetCornerBgTextView;

public final class ViewFlowTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final WidgetCornerBgTextView tag;

  @NonNull
  public final TextView tagTitle;

  private ViewFlowTagBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull WidgetCornerBgTextView tag, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tag = tag;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, and only on request; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.view_flow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so the error path after the block reports the one that
      // failed. For example, a missing tag title gives a message with the resource name of
      // tag_title.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tag;
      WidgetCornerBgTextView tag = (WidgetCornerBgTextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewFlowTagBinding((ConstraintLayout) rootView, bottomLine, tag, tagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
