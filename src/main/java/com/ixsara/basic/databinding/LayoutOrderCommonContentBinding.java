/*
 * Binds layout_order_common_content, a ConstraintLayout root with five TextViews. inflate builds
 * the tree, optionally attaches it, and always calls bind. bind looks up the five ids in a fixed
 * order and returns a binding only when every one is found. The first missing id ends the search
 * and is reported in a NullPointerException.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class LayoutOrderCommonContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView carItem;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView expFee;

    @NonNull
    public final TextView goodsItem;

    @NonNull
    public final TextView shipperTime;

    /**
     * Private, because bind is the only caller and supplies every argument already checked
     * non-null.
     */
    private LayoutOrderCommonContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView carItem, @NonNull TextView distance, @NonNull TextView expFee,
            @NonNull TextView goodsItem, @NonNull TextView shipperTime) {
        this.rootView = rootView;
        this.carItem = carItem;
        this.distance = distance;
        this.expFee = expFee;
        this.goodsItem = goodsItem;
        this.shipperTime = shipperTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderCommonContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params even though attaching is deferred. If attachToParent is
        // true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_order_common_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderCommonContentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Breaking out of the labelled block skips the return, so control falls to the throw with
        // id holding the last lookup's id. For example, if exp_fee is absent, car_item and
        // distance were already found, goods_item and shipper_time are never searched, and the
        // message names exp_fee.
        missingId: {
            id = R.id.car_item;
            TextView carItem = ViewBindings.findChildViewById(rootView, id);
            if (carItem == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.exp_fee;
            TextView expFee = ViewBindings.findChildViewById(rootView, id);
            if (expFee == null) {
                break missingId;
            }

            id = R.id.goods_item;
            TextView goodsItem = ViewBindings.findChildViewById(rootView, id);
            if (goodsItem == null) {
                break missingId;
            }

            id = R.id.shipper_time;
            TextView shipperTime = ViewBindings.findChildViewById(rootView, id);
            if (shipperTime == null) {
                break missingId;
            }

            // The cast to ConstraintLayout requires the bound root to be that class. From here on,
            // the five child references are final and fixed.
            return new LayoutOrderCommonContentBinding((ConstraintLayout) rootView, carItem,
                    distance, expFee, goodsItem, shipperTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
