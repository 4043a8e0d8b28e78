/*
 * Binds the goods_resource_content_layout layout, a LinearLayout root holding two TextViews
 * exposed as carItem and goodsItem. Inflation always happens detached, the root is added to the
 * parent by hand when asked, and bind then checks both ids, throwing if either view is absent.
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

public final class GoodsResourceContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carItem;

  @NonNull
  public final TextView goodsItem;

  private GoodsResourceContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carItem, @NonNull TextView goodsItem) {
    this.rootView = rootView;
    this.carItem = carItem;
    this.goodsItem = goodsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsResourceContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsResourceContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view stays the layout root; a true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.goods_resource_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsResourceContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // car_item is checked first, so when both views are missing the message names car_item.
      id = R.id.car_item;
      TextView carItem = ViewBindings.findChildViewById(rootView, id);
      if (carItem == null) {
        break missingId;
      }

      id = R.id.goods_item;
      TextView goodsItem = ViewBindings.findChildViewById(rootView, id);
      if (goodsItem == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new GoodsResourceContentLayoutBinding((LinearLayout) rootView, carItem, goodsItem);
    }
    // Converts the id left by the failed lookup into a resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
