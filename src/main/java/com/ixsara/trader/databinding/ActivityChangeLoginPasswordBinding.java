/*
 * Exposes typed references to the views of layout activity_change_login_password. These are an
 * included toolbar binding, a CommonTabLayout, a PhoneCodeView, three ClearEditText fields, three
 * ConstraintLayout containers, three image views, four plain View fields, text views and a button.
 * No @Bindable variable is declared here, so a caller inflates or binds the layout and then works
 * with the views directly. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the one layout id. The concrete
 * subclass returned fills each final field once in its constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.PhoneCodeView;
import com.ixsara.basic.widget.edittextview.ClearEditText;
import com.ixsara.trader.R;

public abstract class ActivityChangeLoginPasswordBinding extends ViewDataBinding {

    /**
     * Binding for the included toolbar layout rather than a View; the toolbar's views are reached
     * through it.
     */
    @NonNull
    public final CommonToolBarBinding appbar;

    @NonNull
    public final Button buttonFinish;

    /**
     * One of three ClearEditText fields, with oldPassword and phoneCodeEt, matched to views only
     * by the ids the concrete subclass maps.
     */
    @NonNull
    public final ClearEditText changePassword;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final ConstraintLayout containLayout;

    @NonNull
    public final LinearLayout containView;

    /**
     * Typed as plain View, like line2, line4 and smallBannerView, so only View methods apply
     * without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line4;

    @NonNull
    public final ImageView newPasswordImg;

    @NonNull
    public final ClearEditText oldPassword;

    @NonNull
    public final ConstraintLayout oldPasswordView;

    @NonNull
    public final ImageView originPasswordImg;

    @NonNull
    public final PhoneCodeView phoneCode;

    @NonNull
    public final ClearEditText phoneCodeEt;

    @NonNull
    public final ConstraintLayout phoneCodeView;

    @NonNull
    public final CommonTabLayout slidingTabs;

    @NonNull
    public final View smallBannerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final ImageView verifyImage;

    /**
     * Takes twenty-one references, several of one type (three ClearEditText, three
     * ConstraintLayout, three ImageView, three TextView, four View), so a swapped argument
     * compiles and binds the wrong view; _localFieldCount sizes the parent's table of observed
     * fields.
     */
    public ActivityChangeLoginPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonToolBarBinding appbar, Button buttonFinish,
            ClearEditText changePassword, TextView codeTitle, ConstraintLayout containLayout,
            LinearLayout containView, View line1, View line2, View line4, ImageView newPasswordImg,
            ClearEditText oldPassword, ConstraintLayout oldPasswordView, ImageView originPasswordImg,
            PhoneCodeView phoneCode, ClearEditText phoneCodeEt, ConstraintLayout phoneCodeView,
            CommonTabLayout slidingTabs, View smallBannerView, TextView title, TextView title1,
            ImageView verifyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.buttonFinish = buttonFinish;
        this.changePassword = changePassword;
        this.codeTitle = codeTitle;
        this.containLayout = containLayout;
        this.containView = containView;
        this.line1 = line1;
        this.line2 = line2;
        this.line4 = line4;
        this.newPasswordImg = newPasswordImg;
        this.oldPassword = oldPassword;
        this.oldPasswordView = oldPasswordView;
        this.originPasswordImg = originPasswordImg;
        this.phoneCode = phoneCode;
        this.phoneCodeEt = phoneCodeEt;
        this.phoneCodeView = phoneCodeView;
        this.slidingTabs = slidingTabs;
        this.smallBannerView = smallBannerView;
        this.title = title;
        this.title1 = title1;
        this.verifyImage = verifyImage;
    }

    /**
     * Uses the default binding component; with attachToRoot false the view is returned unattached
     * and root only supplies layout parameters.
     */
    @NonNull
    public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_change_login_password, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_change_login_password, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_change_login_password instead of inflating a new
     * one.
     */
    public static ActivityChangeLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_change_login_password for the cast to this type to
     * hold.
     */
    @Deprecated
    public static ActivityChangeLoginPasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityChangeLoginPasswordBinding)bind(component, view, R.layout.activity_change_login_password);
    }
}
