/*
 * Abstract view binding for the activity_driver_paid_success layout, holding a final reference to
 * each identified view plus the included toolbar's binding. Callers get an instance through the
 * static inflate or bind factories. Each factory passes this layout's resource id to the data
 * binding runtime, which builds the concrete subclass that fills these fields through the
 * constructor. The class declares no data variables, so it only exposes views.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDriverPaidSuccessBinding extends ViewDataBinding {
  /**
   * A binding object for the included common toolbar layout rather than a plain view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final TextView buttonDetail;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CircleImageView emptyImg;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The concrete subclass passes the views by position in exactly this order, and _localFieldCount
   * tells the base class how many observed fields that subclass tracks.
   */
  public ActivityDriverPaidSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, TextView buttonDetail, TextView buttonLogin,
      TextView distance, CircleImageView emptyImg, LinearLayout phoneLayout, TextView tips,
      TextView tipsTitle, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonDetail = buttonDetail;
    this.buttonLogin = buttonLogin;
    this.distance = distance;
    this.emptyImg = emptyImg;
    this.phoneLayout = phoneLayout;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
    this.topLayout = topLayout;
  }

  /**
   * Same as the four-argument overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityDriverPaidSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverPaidSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverPaidSuccessBinding>inflateInternal(inflater, R.layout.activity_driver_paid_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as a null root with attachToRoot false, as the
   * overload below shows.
   */
  @NonNull
  public static ActivityDriverPaidSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverPaidSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverPaidSuccessBinding>inflateInternal(inflater, R.layout.activity_driver_paid_success, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityDriverPaidSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverPaidSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriverPaidSuccessBinding)bind(component, view, R.layout.activity_driver_paid_success);
  }
}
