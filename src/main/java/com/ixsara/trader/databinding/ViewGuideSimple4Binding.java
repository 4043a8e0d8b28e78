/*
 * Exposes the root ConstraintLayout of view_guide_simple_4 through ViewBinding. Each inflate call
 * creates the view and routes it through bind, which checks for null and casts; no children are
 * looked up. The null-parent overload yields an unattached root with no parent layout params.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsara.trader.R;

public final class ViewGuideSimple4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ViewGuideSimple4Binding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGuideSimple4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSimple4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate hand back the inflated root rather than the parent. Attaching
    // is a separate addView, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_guide_simple_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSimple4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new ViewGuideSimple4Binding((ConstraintLayout) rootView);
  }
}
