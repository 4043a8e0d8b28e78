/*
 * Keeps typed references to the ten child views of the cell_item_push_goods_source layout, whose
 * root is a LinearLayout. inflate builds the layout and passes its root to bind. bind resolves the
 * children by ID in a fixed order and throws at the first one absent, so a binding it returns
 * never holds a null field. The sure button and the tipsLayout container are bound like the text
 * views, so callers can set listeners or visibility on them directly.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.textView.SuffixTextView;
import com.ixsara.basic.widget.waybill.WaybillLocationLayout;
import com.ixsara.trader.R;

public final class CellItemPushBelbeNorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView carsInfo;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView goodsInfo;

  @NonNull
  public final TextView loadInfo;

  @NonNull
  public final WaybillLocationLayout location;

  @NonNull
  public final SuffixTextView price;

  @NonNull
  public final Button sure;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView type;

  private CellItemPushBelbeNorBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView carsInfo, @NonNull TextView distance,
      @NonNull TextView goodsInfo, @NonNull TextView loadInfo,
      @NonNull WaybillLocationLayout location, @NonNull SuffixTextView price, @NonNull Button sure,
      @NonNull LinearLayout tipsLayout, @NonNull TextView type) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.carsInfo = carsInfo;
    this.distance = distance;
    this.goodsInfo = goodsInfo;
    this.loadInfo = loadInfo;
    this.location = location;
    this.price = price;
    this.sure = sure;
    this.tipsLayout = tipsLayout;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemPushBelbeNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemPushBelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned, not the parent; a true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.cell_item_push_goods_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemPushBelbeNorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // bottom_line is bound as a plain View, so its widget class is not checked.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cars_info;
      TextView carsInfo = ViewBindings.findChildViewById(rootView, id);
      if (carsInfo == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.goods_info;
      TextView goodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfo == null) {
        break missingId;
      }

      id = R.id.load_info;
      TextView loadInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadInfo == null) {
        break missingId;
      }

      id = R.id.location;
      WaybillLocationLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.price;
      // The view under price must be a SuffixTextView, or the assignment throws
      // ClassCastException.
      SuffixTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sure;
      // The view under sure must be a Button, or the assignment throws ClassCastException.
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      // tips_layout must itself be a LinearLayout, separate from the root; another container class
      // under that ID fails with ClassCastException.
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must also be a LinearLayout for
      // the cast.
      return new CellItemPushBelbeNorBinding((LinearLayout) rootView, bottomLine, carsInfo,
          distance, goodsInfo, loadInfo, location, price, sure, tipsLayout, type);
    }
    // Names the first ID that was not found, for example package:id/load_info when the four views
    // before it exist but load_info does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
