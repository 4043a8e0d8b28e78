/*
 * Inflates a comment-summary layout with goods, vehicle, fee and distance text views and exposes
 * each as a public field. Each setter copies one string into one view, and only setDistance adds a
 * unit.
 */
package com.ixsara.basic.widget.waybill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;

public class WaybillCommentLayout extends ConstraintLayout {

    public TextView goodsItemView;
    public TextView carItemView;
    public TextView expFeeView;
    public TextView distanceView;

    public WaybillCommentLayout(Context context) {
        this(context, null);
    }

    public WaybillCommentLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaybillCommentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // inflate with this as root attaches the inflated views directly under this
        // ConstraintLayout.
        View view = inflate(context, R.layout.waybill_comment_content, this);
        goodsItemView = view.findViewById(R.id.goods_item);
        expFeeView = view.findViewById(R.id.exp_fee);
        distanceView = view.findViewById(R.id.distance);
        carItemView = view.findViewById(R.id.car_item);
    }


    public void setGoodsItem(String goodsItem) {
        // The text is shown as given, with no formatting.
        goodsItemView.setText(goodsItem);
    }

    /**
     * The distance is shown in kilometres; "30" shows as "30公里".
     */
    public void setDistance(String distance) {
        distanceView.setText(distance + "公里");
    }

    public void setExpFee(String expFee) {
        // The fee string is shown unchanged, so any currency unit must already be part of it.
        expFeeView.setText(expFee);
    }

    public void setCarItem(String carItem) {
        // The vehicle text is shown as given.
        carItemView.setText(carItem);
    }

}
