/*
 * Gives typed access to an EditText and a text-length indicator inside a layout whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind, which resolves both
 * children by id and throws if either is absent. The binding holds references only and adds no
 * listeners.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class ViewTextLengthIndicatorEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textLengthIndicator;

  private ViewTextLengthIndicatorEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView textLengthIndicator) {
    this.rootView = rootView;
    this.editText = editText;
    this.textLengthIndicator = textLengthIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextLengthIndicatorEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextLengthIndicatorEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment waits until after inflation.
    View root = inflater.inflate(R.layout.view_text_length_indicator_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextLengthIndicatorEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first. A missing editText therefore reaches the shared error
      // with id still equal to R.id.editText, and the message names that resource.
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_length_indicator;
      TextView textLengthIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLengthIndicator == null) {
        break missingId;
      }

      return new ViewTextLengthIndicatorEdittextBinding((ConstraintLayout) rootView, editText,
          textLengthIndicator);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
