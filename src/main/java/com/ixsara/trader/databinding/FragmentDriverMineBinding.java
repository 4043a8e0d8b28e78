/*
 * Holds typed references to the views of the driver's profile layout, such as the toolbar, refresh
 * container, user info block, rating and volume items, bank status, banner and menu items, and
 * offers factories to inflate or bind it. All factories resolve to R.layout.fragment_driver_mine
 * and differ only in parent, attachment and binding component. No variable setters are declared,
 * so these fields and the ViewDataBinding methods are the whole surface.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.widget.BannerView;
import com.ixsara.basic.widget.DrawableTextView;
import com.ixsara.basic.widget.MineItemLayout;
import com.ixsara.basic.widget.NetBankStatusLayout;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;
import com.ixsara.basic.widget.imageview.RoundImageView;
import com.ixsara.trader.R;

public abstract class FragmentDriverMineBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView accountStatus;

  @NonNull
  public final NetBankStatusLayout bankStatusLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final DrawableTextView checkIn;

  @NonNull
  public final TextView entName;

  @NonNull
  public final CommonHorizonItemView evaluateRate;

  @NonNull
  public final TextView name;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final MineItemLayout system;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CommonHorizonItemView tradingVolume;

  @NonNull
  public final MineItemLayout transaction;

  @NonNull
  public final RoundImageView userImage;

  @NonNull
  public final ConstraintLayout userInfo;

  /**
   * Stores each resolved view as given; the parameter order must match the order in which the
   * subclass passes its slots.
   */
  public FragmentDriverMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView accountStatus, NetBankStatusLayout bankStatusLayout, BannerView bannerView,
      DrawableTextView checkIn, TextView entName, CommonHorizonItemView evaluateRate, TextView name,
      SmartRefreshLayout refreshLayout, TextView rightBtn, MineItemLayout system, Toolbar toolbar,
      CommonHorizonItemView tradingVolume, MineItemLayout transaction, RoundImageView userImage,
      ConstraintLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountStatus = accountStatus;
    this.bankStatusLayout = bankStatusLayout;
    this.bannerView = bannerView;
    this.checkIn = checkIn;
    this.entName = entName;
    this.evaluateRate = evaluateRate;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.rightBtn = rightBtn;
    this.system = system;
    this.toolbar = toolbar;
    this.tradingVolume = tradingVolume;
    this.transaction = transaction;
    this.userImage = userImage;
    this.userInfo = userInfo;
  }

  /**
   * Delegates with the default component; with attachToRoot false the parent only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentDriverMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriverMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverMineBinding>inflateInternal(inflater, R.layout.fragment_driver_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves attaching the root view to the caller.
   */
  @NonNull
  public static FragmentDriverMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentDriverMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverMineBinding>inflateInternal(inflater, R.layout.fragment_driver_mine, null, false, component);
  }

  /**
   * Binds an existing view from fragment_driver_mine using the default component.
   */
  public static FragmentDriverMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding made for this layout being a FragmentDriverMineBinding.
   */
  @Deprecated
  public static FragmentDriverMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDriverMineBinding)bind(component, view, R.layout.fragment_driver_mine);
  }
}
