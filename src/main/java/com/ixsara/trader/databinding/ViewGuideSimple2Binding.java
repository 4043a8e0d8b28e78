/*
 * Holds the root ConstraintLayout of the view_guide_simple_2 layout behind the ViewBinding
 * interface. Both inflate overloads create the view and pass it to bind. bind checks the root for
 * null and casts it. The layout exposes no child views, so getRoot is the only way to reach what
 * was inflated.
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

public final class ViewGuideSimple2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ViewGuideSimple2Binding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGuideSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new view itself and not the parent,
    // while the parent still supplies layout params. The view is then added only on request, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_guide_simple_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSimple2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, not the
    // NullPointerException above.
    return new ViewGuideSimple2Binding((ConstraintLayout) rootView);
  }
}
