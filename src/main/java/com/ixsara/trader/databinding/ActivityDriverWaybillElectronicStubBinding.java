/*
 * Declares the binding type for the electronic waybill stub layout. It holds the included
 * toolbar's binding and four waybill widgets as final fields, assigned once by the constructor.
 * The inflate overloads resolve to inflateInternal with
 * R.layout.activity_driver_waybill_electronic_stub, filling in DataBindingUtil's default component
 * when none is given. The bind methods wrap an already inflated view of that layout.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.GoodsInfoLayout;
import com.ixsara.basic.widget.waybill.WaybillPayInfoLayout;
import com.ixsara.basic.widget.waybill.WaybillRouteDistanceView;
import com.ixsara.basic.widget.waybill.WaybillRouteInfoView;

/**
 * Abstract base whose concrete subclass is produced by inflate or bind.
 */
public abstract class ActivityDriverWaybillElectronicStubBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout rather than a View.
     */
    @NonNull
    public final CommonToolBarBinding appbar;
    @NonNull
    public final WaybillRouteDistanceView distance;
    @NonNull
    public final GoodsInfoLayout goodsInfoLayout;
    @NonNull
    public final WaybillPayInfoLayout payInfoLayout;
    @NonNull
    public final WaybillRouteInfoView routeInfo;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field table; the subclass
     * passes 1, for the toolbar.
     */
    public ActivityDriverWaybillElectronicStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonToolBarBinding appbar, WaybillRouteDistanceView distance, GoodsInfoLayout goodsInfoLayout,
        WaybillPayInfoLayout payInfoLayout, WaybillRouteInfoView routeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.distance = distance;
        this.goodsInfoLayout = goodsInfoLayout;
        this.payInfoLayout = payInfoLayout;
        this.routeInfo = routeInfo;
    }

    @NonNull
    public static ActivityDriverWaybillElectronicStubBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; delegates to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDriverWaybillElectronicStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDriverWaybillElectronicStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id selects which binding inflateInternal creates for the inflated view.
        return ViewDataBinding.<ActivityDriverWaybillElectronicStubBinding>inflateInternal(inflater, com.ixsara.trader.R.layout.activity_driver_waybill_electronic_stub, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDriverWaybillElectronicStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the root gets no parent layout params.
        return ViewDataBinding.<ActivityDriverWaybillElectronicStubBinding>inflateInternal(inflater, com.ixsara.trader.R.layout.activity_driver_waybill_electronic_stub, null, false, component);
    }

    public static ActivityDriverWaybillElectronicStubBinding bind(@NonNull View view) {
        // Default component; the view must belong to this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDriverWaybillElectronicStubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_driver_waybill_electronic_stub.
        return (ActivityDriverWaybillElectronicStubBinding)bind(component, view, com.ixsara.trader.R.layout.activity_driver_waybill_electronic_stub);
    }
}
