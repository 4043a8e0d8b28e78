/*
 * Binds the item_date layout: a ConstraintLayout root, a LinearLayout child and a week text view.
 * The root is exposed twice, as rootView and as constraintLayout. Each inflate overload passes the
 * inflated root to bind. bind looks up check_in_image and then tvWeek, and throws naming the first
 * id it cannot find.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkInImage;

  /**
   * The same object as rootView, because bind casts the root and assigns it here with no id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView weekText;

  /**
   * The parameter tvWeek is stored in the field weekText, and bind finds it under R.id.tvWeek.
   */
  private ItemDateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout checkInImage,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.checkInImage = checkInImage;
    this.constraintLayout = constraintLayout;
    this.weekText = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only, since false defers attaching. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // check_in_image is looked up first. If it is absent, the error names it and the root cast
      // below is never reached.
      id = R.id.check_in_image;
      LinearLayout checkInImage = ViewBindings.findChildViewById(rootView, id);
      if (checkInImage == null) {
        break missingId;
      }

      // No id is set because nothing is looked up. A non-ConstraintLayout root fails here with
      // ClassCastException, after check_in_image was already found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // If tvWeek is missing, id now holds R.id.tvWeek, so the error names tvWeek and not
      // check_in_image.
      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemDateBinding((ConstraintLayout) rootView, checkInImage, constraintLayout,
          tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
