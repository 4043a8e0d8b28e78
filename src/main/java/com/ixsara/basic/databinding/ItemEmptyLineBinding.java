/*
 * Binds the item_empty_line layout, which exposes only its LinearLayout root. Both inflate
 * overloads send the inflated root to bind. With no lookups, bind fails only on a null root or a
 * root that is not a LinearLayout.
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

public final class ItemEmptyLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params without attaching. The attachToParent branch
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyLineBinding bind(@NonNull View rootView) {
    // The explicit null check throws with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemEmptyLineBinding((LinearLayout) rootView);
  }
}
