/*
 * Binds item_created_order, a list item with eleven required child views, including a LinearLayout
 * bottom line, two DrawableTextViews, a location layout, order content, an order-number item view,
 * four TextViews and a phone row. inflate creates the tree and hands it to bind, which resolves
 * the children one by one in the order the fields are declared and stops at the first missing one.
 * The constructor is private, so each instance comes from bind with all eleven fields non-null.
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

import com.ixsara.basic.widget.DrawableTextView;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;
import com.ixsara.basic.widget.orderItemCell.OrderContentLayout;
import com.ixsara.basic.widget.waybill.WaybillLocationLayout;
import com.ixsara.trader.R;

public final class ItemCreatedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the waybill item bindings, bottom_line here is a LinearLayout, so the layout must
   * declare that id on a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final DrawableTextView dispatch;

  @NonNull
  public final WaybillLocationLayout location;

  @NonNull
  public final OrderContentLayout orderContent;

  @NonNull
  public final CommonHorizonItemView orderNo;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView phoneCall;

  @NonNull
  public final TextView phoneName;

  @NonNull
  public final LinearLayout phoneView;

  @NonNull
  public final TextView quotationInfo;

  @NonNull
  public final DrawableTextView uploadImg;

  /**
   * Parameters follow the lookup order in bind, and the call at the end of bind passes them by
   * position, so the adjacent TextView parameters could be swapped without a compile error.
   */
  private ItemCreatedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLine, @NonNull DrawableTextView dispatch,
      @NonNull WaybillLocationLayout location, @NonNull OrderContentLayout orderContent,
      @NonNull CommonHorizonItemView orderNo, @NonNull TextView orderTime,
      @NonNull TextView phoneCall, @NonNull TextView phoneName, @NonNull LinearLayout phoneView,
      @NonNull TextView quotationInfo, @NonNull DrawableTextView uploadImg) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dispatch = dispatch;
    this.location = location;
    this.orderContent = orderContent;
    this.orderNo = orderNo;
    this.orderTime = orderTime;
    this.phoneCall = phoneCall;
    this.phoneName = phoneName;
    this.phoneView = phoneView;
    this.quotationInfo = quotationInfo;
    this.uploadImg = uploadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_created_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatedOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several views are missing, the error names
      // the first in that order, for example bottom_line before upload_img.
      id = R.id.bottom_line;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dispatch;
      DrawableTextView dispatch = ViewBindings.findChildViewById(rootView, id);
      if (dispatch == null) {
        break missingId;
      }

      id = R.id.location;
      WaybillLocationLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.order_content;
      OrderContentLayout orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.order_no;
      CommonHorizonItemView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.phone_call;
      TextView phoneCall = ViewBindings.findChildViewById(rootView, id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.phone_name;
      TextView phoneName = ViewBindings.findChildViewById(rootView, id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.phone_view;
      LinearLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.quotation_info;
      TextView quotationInfo = ViewBindings.findChildViewById(rootView, id);
      if (quotationInfo == null) {
        break missingId;
      }

      id = R.id.upload_img;
      DrawableTextView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemCreatedOrderBinding((LinearLayout) rootView, bottomLine, dispatch, location,
          orderContent, orderNo, orderTime, phoneCall, phoneName, phoneView, quotationInfo,
          uploadImg);
    }
    // id holds the last identifier assigned, which is the failed one; if only phone_view is
    // absent, id is R.id.phone_view and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
