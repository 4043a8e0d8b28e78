/*
 * Keeps typed references to the seven views of the cell_item_goods_source layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind; bind resolves each child by
 * ID in order and builds the binding only when all of them are found. Several fields are custom
 * widget types, so the view under each ID must be of the declared class.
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

import com.ixsara.basic.widget.quotation.BelbeNorChartView;
import com.ixsara.basic.widget.quotation.BelbeNorContentLayout;
import com.ixsara.basic.widget.textView.SuffixTextView;
import com.ixsara.basic.widget.waybill.WaybillLocationLayout;
import com.ixsara.trader.R;

public final class CellItemBelbeNorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BelbeNorChartView chartView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final BelbeNorContentLayout belbeNorContent;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final WaybillLocationLayout location;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final SuffixTextView quotationInfo;

  private CellItemBelbeNorBinding(@NonNull LinearLayout rootView,
      @NonNull BelbeNorChartView chartView, @NonNull TextView distance,
      @NonNull BelbeNorContentLayout belbeNorContent, @NonNull TextView goodsType,
      @NonNull WaybillLocationLayout location, @NonNull TextView orderTime,
      @NonNull SuffixTextView quotationInfo) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.distance = distance;
    this.belbeNorContent = belbeNorContent;
    this.goodsType = goodsType;
    this.location = location;
    this.orderTime = orderTime;
    this.quotationInfo = quotationInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemBelbeNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemBelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is returned. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.cell_item_goods_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemBelbeNorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart_view;
      BelbeNorChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // The lookup uses the ID goods_source_content, so a change to that ID in the layout has to
      // be made here too.
      id = R.id.goods_source_content;
      BelbeNorContentLayout belbeNorContent = ViewBindings.findChildViewById(rootView, id);
      if (belbeNorContent == null) {
        break missingId;
      }

      id = R.id.goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.location;
      WaybillLocationLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.quotation_info;
      SuffixTextView quotationInfo = ViewBindings.findChildViewById(rootView, id);
      if (quotationInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new CellItemBelbeNorBinding((LinearLayout) rootView, chartView, distance,
          belbeNorContent, goodsType, location, orderTime, quotationInfo);
    }
    // Builds the message from the ID of the first lookup that failed; for example, a missing
    // order_time gives a name of the form package:id/order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
