/*
 * Holds typed references to the six views of the pop_view_waybill_opeartion layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, which looks up each child by id and builds
 * an instance only when every view is found, so no public field is null on a returned binding. The
 * one-argument inflate passes no parent and no attach. The three-argument form inflates without
 * attaching and then adds the root to the parent itself when asked.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

public final class PopViewWaybillOpeartionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final CommonHorizonItemView waybillNo;

  @NonNull
  public final TextView waybillNoCopy;

  private PopViewWaybillOpeartionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endLocation, @NonNull RecyclerView recycleView,
      @NonNull ImageView rightArrow, @NonNull TextView startLocation,
      @NonNull CommonHorizonItemView waybillNo, @NonNull TextView waybillNoCopy) {
    this.rootView = rootView;
    this.endLocation = endLocation;
    this.recycleView = recycleView;
    this.rightArrow = rightArrow;
    this.startLocation = startLocation;
    this.waybillNo = waybillNo;
    this.waybillNoCopy = waybillNoCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewWaybillOpeartionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewWaybillOpeartionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and it makes
    // inflate return the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.pop_view_waybill_opeartion, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewWaybillOpeartionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break from any step leaves id naming the
    // first view that was not found. For example, if right_arrow is absent, end_location and
    // recycle_view pass, the third check breaks, and the exception names right_arrow.
    missingId: {
      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.waybill_no;
      CommonHorizonItemView waybillNo = ViewBindings.findChildViewById(rootView, id);
      if (waybillNo == null) {
        break missingId;
      }

      id = R.id.waybill_no_copy;
      TextView waybillNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (waybillNoCopy == null) {
        break missingId;
      }

      // The bound root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PopViewWaybillOpeartionBinding((LinearLayout) rootView, endLocation, recycleView,
          rightArrow, startLocation, waybillNo, waybillNoCopy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
