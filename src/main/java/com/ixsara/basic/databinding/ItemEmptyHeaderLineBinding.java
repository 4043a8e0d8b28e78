/*
 * Binds the item_empty_header_line layout, which exposes only its LinearLayout root and no child
 * views. Both inflate overloads pass the inflated root to bind. With no lookups, bind fails only
 * when the root is null or is not a LinearLayout.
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

public final class ItemEmptyHeaderLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyHeaderLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyHeaderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyHeaderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_header_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyHeaderLineBinding bind(@NonNull View rootView) {
    // The explicit null check throws with the message rootView before the LinearLayout cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemEmptyHeaderLineBinding((LinearLayout) rootView);
  }
}
