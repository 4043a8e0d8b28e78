/*
 * Binds the waybill_content_with_chart layout, a LinearLayout root with ten children: a divider
 * View, a BelbeNorChartView, a WaybillLocationLayout and TextViews. inflate produces the tree
 * detached, optionally adds it to the parent, then calls bind. bind finds each child by id in a
 * fixed order and stops at the first missing one. The resulting object only holds references; the
 * code here sets no text or data on the views.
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
import com.ixsara.basic.widget.quotation.BelbeNorChartView;
import com.ixsara.basic.widget.waybill.WaybillLocationLayout;

public final class WaybillContentWithChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView carsInfo;

  @NonNull
  public final BelbeNorChartView chartView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView goodsInfo;

  @NonNull
  public final TextView loadInfo;

  @NonNull
  public final WaybillLocationLayout location;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tips;

  /**
   * Private, so instances come only through bind, which checks that every argument is non-null
   * before calling it.
   */
  private WaybillContentWithChartBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView carsInfo,
      @NonNull BelbeNorChartView chartView, @NonNull TextView distance,
      @NonNull TextView goodsInfo, @NonNull TextView loadInfo,
      @NonNull WaybillLocationLayout location, @NonNull TextView price,
      @NonNull TextView status, @NonNull TextView tips) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.carsInfo = carsInfo;
    this.chartView = chartView;
    this.distance = distance;
    this.goodsInfo = goodsInfo;
    this.loadInfo = loadInfo;
    this.location = location;
    this.price = price;
    this.status = status;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillContentWithChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillContentWithChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds manually; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.waybill_content_with_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillContentWithChartBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the id that failed, which is
    // what the exception after the block reports. Example: a layout without tips passes the first
    // nine checks, and the message then names the tips id.
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById searches below rootView and never matches rootView itself, so the root's
      // own id cannot satisfy a lookup.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cars_info;
      TextView carsInfo = ViewBindings.findChildViewById(rootView, id);
      if (carsInfo == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // BelbeNorChartView and WaybillLocationLayout are specific classes. A view of another
      // class under chart_view or location throws ClassCastException instead of the missing-id
      // error.
      BelbeNorChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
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
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException
      // here, after all ten lookups have succeeded.
      return new WaybillContentWithChartBinding((LinearLayout) rootView, bottomLine, carsInfo,
          chartView, distance, goodsInfo, loadInfo, location, price, status, tips);
    }
    // Resolves the failing int id to its resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
