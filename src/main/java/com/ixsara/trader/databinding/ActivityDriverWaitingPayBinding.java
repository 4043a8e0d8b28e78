/*
 * Declares the binding type for the driver waiting-pay layout. It holds final references to the
 * included toolbar's binding and six widgets, all assigned once in the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_driver_waiting_pay, and
 * the overloads without a component supply DataBindingUtil's default one. The bind methods attach
 * to an already inflated view of the same layout instead of inflating.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.GoodsInfoLayout;
import com.ixsara.basic.widget.waybill.WaybillPayInfoLayout;
import com.ixsara.basic.widget.waybill.WaybillRouteDistanceView;
import com.ixsara.basic.widget.waybill.WaybillRouteInfoView;
import com.ixsara.basic.widget.waybill.WaybillSignBottomLayout;

/**
 * Abstract base; callers get a concrete subclass from inflate or bind and use only these public
 * fields.
 */
public abstract class ActivityDriverWaitingPayBinding extends ViewDataBinding {

    /**
     * A binding object for the included toolbar, not a View; its own views are reached through it.
     */
    @NonNull
    public final CommonToolBarBinding appbar;
    @NonNull
    public final WaybillRouteDistanceView distanceView;
    @NonNull
    public final GoodsInfoLayout goodsInfoLayout;
    @NonNull
    public final WaybillPayInfoLayout payInfoLayout;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final WaybillRouteInfoView routeInfo;
    @NonNull
    public final WaybillSignBottomLayout signBottomLayout;

    /**
     * _localFieldCount sizes the superclass's table of observed fields. The subclass passes 1, for
     * the toolbar.
     */
    public ActivityDriverWaitingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonToolBarBinding appbar, WaybillRouteDistanceView distanceView, GoodsInfoLayout goodsInfoLayout,
        WaybillPayInfoLayout payInfoLayout, LinearLayout phoneLayout, WaybillRouteInfoView routeInfo,
        WaybillSignBottomLayout signBottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.distanceView = distanceView;
        this.goodsInfoLayout = goodsInfoLayout;
        this.payInfoLayout = payInfoLayout;
        this.phoneLayout = phoneLayout;
        this.routeInfo = routeInfo;
        this.signBottomLayout = signBottomLayout;
    }

    @NonNull
    public static ActivityDriverWaitingPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDriverWaitingPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDriverWaitingPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here decides which subclass inflateInternal builds; attachToRoot is
        // passed through unchanged.
        return ViewDataBinding.<ActivityDriverWaitingPayBinding>inflateInternal(inflater, com.ixsara.trader.R.layout.activity_driver_waiting_pay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDriverWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
        // params.
        return ViewDataBinding.<ActivityDriverWaitingPayBinding>inflateInternal(inflater, com.ixsara.trader.R.layout.activity_driver_waiting_pay, null, false, component);
    }

    public static ActivityDriverWaitingPayBinding bind(@NonNull View view) {
        // Binds with the default component; the view must come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDriverWaitingPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_driver_waiting_pay.
        return (ActivityDriverWaitingPayBinding)bind(component, view, com.ixsara.trader.R.layout.activity_driver_waiting_pay);
    }
}
