/*
 * Keeps typed references to the views of the cell_item_goods_source_accept_info layout, so callers
 * can fill in its text without looking up IDs again. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or calls bind directly on a root view it already
 * holds. bind looks up the eleven child views by ID in a fixed order and stops at the first one
 * that is absent, so a binding it returns never holds a null field. getRoot returns the
 * ConstraintLayout that the caller places on screen.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.textView.AutoAlignTextView;
import com.ixsara.trader.R;

public final class CellItemBelbeNorAcceptInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carItem;

  @NonNull
  public final TextView carItemTitle;

  @NonNull
  public final TextView goodsInfo;

  @NonNull
  public final TextView goodsInfoTitle;

  @NonNull
  public final TextView loadDay;

  @NonNull
  public final TextView loadDayTitle;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoTitle;

  @NonNull
  public final AutoAlignTextView otherInfo;

  @NonNull
  public final TextView otherInfoTitle;

  @NonNull
  public final TextView title;

  private CellItemBelbeNorAcceptInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carItem, @NonNull TextView carItemTitle, @NonNull TextView goodsInfo,
      @NonNull TextView goodsInfoTitle, @NonNull TextView loadDay, @NonNull TextView loadDayTitle,
      @NonNull TextView orderNo, @NonNull TextView orderNoTitle, @NonNull AutoAlignTextView otherInfo,
      @NonNull TextView otherInfoTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.carItem = carItem;
    this.carItemTitle = carItemTitle;
    this.goodsInfo = goodsInfo;
    this.goodsInfoTitle = goodsInfoTitle;
    this.loadDay = loadDay;
    this.loadDayTitle = loadDayTitle;
    this.orderNo = orderNo;
    this.orderNoTitle = orderNoTitle;
    this.otherInfo = otherInfo;
    this.otherInfoTitle = otherInfoTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static CellItemBelbeNorAcceptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemBelbeNorAcceptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because LayoutInflater returns
    // the parent instead of the new root when it attaches. The parent is still passed so the root
    // gets layout params suited to it. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.cell_item_goods_source_accept_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of a layout that is already inflated, such as a recycled item view, and checks
   * that every required child is present before building the binding.
   */
  @NonNull
  public static CellItemBelbeNorAcceptInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.car_item;
      TextView carItem = ViewBindings.findChildViewById(rootView, id);
      if (carItem == null) {
        break missingId;
      }

      id = R.id.car_item_title;
      TextView carItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (carItemTitle == null) {
        break missingId;
      }

      id = R.id.goods_info;
      TextView goodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfo == null) {
        break missingId;
      }

      id = R.id.goods_info_title;
      TextView goodsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoTitle == null) {
        break missingId;
      }

      id = R.id.load_day;
      TextView loadDay = ViewBindings.findChildViewById(rootView, id);
      if (loadDay == null) {
        break missingId;
      }

      id = R.id.load_day_title;
      TextView loadDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadDayTitle == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_title;
      TextView orderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTitle == null) {
        break missingId;
      }

      id = R.id.other_info;
      AutoAlignTextView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.other_info_title;
      TextView otherInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast needs the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CellItemBelbeNorAcceptInfoBinding((ConstraintLayout) rootView, carItem,
          carItemTitle, goodsInfo, goodsInfoTitle, loadDay, loadDayTitle, orderNo, orderNoTitle,
          otherInfo, otherInfoTitle, title);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if car_item is found but car_item_title is not, the text ends with a resource name of the
    // form package:id/car_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
