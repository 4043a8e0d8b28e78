/*
 * Binds the widget_common_keyboard_input layout, whose root is a ConstraintLayout, to typed fields
 * for eight plain View lines and fourteen TextViews. inflate always inflates detached, optionally
 * adds the root to the given parent, and then hands the tree to bind. bind resolves each id in
 * turn and stops at the first absent one with a NullPointerException that names it. Otherwise it
 * passes all views to the private constructor. Nothing is changed after construction, so the
 * object only caches the lookups for the caller.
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

/**
 * Meets the ViewBinding getRoot contract through the private ConstraintLayout root field.
 */
public final class WidgetCommonKeyboardInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * line through line7 are declared as plain View, so a view of any class under those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  /**
   * The digits are kept as ten separate fields, not an array, so code that wants to loop over them
   * has to gather them itself.
   */
  @NonNull
  public final TextView number0;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView number5;

  @NonNull
  public final TextView number6;

  @NonNull
  public final TextView number7;

  @NonNull
  public final TextView number8;

  @NonNull
  public final TextView number9;

  /**
   * The four non-digit fields come after the digits in both constructor and lookup order, so an
   * absent one among them is reported only after all ten digit ids were found.
   */
  @NonNull
  public final TextView numberDelete;

  @NonNull
  public final TextView numberEmpty;

  @NonNull
  public final TextView numberPoint;

  @NonNull
  public final TextView numberSure;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private WidgetCommonKeyboardInputBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull TextView number0,
      @NonNull TextView number1, @NonNull TextView number2, @NonNull TextView number3,
      @NonNull TextView number4, @NonNull TextView number5, @NonNull TextView number6,
      @NonNull TextView number7, @NonNull TextView number8, @NonNull TextView number9,
      @NonNull TextView numberDelete, @NonNull TextView numberEmpty, @NonNull TextView numberPoint,
      @NonNull TextView numberSure) {
    this.root = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.numberDelete = numberDelete;
    this.numberEmpty = numberEmpty;
    this.numberPoint = numberPoint;
    this.numberSure = numberSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetCommonKeyboardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: it passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommonKeyboardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below so that the
    // returned view is the ConstraintLayout root.
    View root = inflater.inflate(R.layout.widget_common_keyboard_input, parent, false);
    if (attachToParent) {
      // Dereferences parent directly, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below, or the final cast fails.
   */
  @NonNull
  public static WidgetCommonKeyboardInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Example: in a layout lacking line3, the lookups of line, line1 and line2 succeed, id
      // becomes R.id.line3, the break fires, and the exception names that id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.number_0;
      TextView number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      TextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      TextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      TextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      TextView number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number_8;
      TextView number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number_9;
      TextView number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.number_delete;
      TextView numberDelete = ViewBindings.findChildViewById(rootView, id);
      if (numberDelete == null) {
        break missingId;
      }

      id = R.id.number_empty;
      TextView numberEmpty = ViewBindings.findChildViewById(rootView, id);
      if (numberEmpty == null) {
        break missingId;
      }

      id = R.id.number_point;
      TextView numberPoint = ViewBindings.findChildViewById(rootView, id);
      if (numberPoint == null) {
        break missingId;
      }

      id = R.id.number_sure;
      TextView numberSure = ViewBindings.findChildViewById(rootView, id);
      if (numberSure == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new WidgetCommonKeyboardInputBinding((ConstraintLayout) rootView, line, line1, line2,
          line3, line4, line5, line6, line7, number0, number1, number2, number3, number4, number5,
          number6, number7, number8, number9, numberDelete, numberEmpty, numberPoint, numberSure);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
