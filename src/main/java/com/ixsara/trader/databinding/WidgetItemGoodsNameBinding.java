/*
 * Binds the views of the widget_item_goods_name layout. inflate loads the layout detached, adds it
 * to parent only when attachToParent is true, and then calls bind. bind keeps the root twice, once
 * as the private root and once as contentView, and looks up a single goods_name TextView. If that
 * view is absent, bind throws a NullPointerException naming the missing ID.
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

public final class WidgetItemGoodsNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView goodsName;

  private WidgetItemGoodsNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView goodsName) {
    this.root = rootView;
    this.contentView = contentView;
    this.goodsName = goodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetItemGoodsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemGoodsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item_goods_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemGoodsNameBinding bind(@NonNull View rootView) {
    // contentView is the root view itself, so contentView and getRoot() return the same
    // LinearLayout object.
    LinearLayout contentView = (LinearLayout) rootView;

    int id;
    // id is set before the lookup so the code after the labelled block can report which view was
    // missing.
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so a root that is not a LinearLayout would already
      // have failed at the contentView cast.
      return new WidgetItemGoodsNameBinding((LinearLayout) rootView, contentView, goodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
