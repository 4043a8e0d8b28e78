/*
 * View binding for the fragment_simple_recycleview layout. inflate creates the layout without
 * attaching it, then hands it to bind. bind looks up the recycler view, the refresh layout and the
 * small banner view by id, and throws a NullPointerException naming the first one it cannot find.
 * The root is cast to LinearLayout, so the layout's root must be one.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.trader.R;

public final class FragmentSimpleRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View smallBannerView;

  private FragmentSimpleRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View smallBannerView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.smallBannerView = smallBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_simple_recycleview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleRecycleviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id, so
    // the constructor is skipped and the code below reports exactly the missing one.
    missingId: {
      id = R.id.recycle_view;
      // The lookup searches rootView's descendants, and the assignment fails with a
      // ClassCastException if the view found is not a RecyclerView.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.small_banner_view;
      View smallBannerView = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerView == null) {
        break missingId;
      }

      // Every view has been found at this point, so each non-null field annotation holds.
      return new FragmentSimpleRecycleviewBinding((LinearLayout) rootView, recycleView,
          refreshLayout, smallBannerView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
