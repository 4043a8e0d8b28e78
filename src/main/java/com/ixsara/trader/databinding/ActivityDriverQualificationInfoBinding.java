/*
 * Abstract view binding for the activity_driver_qualification_info layout. It exposes the included
 * toolbar binding, a refresh container, four CommonHorizonItemView rows, an empty-state block and
 * a few text and layout views. Every static inflate or bind factory hands
 * R.layout.activity_driver_qualification_info to the data binding runtime, which builds the
 * concrete subclass and passes each view through the constructor. No data variables are declared.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;
import com.ixsara.trader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDriverQualificationInfoBinding extends ViewDataBinding {
  /**
   * Binding of the included common toolbar layout, not a plain view.
   */
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final TextView changeTips;

  @NonNull
  public final LinearLayout changeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView emptyImg;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * One of four CommonHorizonItemView rows (idCardNo, name, plateNumber, vin), a different widget
   * type from the CommonHorizonInputView inputs.
   */
  @NonNull
  public final CommonHorizonItemView idCardNo;

  @NonNull
  public final CommonHorizonItemView name;

  @NonNull
  public final CommonHorizonItemView plateNumber;

  /**
   * A TextView despite the Btn suffix, so only TextView behaviour is available.
   */
  @NonNull
  public final TextView qulificationBtn;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View smallBannerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CommonHorizonItemView vin;

  /**
   * The concrete subclass passes the fourteen views by position in this order, so the order must
   * stay in step with it.
   */
  public ActivityDriverQualificationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, TextView changeTips,
      LinearLayout changeView, LinearLayout container, CircleImageView emptyImg,
      LinearLayout emptyView, CommonHorizonItemView idCardNo, CommonHorizonItemView name,
      CommonHorizonItemView plateNumber, TextView qulificationBtn,
      SmartRefreshLayout refreshLayout, View smallBannerView, TextView tips,
      CommonHorizonItemView vin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.changeTips = changeTips;
    this.changeView = changeView;
    this.container = container;
    this.emptyImg = emptyImg;
    this.emptyView = emptyView;
    this.idCardNo = idCardNo;
    this.name = name;
    this.plateNumber = plateNumber;
    this.qulificationBtn = qulificationBtn;
    this.refreshLayout = refreshLayout;
    this.smallBannerView = smallBannerView;
    this.tips = tips;
    this.vin = vin;
  }

  @NonNull
  public static ActivityDriverQualificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_driver_qualification_info through the base class; with attachToRoot
   * true, the views are also added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityDriverQualificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverQualificationInfoBinding>inflateInternal(inflater, R.layout.activity_driver_qualification_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static ActivityDriverQualificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverQualificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverQualificationInfoBinding>inflateInternal(inflater, R.layout.activity_driver_qualification_info, null, false, component);
  }

  /**
   * Binds a view tree of this layout that already exists, using DataBindingUtil's default
   * component.
   */
  public static ActivityDriverQualificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverQualificationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the runtime returning the binding class registered for this layout id.
    return (ActivityDriverQualificationInfoBinding)bind(component, view, R.layout.activity_driver_qualification_info);
  }
}
