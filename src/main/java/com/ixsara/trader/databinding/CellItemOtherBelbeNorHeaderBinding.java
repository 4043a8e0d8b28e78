/*
 * Wraps the root LinearLayout of the cell_item_other_goods_source_header layout; the binding holds
 * no child views, only the root.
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

public final class CellItemOtherBelbeNorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellItemOtherBelbeNorHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemOtherBelbeNorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemOtherBelbeNorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_item_other_goods_source_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemOtherBelbeNorHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only checks bind
    // makes. A null root fails here with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellItemOtherBelbeNorHeaderBinding((LinearLayout) rootView);
  }
}
