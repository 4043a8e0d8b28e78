/*
 * Wraps the activity_disptach_driver_list layout, a LinearLayout root holding a CommonTabLayout,
 * an included toolbar and a ViewPager2. inflate creates the tree unattached, adds it to the parent
 * on request and calls bind. bind resolves each child by id, wraps the toolbar include in its own
 * binding, and throws naming the first id it cannot find.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public final class ActivityDisptachDriverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout slidingTabs;

  @NonNull
  public final CommonToolBarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The toolbar include arrives as toolbarLayout, named after its id, and is kept in the field
   * named toolbar.
   */
  private ActivityDisptachDriverListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout slidingTabs, @NonNull CommonToolBarBinding toolbarLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisptachDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisptachDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; a parent must be supplied when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_disptach_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisptachDriverListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: sliding_tabs, then toolbar_layout, then view_pager, and
    // the first one not found is reported.
    missingId: {
      id = R.id.sliding_tabs;
      CommonTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include's root view is handed to CommonToolBarBinding.bind, so the toolbar's children
      // are reached through that binding.
      CommonToolBarBinding binding_toolbarLayout = CommonToolBarBinding.bind(toolbarLayout);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityDisptachDriverListBinding((LinearLayout) rootView, slidingTabs,
          binding_toolbarLayout, viewPager);
    }
    // Reached only through a break, so id is the view that was not found, e.g. view_pager when the
    // first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
