/*
 * Keeps typed references to the four child views of the cell_item_goods_source_push_setting
 * layout. inflate builds the layout and passes its root to bind, which resolves the children in
 * order and stops at the first that is absent. A binding it returns therefore holds a non-null
 * divider, switch, location layout and time item.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;
import com.ixsara.basic.widget.waybill.WaybillLocationLayout;
import com.ixsara.trader.R;

public final class CellItemBelbeNorPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Switch goodsSettingStatus;

  @NonNull
  public final WaybillLocationLayout location;

  @NonNull
  public final CommonHorizonItemView time;

  private CellItemBelbeNorPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull Switch goodsSettingStatus,
      @NonNull WaybillLocationLayout location, @NonNull CommonHorizonItemView time) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.goodsSettingStatus = goodsSettingStatus;
    this.location = location;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemBelbeNorPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemBelbeNorPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_item_goods_source_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemBelbeNorPushSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // bottom_line is bound as a plain View, so any widget class under that ID is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.goods_setting_status;
      // The view under goods_setting_status must be an android.widget.Switch, or the assignment
      // throws ClassCastException.
      Switch goodsSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodsSettingStatus == null) {
        break missingId;
      }

      id = R.id.location;
      WaybillLocationLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.time;
      CommonHorizonItemView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CellItemBelbeNorPushSettingBinding((LinearLayout) rootView, bottomLine,
          goodsSettingStatus, location, time);
    }
    // Names the first ID whose lookup returned null, for example a resource name of the form
    // package:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
