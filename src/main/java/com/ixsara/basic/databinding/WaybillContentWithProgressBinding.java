/*
 * Binds the waybill_content_with_progress layout, a LinearLayout root with twelve children.
 * Besides TextViews these are a RoundProgressWithCenteredTextView, a WaybillLocationLayout, a
 * LinearLayout under tips_layout and a plain View under bottom_line. inflate creates the tree and
 * delegates to bind. bind walks the ids in a fixed order, breaks out on the first absent view and
 * throws with that id's resource name. A successful bind hands every view to the private
 * constructor, so all twelve public fields are non-null for the object's whole life.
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
import com.ixsara.basic.widget.RoundProgressWithCenteredTextView;
import com.ixsara.basic.widget.waybill.WaybillLocationLayout;

public final class WaybillContentWithProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under bottom_line.
   */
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
  public final TextView price;

  @NonNull
  public final RoundProgressWithCenteredTextView progressBar;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tips;

  /**
   * Exposed as LinearLayout, so the view under tips_layout must be a LinearLayout or subclass, or
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView type;

  /**
   * Arguments arrive in the alphabetical order of their ids, which is also the lookup order in
   * bind. Many adjacent parameters are TextViews, so a reordering would compile but wire the wrong
   * views.
   */
  private WaybillContentWithProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView carsInfo, @NonNull TextView distance,
      @NonNull TextView goodsInfo, @NonNull TextView loadInfo,
      @NonNull WaybillLocationLayout location, @NonNull TextView price,
      @NonNull RoundProgressWithCenteredTextView progressBar, @NonNull TextView status,
      @NonNull TextView tips, @NonNull LinearLayout tipsLayout, @NonNull TextView type) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.carsInfo = carsInfo;
    this.distance = distance;
    this.goodsInfo = goodsInfo;
    this.loadInfo = loadInfo;
    this.location = location;
    this.price = price;
    this.progressBar = progressBar;
    this.status = status;
    this.tips = tips;
    this.tipsLayout = tipsLayout;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillContentWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillContentWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given; the addView below does that. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.waybill_content_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillContentWithProgressBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id holding the absent view's id, so the error
    // after the block can name it.
    missingId: {
      id = R.id.bottom_line;
      // Lookups search only descendants of rootView, never rootView itself.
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
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // WebProgressViewBinding looks up the same progress_bar id as a ProgressBar, while here it
      // must be a RoundProgressWithCenteredTextView. Each layout therefore has its own view type
      // under that id.
      id = R.id.progress_bar;
      RoundProgressWithCenteredTextView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here.
      return new WaybillContentWithProgressBinding((LinearLayout) rootView, bottomLine, carsInfo,
          distance, goodsInfo, loadInfo, location, price, progressBar, status, tips, tipsLayout,
          type);
    }
    // Turns the int id into its resource name, so the NullPointerException message shows which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
