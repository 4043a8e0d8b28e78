/*
 * Exposes typed references to the views of layout activity_bank_upload_qualification, together
 * with a @Bindable BankQualificationUploadViewModel variable. The views are an included toolbar
 * binding, six CommonHorizonInputView fields, two CommonQualificationImageView fields, text views,
 * layouts, a button and an image view. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The library returns
 * the concrete subclass, which fills the final fields in its constructor and implements
 * setViewModel.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;
import com.ixsara.basic.widget.imageview.CommonQualificationImageView;
import com.ixsara.trader.R;
import com.ixsara.trader.commonRole.netbank.BankQualificationUploadViewModel;

public abstract class ActivityBankUploadQualificationBinding extends ViewDataBinding {

    /**
     * Binding for the included toolbar layout, not a View; the toolbar's views are reached through
     * it.
     */
    @NonNull
    public final CommonToolBarBinding appbar;

    /**
     * One of six CommonHorizonInputView fields; the concrete subclass tells them apart only by the
     * ids it maps to binding slots.
     */
    @NonNull
    public final CommonHorizonInputView bankAccount;

    @NonNull
    public final CommonHorizonInputView bankDetailAddress;

    @NonNull
    public final CommonHorizonInputView bankIdNumber;

    @NonNull
    public final CommonHorizonInputView bankName;

    @NonNull
    public final CommonHorizonInputView bankPhone;

    @NonNull
    public final CommonHorizonInputView bankRegion;

    @NonNull
    public final LinearLayout bankRegionLayout;

    @NonNull
    public final Button btnSure;

    /**
     * One of two CommonQualificationImageView fields, matched to its view by id in the same way.
     */
    @NonNull
    public final CommonQualificationImageView idcardBack;

    @NonNull
    public final TextView idcardBackTitle;

    @NonNull
    public final TextView idcardMainTitle;

    @NonNull
    public final CommonQualificationImageView idcardUp;

    @NonNull
    public final LinearLayout rightArrow;

    @NonNull
    public final TextView rightArrowText;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View smallBannerView;

    @NonNull
    public final ImageView takePhotoButton;

    /**
     * Null until set; setVariable in the concrete subclass routes the view-model variable id to
     * setViewModel, which writes this field.
     */
    @Bindable
    public BankQualificationUploadViewModel mViewModel;

    /**
     * Several parameters share a type (six CommonHorizonInputView, three TextView, two
     * LinearLayout), so a swapped argument still compiles and would bind the wrong view.
     */
    public ActivityBankUploadQualificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonToolBarBinding appbar, CommonHorizonInputView bankAccount,
            CommonHorizonInputView bankDetailAddress, CommonHorizonInputView bankIdNumber,
            CommonHorizonInputView bankName, CommonHorizonInputView bankPhone,
            CommonHorizonInputView bankRegion, LinearLayout bankRegionLayout, Button btnSure,
            CommonQualificationImageView idcardBack, TextView idcardBackTitle,
            TextView idcardMainTitle, CommonQualificationImageView idcardUp,
            LinearLayout rightArrow, TextView rightArrowText, View smallBannerView,
            ImageView takePhotoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bankAccount = bankAccount;
        this.bankDetailAddress = bankDetailAddress;
        this.bankIdNumber = bankIdNumber;
        this.bankName = bankName;
        this.bankPhone = bankPhone;
        this.bankRegion = bankRegion;
        this.bankRegionLayout = bankRegionLayout;
        this.btnSure = btnSure;
        this.idcardBack = idcardBack;
        this.idcardBackTitle = idcardBackTitle;
        this.idcardMainTitle = idcardMainTitle;
        this.idcardUp = idcardUp;
        this.rightArrow = rightArrow;
        this.rightArrowText = rightArrowText;
        this.smallBannerView = smallBannerView;
        this.takePhotoButton = takePhotoButton;
    }

    /**
     * Implemented by the concrete subclass; getViewModel returns whatever it last stored.
     */
    public abstract void setViewModel(@Nullable BankQualificationUploadViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a model.
     */
    @Nullable
    public BankQualificationUploadViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityBankUploadQualificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityBankUploadQualificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBankUploadQualificationBinding>inflateInternal(inflater, R.layout.activity_bank_upload_qualification, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static ActivityBankUploadQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankUploadQualificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBankUploadQualificationBinding>inflateInternal(inflater, R.layout.activity_bank_upload_qualification, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_bank_upload_qualification instead of inflating a
     * new one.
     */
    public static ActivityBankUploadQualificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBankUploadQualificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBankUploadQualificationBinding)bind(component, view, R.layout.activity_bank_upload_qualification);
    }
}
