/*
 * Inflates a waybill card with distance, loading info, goods, start and end locations, status,
 * price, vehicle info, a chart and a tips line, and exposes each child as a public field. The
 * setters write plain strings into those children, and some append a fixed unit suffix. Location
 * text is forwarded to the nested WaybillLocationLayout. The hide methods collapse the status or
 * the chart with GONE so they take no space.
 */
package com.ixsara.basic.widget.waybill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.quotation.BelbeNorChartView;

public class WaybillChartContentLayout extends LinearLayout {

    /**
     * The public child references are filled once in initViews and are null until the constructor
     * has run; callers may also change these views directly.
     */
    public TextView distanceView;
    public TextView loadInfoView;
    public TextView goodsInfoView;
    public WaybillLocationLayout locationLayout;
    public TextView statusView;
    public TextView priceView;
    public TextView carsInfoView;
    public BelbeNorChartView chartView;
    public TextView tipsView;

    public WaybillChartContentLayout(Context context) {
        this(context, null);
    }

    public WaybillChartContentLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaybillChartContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // inflate with this as root attaches the layout's views as children of this LinearLayout,
        // so findViewById on the result searches inside it.
        View view = inflate(context, R.layout.waybill_content_with_chart, this);
        distanceView = view.findViewById(R.id.distance);
        loadInfoView = view.findViewById(R.id.load_info);
        goodsInfoView = view.findViewById(R.id.goods_info);
        locationLayout = view.findViewById(R.id.location);
        statusView = view.findViewById(R.id.status);
        priceView = view.findViewById(R.id.price);
        carsInfoView = view.findViewById(R.id.cars_info);
        chartView = view.findViewById(R.id.chart_view);
        tipsView = view.findViewById(R.id.tips);
    }

    public void setLoadInfo(String loadInfo) {
        // A fixed suffix is appended by string concatenation, so a null argument shows as the text
        // "null" followed by the suffix.
        loadInfoView.setText(loadInfo + "装货");
    }

    public void setGoodsInfo(String goodsInfo) {
        goodsInfoView.setText(goodsInfo);
    }

    public void setStartLocation(String startLocation) {
        // Delegates to the nested location layout, which owns the start and end text views.
        locationLayout.setStartLocation(startLocation);
    }

    public void setEndLocation(String endLocation) {
        locationLayout.setEndLocation(endLocation);
    }

    public void setStatus(String status) {
        statusView.setText(status);
    }

    public void setDistance(String distance) {
        // Appends a kilometre unit; "12" displays as "12公里".
        distanceView.setText(distance + "公里");
    }

    public void setPrice(String price) {
        priceView.setText(price);
    }

    public void setCarsInfo(String carsInfo) {
        carsInfoView.setText(carsInfo);
    }

    public void hideStatus() {
        statusView.setVisibility(GONE);
    }

    public void hideChart() {
        // GONE rather than INVISIBLE removes the chart from layout, so the views below move up.
        chartView.setVisibility(GONE);
    }


    public void setTipText(String tips) {
        tipsView.setText(tips);
    }
}
