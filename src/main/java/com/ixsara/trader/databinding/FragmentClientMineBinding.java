/*
 * Exposes the views of the fragment_client_mine layout as typed fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_client_mine, so
 * the data binding runtime picks the concrete binding for that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. The constructor fills the view fields once, and they are final, so they are never
 * reassigned.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.widget.BannerView;
import com.ixsara.basic.widget.DrawableTextView;
import com.ixsara.basic.widget.MineItemLayout;
import com.ixsara.basic.widget.NetBankStatusLayout;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;
import com.ixsara.basic.widget.imageview.RoundImageView;
import com.ixsara.trader.R;

/**
 * Kept abstract so callers depend only on the view fields; FragmentClientMineBindingImpl supplies
 * the constructor arguments and the rebind bookkeeping.
 */
public abstract class FragmentClientMineBinding extends ViewDataBinding {
    /**
     * All sixteen view fields are final and set only in the constructor, so a binding keeps
     * referring to the views of the one layout instance it was created for.
     */
    @NonNull
    public final DrawableTextView accountStatus;

    @NonNull
    public final DrawableTextView accountType;

    @NonNull
    public final NetBankStatusLayout bankStatusLayout;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final DrawableTextView checkIn;

    @NonNull
    public final CommonHorizonItemView evaluateRate;

    @NonNull
    public final TextView name;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView rightBtn;

    @NonNull
    public final MineItemLayout service;

    @NonNull
    public final MineItemLayout system;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CommonHorizonItemView tradingVolume;

    @NonNull
    public final MineItemLayout transaction;

    @NonNull
    public final RoundImageView userImage;

    @NonNull
    public final ConstraintLayout userInfo;

    /**
     * Views arrive sorted alphabetically by field name, not in binding-slot order; several
     * parameters share a type, so passing two of them in the wrong order would still compile but
     * would wire the wrong view to the field.
     */
    public FragmentClientMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        DrawableTextView accountStatus, DrawableTextView accountType,
                                        NetBankStatusLayout bankStatusLayout, BannerView bannerView,
                                        DrawableTextView checkIn, CommonHorizonItemView evaluateRate,
                                        TextView name, SmartRefreshLayout refreshLayout, TextView rightBtn,
                                        MineItemLayout service, MineItemLayout system, Toolbar toolbar,
                                        CommonHorizonItemView tradingVolume, MineItemLayout transaction,
                                        RoundImageView userImage, ConstraintLayout userInfo) {
        // The base class is initialised first; _localFieldCount sizes its table of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountStatus = accountStatus;
        this.accountType = accountType;
        this.bankStatusLayout = bankStatusLayout;
        this.bannerView = bannerView;
        this.checkIn = checkIn;
        this.evaluateRate = evaluateRate;
        this.name = name;
        this.refreshLayout = refreshLayout;
        this.rightBtn = rightBtn;
        this.service = service;
        this.system = system;
        this.toolbar = toolbar;
        this.tradingVolume = tradingVolume;
        this.transaction = transaction;
        this.userImage = userImage;
        this.userInfo = userInfo;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, as with LayoutInflater;
     * the default binding component is filled in here.
     */
    @NonNull
    public static FragmentClientMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentClientMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the runtime resolves R.layout.fragment_client_mine to a binding
        // of this type.
        return (FragmentClientMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_client_mine, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentClientMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClientMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentClientMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_client_mine, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_client_mine instead of inflating a new one,
     * using the default component.
     */
    public static FragmentClientMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClientMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentClientMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_client_mine);
    }
}
