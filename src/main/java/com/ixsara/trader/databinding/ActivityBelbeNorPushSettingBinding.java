/*
 * Gives typed access to the views of the activity_goods_source_push_setting layout: an app bar
 * binding, day, week and month buttons, a tab strip, three OrderEditInfoView rows, two
 * LinearLayout groups and a sendOrder text view. The inflate overloads create a new tree and bind
 * wraps an existing one. In both cases the overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the variant that takes one. A concrete
 * subclass locates the views and passes them to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;
import com.ixsara.trader.client.createOrder.view.OrderEditInfoView;

public abstract class ActivityBelbeNorPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final Button dayButton;

  @NonNull
  public final Button monthButton;

  @NonNull
  public final Button weekButton;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final OrderEditInfoView loadLocation;

  @NonNull
  public final OrderEditInfoView loadTime;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final TextView sendOrder;

  @NonNull
  public final SegmentTabLayout slidingTabs;

  @NonNull
  public final OrderEditInfoView unloadLocation;

  /**
   * Several parameter names differ from the fields they fill: appbar goes to appBar, btnDay to
   * dayButton, btnMonth to monthButton and btnWeek to weekButton. Callers must pass the buttons in
   * the order day, month, week, because all three have the same type and a swap would still
   * compile.
   */
  public ActivityBelbeNorPushSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, Button btnDay, Button btnMonth,
      Button btnWeek, LinearLayout dateView, OrderEditInfoView loadLocation,
      OrderEditInfoView loadTime, LinearLayout locationView, TextView sendOrder,
      SegmentTabLayout slidingTabs, OrderEditInfoView unloadLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.dayButton = btnDay;
    this.monthButton = btnMonth;
    this.weekButton = btnWeek;
    this.dateView = dateView;
    this.loadLocation = loadLocation;
    this.loadTime = loadTime;
    this.locationView = locationView;
    this.sendOrder = sendOrder;
    this.slidingTabs = slidingTabs;
    this.unloadLocation = unloadLocation;
  }

  @NonNull
  public static ActivityBelbeNorPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which is the only one of the three-argument family
    // that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBelbeNorPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new tree to root. Passing false with a non-null root
    // still uses root to resolve the root element's layout parameters.
    return ViewDataBinding.<ActivityBelbeNorPushSettingBinding>inflateInternal(inflater, R.layout.activity_goods_source_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBelbeNorPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBelbeNorPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityBelbeNorPushSettingBinding>inflateInternal(inflater, R.layout.activity_goods_source_push_setting, null, false, component);
  }

  public static ActivityBelbeNorPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBelbeNorPushSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class by this layout id and casts the result.
    return (ActivityBelbeNorPushSettingBinding)bind(component, view, R.layout.activity_goods_source_push_setting);
  }
}
