/*
 * Holds direct references to the eleven children of layout_goods_info, a ConstraintLayout root
 * with ten TextViews and one AutoAlignTextView. inflate creates the view tree and always passes it
 * to bind, which looks up each child by id in a fixed order. bind builds the binding only when
 * every child is present, and otherwise throws naming the first id that was not found. Every field
 * is final, so the references stay fixed once bind returns.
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
import com.ixsara.basic.widget.textView.AutoAlignTextView;

/**
 * 货源基础信息组件
 */
public final class LayoutGoodsInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type
     * instead of a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView carItem;

    @NonNull
    public final TextView carItemTitle;

    /**
     * This is the only child typed as AutoAlignTextView. bind's assignment casts the lookup result
     * to that class, so a different view class under dc_item fails there with ClassCastException.
     */
    @NonNull
    public final AutoAlignTextView dcItem;

    @NonNull
    public final TextView dcTitle;

    @NonNull
    public final TextView goodsItem;

    @NonNull
    public final TextView goodsItemTitle;

    @NonNull
    public final TextView loadTime;

    @NonNull
    public final TextView loadTimeTitle;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView orderTitle;

    @NonNull
    public final TextView title;

    /**
     * Private so that instances come only from bind, after every view has been checked non-null.
     */
    private LayoutGoodsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carItem,
            @NonNull TextView carItemTitle, @NonNull AutoAlignTextView dcItem,
            @NonNull TextView dcTitle, @NonNull TextView goodsItem,
            @NonNull TextView goodsItemTitle, @NonNull TextView loadTime,
            @NonNull TextView loadTimeTitle, @NonNull TextView order,
            @NonNull TextView orderTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.carItem = carItem;
        this.carItemTitle = carItemTitle;
        this.dcItem = dcItem;
        this.dcTitle = dcTitle;
        this.goodsItem = goodsItem;
        this.goodsItemTitle = goodsItemTitle;
        this.loadTime = loadTime;
        this.loadTimeTitle = loadTimeTitle;
        this.order = order;
        this.orderTitle = orderTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build layout params from
        // parent, and attaching is done separately by addView.
        View root = inflater.inflate(R.layout.layout_goods_info, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodsInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is set before each lookup, so when a break leaves the block, id still holds the
        // failed lookup's resource id for the error message below.
        missingId: {
            id = R.id.car_item;
            // findChildViewById searches the views below rootView. For example, if car_item and
            // title are both absent, car_item is reported because it is checked first.
            TextView carItem = ViewBindings.findChildViewById(rootView, id);
            if (carItem == null) {
                break missingId;
            }

            id = R.id.car_item_title;
            TextView carItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (carItemTitle == null) {
                break missingId;
            }

            id = R.id.dc_item;
            AutoAlignTextView dcItem = ViewBindings.findChildViewById(rootView, id);
            if (dcItem == null) {
                break missingId;
            }

            id = R.id.dc_title;
            TextView dcTitle = ViewBindings.findChildViewById(rootView, id);
            if (dcTitle == null) {
                break missingId;
            }

            id = R.id.goods_item;
            TextView goodsItem = ViewBindings.findChildViewById(rootView, id);
            if (goodsItem == null) {
                break missingId;
            }

            id = R.id.goods_item_title;
            TextView goodsItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodsItemTitle == null) {
                break missingId;
            }

            id = R.id.load_time;
            TextView loadTime = ViewBindings.findChildViewById(rootView, id);
            if (loadTime == null) {
                break missingId;
            }

            id = R.id.load_time_title;
            TextView loadTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (loadTimeTitle == null) {
                break missingId;
            }

            id = R.id.order;
            TextView order = ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.order_title;
            TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout, and any other root reaches
            // this line only to throw ClassCastException.
            return new LayoutGoodsInfoBinding((ConstraintLayout) rootView, carItem, carItemTitle,
                    dcItem, dcTitle, goodsItem, goodsItemTitle, loadTime, loadTimeTitle, order,
                    orderTitle, title);
        }
        // getResourceName yields the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/car_item".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
