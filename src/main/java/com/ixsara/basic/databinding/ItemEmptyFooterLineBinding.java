/*
 * Binds the item_empty_footer_line layout, which exposes only its LinearLayout root and no child
 * views. Both inflate overloads route the inflated root through bind. With no lookups, bind fails
 * only on a null root or a root that is not a LinearLayout.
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

public final class ItemEmptyFooterLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyFooterLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyFooterLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyFooterLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params without attaching. The addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_footer_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyFooterLineBinding bind(@NonNull View rootView) {
    // The explicit null check throws with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemEmptyFooterLineBinding((LinearLayout) rootView);
  }
}
