/*
 * Binds the driver waybill feedback layout through view binding, without data binding state.
 * inflate inflates the layout unattached, adds it to the parent if asked, and passes the root to
 * bind. bind looks up the tab bar, the toolbar include and the ViewPager2 in that order, and wraps
 * the toolbar view with CommonToolBarBinding.bind. If any view is missing, it throws
 * NullPointerException naming the first id it could not find.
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

public final class ActivityDriverWaybillFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout slidingTabs;

  @NonNull
  public final CommonToolBarBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDriverWaybillFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout slidingTabs, @NonNull CommonToolBarBinding toolbarLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverWaybillFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverWaybillFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; attaching happens by hand next, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_driver_waybill_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverWaybillFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the view that failed. For
    // example, a missing view_pager reports R.id.view_pager.
    int id;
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
      // The toolbar is found as a plain View and then bound to its own binding type.
      CommonToolBarBinding toolbarLayoutBinding = CommonToolBarBinding.bind(toolbarLayout);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root, so the layout's root must be a LinearLayout.
      return new ActivityDriverWaybillFeedbackBinding((LinearLayout) rootView, slidingTabs,
          toolbarLayoutBinding, viewPager);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
