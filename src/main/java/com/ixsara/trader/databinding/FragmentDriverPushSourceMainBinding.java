/*
 * Holds typed references to the views of the push-source map layout, plus a nested binding for its
 * included tool bar. Every field is final and set once by the constructor from a view tree that is
 * already inflated. The static factories either inflate the layout resource fresh or wrap a view
 * that is already inflated. The non-deprecated overloads forward to the deprecated ones, passing
 * the default binding component. FragmentDriverPushSourceMainBindingImpl supplies the concrete
 * views and the rebinding logic.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.loadingButton.LoadingButton;
import com.ixsara.basic.widget.wave.WaveView;
import com.ixsara.trader.R;

public abstract class FragmentDriverPushSourceMainBinding extends ViewDataBinding {
  /**
   * This is the binding of the included tool-bar layout, not a plain view, so that layout's own
   * views and pending work are reached through it.
   */
  @NonNull
  public final CommonToolBarBinding appBarBinding;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView interestCard;

  @NonNull
  public final AppCompatImageButton interestGoodsButton;

  @NonNull
  public final ImageView locationFocusView;

  @NonNull
  public final ImageView locationTagView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageButton settingButton;

  @NonNull
  public final CardView settingCard;

  @NonNull
  public final ConstraintLayout tagView;

  @NonNull
  public final WaveView waveView;

  public FragmentDriverPushSourceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, LoadingButton button, CardView cardView,
      CardView interestCard, AppCompatImageButton interestGoods, ImageView locationFocus,
      ImageView locationTag, MapView map, AppCompatImageButton setting, CardView settingCard,
      ConstraintLayout tagView, WaveView wave) {
    // The local field count sizes the base class's table of observed objects; the Impl subclass
    // passes 1, reserved for the tool-bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appbar;
    this.loadingButton = button;
    this.cardView = cardView;
    this.interestCard = interestCard;
    this.interestGoodsButton = interestGoods;
    this.locationFocusView = locationFocus;
    this.locationTagView = locationTag;
    this.mapView = map;
    this.settingButton = setting;
    this.settingCard = settingCard;
    this.tagView = tagView;
    this.waveView = wave;
  }

  @NonNull
  public static FragmentDriverPushSourceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverPushSourceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource through the data-binding inflater and returns its binding;
    // with attachToRoot false, root only lends layout parameters to the new tree.
    return ViewDataBinding.<FragmentDriverPushSourceMainBinding>inflateInternal(inflater, R.layout.fragment_driver_push_source_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverPushSourceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent, so the tree is built detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverPushSourceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root receives no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentDriverPushSourceMainBinding>inflateInternal(inflater, R.layout.fragment_driver_push_source_main, null, false, component);
  }

  public static FragmentDriverPushSourceMainBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, or no binding of this type can be made
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverPushSourceMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the layout resource up and builds a new binding over the existing view;
    // the cast fails if that view belongs to another layout.
    return (FragmentDriverPushSourceMainBinding)bind(component, view, R.layout.fragment_driver_push_source_main);
  }
}
