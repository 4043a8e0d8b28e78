/*
 * Exposes the views of fragment_client_waybill and a bindable WaybillStatusViewModel variable.
 * Each static inflate or bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_client_waybill, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor sets the view fields once. The view model
 * goes in through the abstract setViewModel and comes back out of getViewModel, which reads the
 * field as is.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.waybill.WaybillStatusViewModel;

public abstract class FragmentClientWaybillBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Plain View type, so only View methods are available on it.
     */
    @NonNull
    public final View smallBannerView;

    /**
     * Null until setViewModel stores a model.
     */
    @Bindable
    public WaybillStatusViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order, and the subclass must keep that sequence when
     * casting from its bindings array.
     */
    public FragmentClientWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView recycleView, SmartRefreshLayout refreshLayout,
                                           View smallBannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.smallBannerView = smallBannerView;
    }

    /**
     * Implemented by the subclass, which decides what storing the model triggers.
     */
    public abstract void setViewModel(@Nullable WaybillStatusViewModel viewModel);

    @Nullable
    public WaybillStatusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClientWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default component; with attachToRoot false the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentClientWaybillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentClientWaybillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_client_waybill, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClientWaybillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClientWaybillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached, so the caller adds the returned root view itself.
        return (FragmentClientWaybillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_client_waybill, null, false, component);
    }

    public static FragmentClientWaybillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClientWaybillBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_client_waybill; the cast relies on the
        // runtime mapping that layout id to this type.
        return (FragmentClientWaybillBinding)ViewDataBinding.bind(component, view, R.layout.fragment_client_waybill);
    }
}
