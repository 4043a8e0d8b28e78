/*
 * Gives typed access to the item_classify_choose layout: a LinearLayout root holding a text view
 * and a nested LinearLayout. Each inflate overload passes the inflated root to bind. bind finds
 * both children by id, stops at the first one absent, and builds the instance only when both
 * exist.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class ItemClassifyChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvValue;

  /**
   * Found by R.id.item_view in bind rather than taken from the root, so it must exist as a child
   * of the layout for binding to succeed.
   */
  @NonNull
  public final LinearLayout itemView;

  private ItemClassifyChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvValue,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.itemTvValue = itemTvValue;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because false defers attaching. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_classify_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyChooseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.item_tv_value;
      TextView itemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvValue == null) {
        break missingId;
      }

      // item_view is checked second, so when both views are absent the error names item_tv_value.
      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed.
      return new ItemClassifyChooseBinding((LinearLayout) rootView, itemTvValue, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
