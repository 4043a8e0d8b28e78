/*
 * Holds typed references to the views of layout activity_bank_statement_history: an included
 * toolbar binding, a RecyclerView and a SmartRefreshLayout. Its static factories either inflate
 * that layout or bind a view already built from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The library
 * then returns the concrete subclass, which fills the final fields in its constructor.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public abstract class ActivityBankStatementHistoryBinding extends ViewDataBinding {

    /**
     * A binding for the included toolbar layout rather than a View; the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final CommonToolBarBinding appbar;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Sets each reference exactly once; _localFieldCount goes to ViewDataBinding, which sizes its
     * table of observed fields from it.
     */
    public ActivityBankStatementHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonToolBarBinding appbar, RecyclerView recycleView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Uses the default binding component; with attachToRoot false the new view is returned
     * unattached and root only supplies layout parameters.
     */
    @NonNull
    public static ActivityBankStatementHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankStatementHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBankStatementHistoryBinding>inflateInternal(inflater, R.layout.activity_bank_statement_history, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static ActivityBankStatementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankStatementHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBankStatementHistoryBinding>inflateInternal(inflater, R.layout.activity_bank_statement_history, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static ActivityBankStatementHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_bank_statement_history for the cast to this type to
     * hold.
     */
    @Deprecated
    public static ActivityBankStatementHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBankStatementHistoryBinding)bind(component, view, R.layout.activity_bank_statement_history);
    }
}
