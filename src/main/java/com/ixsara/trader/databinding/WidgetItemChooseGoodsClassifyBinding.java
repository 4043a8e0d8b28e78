/*
 * Binds one row of the widget_item_choose_goods_classify layout: a LinearLayout root and an
 * item_title TextView. inflate builds the row, adds it to a parent only when asked, and calls
 * bind. bind looks up the title and throws with the missing id's resource name if it is not found.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

public final class WidgetItemChooseGoodsClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Non-null once bind returns; the only child this row exposes.
   */
  @NonNull
  public final TextView itemTitle;

  private WidgetItemChooseGoodsClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitle) {
    this.root = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetItemChooseGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemChooseGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row the parent's layout params while inflate
    // still returns the row itself, not the parent, which bind requires.
    View root = inflater.inflate(R.layout.widget_item_choose_goods_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemChooseGoodsClassifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_title;
      // A view with this id that is not a TextView fails the generic cast with ClassCastException
      // instead of reaching the missing-view error.
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the title check
      // has already passed.
      return new WidgetItemChooseGoodsClassifyBinding((LinearLayout) rootView, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing item_title resource in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
