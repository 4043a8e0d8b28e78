/*
 * Binds the waybill_comment_content layout, whose root is a ConstraintLayout holding four
 * TextViews. inflate creates the tree detached, adds it to the parent only on request, then calls
 * bind. bind looks up each child by id in a fixed order and throws on the first absent one. Only a
 * complete set reaches the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class WaybillCommentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carItem;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView expFee;

  @NonNull
  public final TextView goodsItem;

  private WaybillCommentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carItem, @NonNull TextView distance, @NonNull TextView expFee,
      @NonNull TextView goodsItem) {
    this.rootView = rootView;
    this.carItem = carItem;
    this.distance = distance;
    this.expFee = expFee;
    this.goodsItem = goodsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params but defers attaching;
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.waybill_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillCommentContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a goto. Each failed lookup breaks out while id still holds the
    // id that failed, so the code after the block can name it. Example: if distance is absent, id
    // equals R.id.distance and the exception names that resource.
    missingId: {
      id = R.id.car_item;
      TextView carItem = ViewBindings.findChildViewById(rootView, id);
      if (carItem == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.exp_fee;
      TextView expFee = ViewBindings.findChildViewById(rootView, id);
      if (expFee == null) {
        break missingId;
      }

      id = R.id.goods_item;
      TextView goodsItem = ViewBindings.findChildViewById(rootView, id);
      if (goodsItem == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type throws ClassCastException
      // here rather than the missing-id error.
      return new WaybillCommentContentBinding((ConstraintLayout) rootView, carItem, distance,
          expFee, goodsItem);
    }
    // getResourceName turns the int id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
