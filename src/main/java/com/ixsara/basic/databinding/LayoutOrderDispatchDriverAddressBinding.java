/*
 * Binds layout_order_dispatch_driver_address, a ConstraintLayout root whose twelve children are
 * five AppCompatEditText inputs, three TextViews, an ImageView, two plain Views and a
 * LinearLayout. inflate creates the tree and passes it to bind, which checks the twelve ids one
 * after another. bind builds the binding only if all twelve exist; the first absent id stops the
 * search and is named in a NullPointerException. After that, the views are reached through the
 * public final fields and the root through getRoot.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class LayoutOrderDispatchDriverAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addMidPoint;

    @NonNull
    public final TextView deleteMidPoint;

    @NonNull
    public final AppCompatEditText detailLocation;

    @NonNull
    public final ImageView icon;

    /**
     * Typed as plain View, so any view class under id line passes bind, and the same holds for
     * line1.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final AppCompatEditText location;

    @NonNull
    public final AppCompatEditText middlePoint;

    @NonNull
    public final AppCompatEditText name;

    @NonNull
    public final AppCompatEditText phone;

    /**
     * Typed as LinearLayout, and bind's assignment casts the lookup result, so a different
     * container class under region_layout throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout regionLayout;

    @NonNull
    public final TextView type;

    /**
     * bind passes the twelve views in the same alphabetical order as the fields. Several arguments
     * share a type, so swapping two of them would still compile but wire the wrong views.
     */
    private LayoutOrderDispatchDriverAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addMidPoint, @NonNull TextView deleteMidPoint,
            @NonNull AppCompatEditText detailLocation, @NonNull ImageView icon, @NonNull View line,
            @NonNull View line1, @NonNull AppCompatEditText location,
            @NonNull AppCompatEditText middlePoint, @NonNull AppCompatEditText name,
            @NonNull AppCompatEditText phone, @NonNull LinearLayout regionLayout,
            @NonNull TextView type) {
        this.rootView = rootView;
        this.addMidPoint = addMidPoint;
        this.deleteMidPoint = deleteMidPoint;
        this.detailLocation = detailLocation;
        this.icon = icon;
        this.line = line;
        this.line1 = line1;
        this.location = location;
        this.middlePoint = middlePoint;
        this.name = name;
        this.phone = phone;
        this.regionLayout = regionLayout;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderDispatchDriverAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater ignores the root's own layout_ attributes when
        // building the tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderDispatchDriverAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, and addView below does the attaching, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_order_dispatch_driver_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderDispatchDriverAddressBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each id is written before its lookup, so after a break, id names the failed view. For
        // example, a layout lacking middle_point passes the first seven checks, never searches
        // name, phone, region_layout or type, and reports middle_point.
        missingId: {
            id = R.id.add_mid_point;
            TextView addMidPoint = ViewBindings.findChildViewById(rootView, id);
            if (addMidPoint == null) {
                break missingId;
            }

            id = R.id.delete_mid_point;
            TextView deleteMidPoint = ViewBindings.findChildViewById(rootView, id);
            if (deleteMidPoint == null) {
                break missingId;
            }

            id = R.id.detail_location;
            AppCompatEditText detailLocation = ViewBindings.findChildViewById(rootView, id);
            if (detailLocation == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line;
            // findChildViewById is generic, so for line and line1 the result is kept as View with
            // no narrowing cast.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.location;
            AppCompatEditText location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.middle_point;
            AppCompatEditText middlePoint = ViewBindings.findChildViewById(rootView, id);
            if (middlePoint == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.region_layout;
            LinearLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
            if (regionLayout == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ConstraintLayout, and any other
            // root throws ClassCastException even after all twelve lookups succeed.
            return new LayoutOrderDispatchDriverAddressBinding((ConstraintLayout) rootView,
                    addMidPoint, deleteMidPoint, detailLocation, icon, line, line1, location,
                    middlePoint, name, phone, regionLayout, type);
        }
        // getResourceName gives the package:type/entry form, for example <package>:id/phone, which
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
