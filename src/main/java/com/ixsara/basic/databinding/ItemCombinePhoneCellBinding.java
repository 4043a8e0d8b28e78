/*
 * Binds the item_combine_phone_cell layout, whose root LinearLayout is also exposed as
 * phoneContainer. bind performs no id lookups, so it fails only on a null root or on a root that
 * is not a LinearLayout. Both inflate overloads pass the inflated root to bind.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsara.basic.R;

public final class ItemCombinePhoneCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout phoneContainer;

  private ItemCombinePhoneCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phoneContainer) {
    this.rootView = rootView;
    this.phoneContainer = phoneContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombinePhoneCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombinePhoneCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and the root is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_combine_phone_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinePhoneCellBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast,
    // even if a caller passes null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout phoneContainer = (LinearLayout) rootView;
    return new ItemCombinePhoneCellBinding((LinearLayout) rootView, phoneContainer);
  }
}
