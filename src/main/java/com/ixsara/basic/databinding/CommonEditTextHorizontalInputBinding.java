/*
 * Binds the common_edit_text_horizontal_input layout to typed fields: its ConstraintLayout root, a
 * ClearEditText, a divider View and two TextViews. inflate() creates the tree and passes its root
 * to bind(). bind() takes the root by cast, then looks up the four children by id in order. It
 * returns a binding when all are present and otherwise throws with the resource name of the first
 * missing id.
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
import com.ixsara.basic.widget.edittextview.ClearEditText;

public final class CommonEditTextHorizontalInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is filled by the cast in bind(), not by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ClearEditText inputText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind(), and every field is non-null.
   */
  private CommonEditTextHorizontalInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ClearEditText inputText,
      @NonNull View line, @NonNull TextView required, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.inputText = inputText;
    this.line = line;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEditTextHorizontalInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEditTextHorizontalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_edit_text_horizontal_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEditTextHorizontalInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches only the root's descendants
      // and could not return the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in the order input_text, line, required, title, each one setting id first. If
      // line and title are both missing, the exception names line.
      id = R.id.input_text;
      ClearEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CommonEditTextHorizontalInputBinding((ConstraintLayout) rootView, constraintLayout,
          inputText, line, required, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
