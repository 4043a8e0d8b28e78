/*
 * Declares the typed view fields for the activity_driver_car_track layout and the static factories
 * that create a binding for it. The fields cover a toolbar include, a map, segment tabs, plate and
 * time inputs, a query button and last-position labels. The constructor only stores the views it
 * is given, and the concrete subclass resolves them. Every inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id; the variants
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;

/**
 * Abstract: the factories below return the binding the data binding library creates for this
 * layout, cast to this type.
 */
public abstract class ActivityDriverCarTrackBinding extends ViewDataBinding {

    @NonNull
    public final com.ixsara.basic.databinding.CommonToolBarBinding appbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;

    @NonNull
    public final android.widget.ImageView carImg;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText carNo;

    @NonNull
    public final android.widget.TextView carNoTv;

    @NonNull
    public final android.widget.LinearLayout carNoView;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText carTime;

    @NonNull
    public final android.widget.LinearLayout carTimeView;

    @NonNull
    public final android.widget.TextView lastLocation;

    @NonNull
    public final android.widget.TextView lastLocationTip;

    @NonNull
    public final android.widget.TextView lastTime;

    @NonNull
    public final android.widget.TextView lastTimeTip;

    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View line2;

    @NonNull
    public final com.amap.api.maps.MapView map;

    @NonNull
    public final android.widget.TextView queryBtn;

    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout slidingTabs;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout timerView;

  /**
   * Parameters follow the field declaration order, which is alphabetical by name, not the order of
   * views in the layout; subclasses must pass views in exactly this order. _localFieldCount is the
   * number of observed fields handed to ViewDataBinding.
   */
  public ActivityDriverCarTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixsara.basic.databinding.CommonToolBarBinding appbar
        , androidx.constraintlayout.widget.ConstraintLayout bottomView
        , android.widget.ImageView carImg
        , com.google.android.material.textfield.TextInputEditText carNo
        , android.widget.TextView carNoTv
        , android.widget.LinearLayout carNoView
        , com.google.android.material.textfield.TextInputEditText carTime
        , android.widget.LinearLayout carTimeView
        , android.widget.TextView lastLocation
        , android.widget.TextView lastLocationTip
        , android.widget.TextView lastTime
        , android.widget.TextView lastTimeTip
        , android.view.View line1
        , android.view.View line2
        , com.amap.api.maps.MapView map
        , android.widget.TextView queryBtn
        , com.flyco.tablayout.SegmentTabLayout slidingTabs
        , androidx.constraintlayout.widget.ConstraintLayout timerView
    ) {
        // Passes the component, root and observed field count to ViewDataBinding before the view
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomView = bottomView;
        this.carImg = carImg;
        this.carNo = carNo;
        this.carNoTv = carNoTv;
        this.carNoView = carNoView;
        this.carTime = carTime;
        this.carTimeView = carTimeView;
        this.lastLocation = lastLocation;
        this.lastLocationTip = lastLocationTip;
        this.lastTime = lastTime;
        this.lastTimeTip = lastTimeTip;
        this.line1 = line1;
        this.line2 = line2;
        this.map = map;
        this.queryBtn = queryBtn;
        this.slidingTabs = slidingTabs;
        this.timerView = timerView;
    }

    @NonNull
    public static ActivityDriverCarTrackBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflateWithParent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDriverCarTrackBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it when attachToRoot is true,
        // and binds the result with the given component.
        return (ActivityDriverCarTrackBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_driver_car_track,
                root,
                attachToRoot,
                bindingComponent
                );
    }

    @NonNull
    public static ActivityDriverCarTrackBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDriverCarTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The null parent and false attach mean the root gets no parent layout params and is
        // returned detached.
        return (ActivityDriverCarTrackBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_driver_car_track,
                null,
                false,
                bindingComponent
                );
    }

    /**
     * Binds an already inflated view. The view must come from activity_driver_car_track, because
     * bind is given that layout id.
     */
    public static ActivityDriverCarTrackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDriverCarTrackBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the library returning a binding for this layout id.
        return (ActivityDriverCarTrackBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_driver_car_track);
    }
}
