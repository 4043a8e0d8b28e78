/*
 * Binds the item_header_clear layout, exposing its LinearLayout root a second time as line. bind
 * performs no id lookups, so it fails only when the root is null or is not a LinearLayout. Both
 * inflate overloads pass the inflated root to bind.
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

public final class ItemHeaderClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout line;

  private ItemHeaderClearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.item_header_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderClearBinding bind(@NonNull View rootView) {
    // The explicit null check throws with the message rootView before the root is cast and stored
    // twice.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout line = (LinearLayout) rootView;
    return new ItemHeaderClearBinding((LinearLayout) rootView, line);
  }
}
