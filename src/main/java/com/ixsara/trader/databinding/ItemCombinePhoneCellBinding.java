/*
 * Binds item_combine_phone_cell, whose root LinearLayout is also the only exposed view, so no
 * child lookup happens and bind fails only on a null or non-LinearLayout root.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsara.trader.R;

public final class ItemCombinePhoneCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    View root = inflater.inflate(R.layout.item_combine_phone_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinePhoneCellBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null succeeds, and
    // yield a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the phone container.
    LinearLayout phoneContainer = (LinearLayout) rootView;

    // phoneContainer and getRoot() return the same object, so anything added to the container is
    // added to the root.
    return new ItemCombinePhoneCellBinding((LinearLayout) rootView, phoneContainer);
  }
}
