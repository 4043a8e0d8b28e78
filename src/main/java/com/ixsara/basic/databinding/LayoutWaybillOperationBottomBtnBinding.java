/*
 * Holds typed references to the waybill operation bar: five DrawableTextView buttons, a "more"
 * TextView and four LinearLayouts for the operation row, a fifth-button container, a log area and
 * the latest-transaction info. Static factories create or wrap the layout through the data binding
 * runtime. Every inflate overload ends in inflateInternal with
 * layout_waybill_operation_bottom_btn. The overloads without a component add DataBindingUtil's
 * default component. LayoutWaybillOperationBottomBtnBindingImpl passes the views in this
 * constructor's parameter order, which is alphabetical by field rather than the button order first
 * to fifth.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.DrawableTextView;

public abstract class LayoutWaybillOperationBottomBtnBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnFifth;

  @NonNull
  public final DrawableTextView btnFirst;

  @NonNull
  public final DrawableTextView btnFourth;

  @NonNull
  public final DrawableTextView btnSecond;

  @NonNull
  public final DrawableTextView btnThird;

  @NonNull
  public final LinearLayout fiveView;

  @NonNull
  public final LinearLayout latestTransactionInfo;

  @NonNull
  public final LinearLayout logLayout;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout operationLayout;

  /**
   * The parameter order (btnFifth, btnFirst, btnFourth, btnSecond, btnThird, …) must match the
   * order in the subclass's super call, or buttons are swapped. _localFieldCount is 0 from the
   * subclass.
   */
  public LayoutWaybillOperationBottomBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextView btnFifth, DrawableTextView btnFirst,
      DrawableTextView btnFourth, DrawableTextView btnSecond, DrawableTextView btnThird,
      LinearLayout fiveView, LinearLayout latestTransactionInfo, LinearLayout logLayout,
      TextView more, LinearLayout operationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFifth = btnFifth;
    this.btnFirst = btnFirst;
    this.btnFourth = btnFourth;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.fiveView = fiveView;
    this.latestTransactionInfo = latestTransactionInfo;
    this.logLayout = logLayout;
    this.more = more;
    this.operationLayout = operationLayout;
  }

  @NonNull
  public static LayoutWaybillOperationBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWaybillOperationBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the operation bar layout into root, attaching it only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutWaybillOperationBottomBtnBinding>inflateInternal(inflater, R.layout.layout_waybill_operation_bottom_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWaybillOperationBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWaybillOperationBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no container layout params
    // until added.
    return ViewDataBinding.<LayoutWaybillOperationBottomBtnBinding>inflateInternal(inflater, R.layout.layout_waybill_operation_bottom_btn, null, false, component);
  }

  public static LayoutWaybillOperationBottomBtnBinding wrapView(@NonNull View view) {
    // Binds an existing view using the default component.
    return wrapView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWaybillOperationBottomBtnBinding wrapView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by layout id; the cast assumes the view came from
    // layout_waybill_operation_bottom_btn.
    return (LayoutWaybillOperationBottomBtnBinding)bind(component, view, R.layout.layout_waybill_operation_bottom_btn);
  }
}
