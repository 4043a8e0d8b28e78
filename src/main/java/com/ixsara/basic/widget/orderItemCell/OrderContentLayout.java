/*
 * Compound view that inflates a shared order-summary layout into itself. It exposes that layout's
 * five text fields both as public TextViews and through setters. The views are looked up once in
 * the constructor, so the setters depend on that layout containing every id.
 */
package com.ixsara.basic.widget.orderItemCell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;

public class OrderContentLayout extends ConstraintLayout {

    /**
     * Assigned in initViews; each one is null if the inflated layout lacks the matching id.
     */
    public TextView goodsItem;
    public TextView expFee;
    public TextView distance;
    public TextView shipperTime;
    public TextView carItem;

    public OrderContentLayout(Context context) {
        this(context,null);
    }

    public OrderContentLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OrderContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's views directly under this
        // ConstraintLayout.
        View view = View.inflate(context, R.layout.layout_order_common_content,this);
        goodsItem = view.findViewById(R.id.goods_item);
        expFee = view.findViewById(R.id.exp_fee);
        distance = view.findViewById(R.id.distance);
        shipperTime = view.findViewById(R.id.shipper_time);
        carItem = view.findViewById(R.id.car_item);
    }

    public void setGoodsItem(String goodsItem) {
        this.goodsItem.setText(goodsItem);
    }

    public void setShipperTime(String shipperTime ) {
        this.shipperTime.setText(shipperTime);
    }

    public void setDistance(String distance) {
        // Appends the fixed suffix 公里, e.g. "3.5" shows as "3.5公里"; a null argument shows as
        // "null公里".
        this.distance.setText(distance+"公里");
    }

    public void setExpFee(String expFee) {
        this.expFee.setText(expFee);
    }


    public void setCarItem(String carItem) {
        this.carItem.setText(carItem);
    }



}
