/*
 * Exposes the views of fragment_client_order_list, including the included toolbar as its own
 * CommonToolBarBinding, plus a bindable OrderListModel variable. The static inflate and bind
 * overloads all end in ViewDataBinding calls with R.layout.fragment_client_order_list, and those
 * without a component pass DataBindingUtil.getDefaultComponent(). The model goes in through the
 * abstract setViewModel, which the subclass implements, and getViewModel reads the field directly.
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
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;
import com.ixsara.trader.client.order.OrderListModel;

public abstract class FragmentClientOrderListBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a plain view, so the toolbar's own views and rebinds are
     * reached through it.
     */
    @NonNull
    public final CommonToolBarBinding appbar;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Typed as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View smallBannerView;

    /**
     * Holds whatever setViewModel last stored; it is null until then, and getViewModel returns it
     * as is.
     */
    @Bindable
    public OrderListModel mViewModel;

    /**
     * Arguments arrive in alphabetical field order; the subclass passes them cast from its mapped
     * bindings array.
     */
    public FragmentClientOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CommonToolBarBinding appbar, RecyclerView recycleView,
                                             SmartRefreshLayout refreshLayout, View smallBannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.smallBannerView = smallBannerView;
    }

    /**
     * Abstract so the subclass decides what storing a model involves.
     */
    public abstract void setViewModel(@Nullable OrderListModel viewModel);

    @Nullable
    public OrderListModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClientOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default component; with attachToRoot false the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentClientOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentClientOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_client_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClientOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClientOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view.
        return (FragmentClientOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_client_order_list, null, false, component);
    }

    public static FragmentClientOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClientOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from fragment_client_order_list; the cast relies on the
        // runtime mapping that layout id to this binding type.
        return (FragmentClientOrderListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_client_order_list);
    }
}
