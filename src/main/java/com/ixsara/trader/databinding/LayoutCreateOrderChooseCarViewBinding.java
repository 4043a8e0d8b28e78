/*
 * Holds typed references to the views of layout_create_order_choose_car_view: a ConstraintLayout
 * root with a TabLayout, three ImageViews, a plain View, a RecyclerView, a HorizontalScrollView
 * and a LinearLayout. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up all eight children by id and only then calls the private
 * constructor, so a returned binding has no null field, and a layout missing any of those ids
 * raises an exception instead.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixsara.trader.R;

public final class LayoutCreateOrderChooseCarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout chooseCarSlidingTabs;

  @NonNull
  public final ImageView classifyImg;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout tagView;

  /**
   * Private so that bind is the single entry point; every argument has already passed its null
   * check there.
   */
  private LayoutCreateOrderChooseCarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout chooseCarSlidingTabs, @NonNull ImageView classifyImg,
      @NonNull ImageView leftArrow, @NonNull View line, @NonNull RecyclerView recycleView,
      @NonNull ImageView rightArrow, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout tagView) {
    this.rootView = rootView;
    this.chooseCarSlidingTabs = chooseCarSlidingTabs;
    this.classifyImg = classifyImg;
    this.leftArrow = leftArrow;
    this.line = line;
    this.recycleView = recycleView;
    this.rightArrow = rightArrow;
    this.scrollView = scrollView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateOrderChooseCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateOrderChooseCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. Attaching is left to the step below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_create_order_choose_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateOrderChooseCarViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Lookups run in field order and stop at the first absent view, so if both classify_img and
    // tag_view were missing, only classify_img would be reported.
    missingId: {
      id = R.id.choose_car_sliding_tabs;
      TabLayout chooseCarSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (chooseCarSlidingTabs == null) {
        break missingId;
      }

      id = R.id.classify_img;
      ImageView classifyImg = ViewBindings.findChildViewById(rootView, id);
      if (classifyImg == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      LinearLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new LayoutCreateOrderChooseCarViewBinding((ConstraintLayout) rootView,
          chooseCarSlidingTabs, classifyImg, leftArrow, line, recycleView, rightArrow, scrollView,
          tagView);
    }
    // getResourceName turns the int id back into its package:type/entry name; for example, an
    // absent line view gives a message ending in :id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
