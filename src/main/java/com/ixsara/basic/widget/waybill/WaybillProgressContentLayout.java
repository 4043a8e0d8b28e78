/*
 * Inflates a waybill card layout with a circular progress indicator into this LinearLayout. It
 * exposes the child views as public fields, plus setters that write text, colour, progress and
 * visibility onto them. The constructors chain down to the three-argument one, which calls
 * initView once, so every field is bound before any setter can run. The setters only forward
 * values to the bound views and keep no state of their own. Location text is handed on to the
 * nested WaybillLocationLayout, and the tips click listener goes on the whole tips container.
 */
package com.ixsara.basic.widget.waybill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.RoundProgressWithCenteredTextView;

public class WaybillProgressContentLayout extends LinearLayout {

    /**
     * Public, so callers can reach the inflated child views directly as well as through the
     * setters. Each field is null until initView runs, and stays null if the layout has no view
     * with the matching id.
     */
    public TextView distanceText;
    public TextView loadInfoText;
    public TextView goodsInfoText;
    public WaybillLocationLayout locationLayout;
    public TextView typeText;
    public TextView statusText;
    public TextView priceText;
    public TextView carsInfoText;
    public RoundProgressWithCenteredTextView progressBar;
    public TextView tipsText;
    public LinearLayout tipsLayout;

    public WaybillProgressContentLayout(Context context){
        this(context,null);
    }

    public WaybillProgressContentLayout(Context context,@Nullable AttributeSet attrs){
        this(context,attrs,0);
    }

    public WaybillProgressContentLayout(Context context,@Nullable AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
        initView(context, attrs);
    }

    //configuring view in parent layout
    private void initView(Context context, AttributeSet attrs) {
        // With this as root, inflate attaches the layout's children to this view and returns this,
        // so the lookups below search this view's own hierarchy.
        View view = inflate(context, R.layout.waybill_content_with_progress, this);
        distanceText = view.findViewById(R.id.distance);
        loadInfoText = view.findViewById(R.id.load_info);
        goodsInfoText = view.findViewById(R.id.goods_info);

        locationLayout = view.findViewById(R.id.location);
        typeText = view.findViewById(R.id.type);
        statusText = view.findViewById(R.id.status);
        priceText = view.findViewById(R.id.price);
        carsInfoText = view.findViewById(R.id.cars_info);
        progressBar = view.findViewById(R.id.progress_bar);
        tipsText = view.findViewById(R.id.tips);
        tipsLayout = view.findViewById(R.id.tips_layout);
    }


    /**
     * @Description 设置装货信息
     **/
    public void setLoadInfo(String loadInfo){
        // Appends a fixed suffix, so "12" shows as "12" followed by that suffix. A null argument
        // shows up as the text "null" because of string concatenation.
        loadInfoText.setText(loadInfo+"装货");
    }
    public void setGoodsInfo(String goodsInfo){
        goodsInfoText.setText(goodsInfo);
    }

    public void setStartLocation(String startLocation){
        locationLayout.setStartLocation(startLocation);
    }


    public void setEndLocation(String endLocation){
        locationLayout.setEndLocation(endLocation);
    }

    public void setType(String type){
        typeText.setText(type);
    }

    public void setDistance(String distance){
        // Same pattern as setLoadInfo, with a different fixed suffix appended to the passed text.
        distanceText.setText(distance+"公里");
    }

    public void setPrice(String price){
        priceText.setText(price);
    }

    public void setCarsInfo(String carsInfo){
        carsInfoText.setText(carsInfo);
    }

    public void setProgressBarColor(int color){
        progressBar.setCircleColor(color);
    }

    public void setPercentage(int percentage){
        progressBar.setProgress(percentage);
    }

    public void hideType(){
        // GONE rather than INVISIBLE, so the view also gives up its space in the row. No setter in
        // this class makes it visible again.
        typeText.setVisibility(GONE);
    }

    public void hideProgressBar(){
        progressBar.setVisibility(GONE);
    }

    public void setTipText(String tips){
        tipsText.setText(tips);
    }

    public void setStatus(String text){
        statusText.setText(text);
        // Visibility is forced on every call, so a status view that was hidden before reappears
        // once text is set.
        statusText.setVisibility(VISIBLE);
    }
    public void setTipsListener(OnClickListener listener){
        // The listener is attached to the container, so a tap anywhere inside it fires, not only a
        // tap on tipsText.
        tipsLayout.setOnClickListener(listener);
    }
}
