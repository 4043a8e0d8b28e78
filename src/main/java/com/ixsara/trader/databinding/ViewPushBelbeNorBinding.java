/*
 * Binds the view_push_goods_source layout, holding its root ConstraintLayout and nine child views:
 * two Buttons, four TextViews, a LinearLayout, a WaybillLocationLayout and a SuffixTextView. Both
 * inflate overloads build the view and call bind. bind resolves each child by id in declaration
 * order and throws on the first one missing, so a returned binding never has a null field. Callers
 * then reach the child views through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.textView.SuffixTextView;
import com.ixsara.basic.widget.waybill.WaybillLocationLayout;
import com.ixsara.trader.R;

public final class ViewPushBelbeNorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout feeView;

  /**
   * The lookup is generic and casts at assignment, so a view with the location id that is not a
   * WaybillLocationLayout throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public final WaybillLocationLayout location;

  @NonNull
  public final SuffixTextView price;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView type;

  private ViewPushBelbeNorBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull TextView distance, @NonNull LinearLayout feeView,
      @NonNull WaybillLocationLayout location, @NonNull SuffixTextView price,
      @NonNull TextView priceTip, @NonNull Button sure, @NonNull TextView topTips,
      @NonNull TextView type) {
    this.root = rootView;
    this.cancel = cancel;
    this.distance = distance;
    this.feeView = feeView;
    this.location = location;
    this.price = price;
    this.priceTip = priceTip;
    this.sure = sure;
    this.topTips = topTips;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPushBelbeNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushBelbeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that bind receives the inflated root and not the parent; the
    // parent still supplies layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.view_push_goods_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushBelbeNorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the missing child.
    // For example, with cancel and distance present but fee_view absent, the message names
    // fee_view and the remaining six ids are never searched.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fee_view;
      LinearLayout feeView = ViewBindings.findChildViewById(rootView, id);
      if (feeView == null) {
        break missingId;
      }

      id = R.id.location;
      WaybillLocationLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.price;
      SuffixTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_tip;
      TextView priceTip = ViewBindings.findChildViewById(rootView, id);
      if (priceTip == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.top_tips;
      TextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four TextViews share a type,
      // so swapping distance, priceTip, topTips or type would compile and silently bind the wrong
      // views.
      return new ViewPushBelbeNorBinding((ConstraintLayout) rootView, cancel, distance, feeView,
          location, price, priceTip, sure, topTips, type);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
