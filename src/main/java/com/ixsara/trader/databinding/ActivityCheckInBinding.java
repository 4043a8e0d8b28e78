/*
 * Holds typed references to the views of the check-in layout. inflate builds the view tree and
 * passes it to bind, or a caller passes an existing tree to bind directly. bind looks up each
 * required id beneath the root in a fixed order and, if all are found, passes them to the private
 * constructor. The first id that cannot be found ends the lookup and throws a NullPointerException
 * naming that id. The object keeps no other state and neither observes nor updates its views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.widget.FlipNumberLayout;
import com.ixsara.trader.R;

/**
 * Every field is final and set once in the constructor, so none is null after a successful bind.
 */
public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts the passed view to LinearLayout only after all
   * lookups succeed, so a root of another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountLevel;

  @NonNull
  public final FlipNumberLayout bitFlip1;

  @NonNull
  public final FlipNumberLayout bitFlip2;

  @NonNull
  public final FlipNumberLayout bitFlip3;

  @NonNull
  public final TextView checkInRules;

  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final TextView coinNumber;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final LinearLayout flipView;

  @NonNull
  public final TextView pointNumber;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button signBtn;

  @NonNull
  public final CommonTabLayout slidingTabs;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityCheckInBinding(@NonNull LinearLayout rootView, @NonNull TextView accountLevel,
      @NonNull FlipNumberLayout bitFlip1, @NonNull FlipNumberLayout bitFlip2,
      @NonNull FlipNumberLayout bitFlip3, @NonNull TextView checkInRules,
      @NonNull TextView checkInTitle, @NonNull TextView coinNumber,
      @NonNull LinearLayout coinsLayout, @NonNull LinearLayout flipView,
      @NonNull TextView pointNumber, @NonNull LinearLayout pointsLayout,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Button signBtn, @NonNull CommonTabLayout slidingTabs,
      @NonNull ConstraintLayout userInfo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.accountLevel = accountLevel;
    this.bitFlip1 = bitFlip1;
    this.bitFlip2 = bitFlip2;
    this.bitFlip3 = bitFlip3;
    this.checkInRules = checkInRules;
    this.checkInTitle = checkInTitle;
    this.coinNumber = coinNumber;
    this.coinsLayout = coinsLayout;
    this.flipView = flipView;
    this.pointNumber = pointNumber;
    this.pointsLayout = pointsLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.signBtn = signBtn;
    this.slidingTabs = slidingTabs;
    this.userInfo = userInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params;
    // attaching is done by the explicit addView below. Passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not the parent, and after any addView.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // id holds the resource id currently being looked up, so after a break it identifies the view
    // that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; the return inside
    // it runs only when every lookup has succeeded.
    missingId: {
      id = R.id.account_level;
      // findChildViewById searches beneath rootView by id; null means no view with this id exists
      // in the tree.
      TextView accountLevel = ViewBindings.findChildViewById(rootView, id);
      if (accountLevel == null) {
        break missingId;
      }

      id = R.id.bit_flip_1;
      FlipNumberLayout bitFlip1 = ViewBindings.findChildViewById(rootView, id);
      if (bitFlip1 == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are absent the message names the first
      // one. For example, with both bit_flip_2 and sign_btn absent, bit_flip_2 is reported.
      id = R.id.bit_flip_2;
      FlipNumberLayout bitFlip2 = ViewBindings.findChildViewById(rootView, id);
      if (bitFlip2 == null) {
        break missingId;
      }

      id = R.id.bit_flip_3;
      FlipNumberLayout bitFlip3 = ViewBindings.findChildViewById(rootView, id);
      if (bitFlip3 == null) {
        break missingId;
      }

      id = R.id.check_in_rules;
      TextView checkInRules = ViewBindings.findChildViewById(rootView, id);
      if (checkInRules == null) {
        break missingId;
      }

      id = R.id.check_in_title;
      TextView checkInTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInTitle == null) {
        break missingId;
      }

      id = R.id.coin_number;
      TextView coinNumber = ViewBindings.findChildViewById(rootView, id);
      if (coinNumber == null) {
        break missingId;
      }

      id = R.id.coins_layout;
      LinearLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.flip_view;
      LinearLayout flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.point_number;
      TextView pointNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointNumber == null) {
        break missingId;
      }

      id = R.id.points_layout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      Button signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      CommonTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All 17 lookups succeeded, so the binding is built with every reference non-null.
      return new ActivityCheckInBinding((LinearLayout) rootView, accountLevel, bitFlip1, bitFlip2,
          bitFlip3, checkInRules, checkInTitle, coinNumber, coinsLayout, flipView, pointNumber,
          pointsLayout, recycleView, refreshLayout, signBtn, slidingTabs, userInfo, viewPager);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view yields an exception rather than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
