/*
 * Inflates a trader-info panel into this ConstraintLayout. It exposes the panel's text views and a
 * CommonHorizonItemView as public fields, filled by plain setters. Construction binds every field
 * through initView and wires one click handler, on the stubs text, which forwards to an optional
 * ITraderInfoCallback. The setters keep no state: each writes straight onto its view, and the
 * waybill number goes through the item view's setDetail.
 */
package com.ixsara.basic.widget.waybill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

public class WaybillTraderInfoLayout extends ConstraintLayout {

    public TextView startLocationText;
    public TextView endLocationText;
    public TextView loadTimeIndicatorText;
    public TextView loadTimeText;
    public TextView waybillTypeText;
    public TextView stubsText;
    public TextView waybillFeeText;
    public CommonHorizonItemView waybillNoItem;

    /**
     * Single callback, fired when the stubs text is tapped.
     */
    public interface ITraderInfoCallback{
        void showElectronic();
    }
    private ITraderInfoCallback traderInfoCallback;

    public WaybillTraderInfoLayout(@NonNull Context context) {
        this(context,null);
    }

    public WaybillTraderInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WaybillTraderInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    //configuring view in parent layout
    private void initView(Context context, AttributeSet attrs) {
        // Passing this as root attaches the children here and returns this, so the lookups below
        // find them.
        View view = inflate(context, R.layout.layout_waybill_trader_info, this);
        waybillNoItem = view.findViewById(R.id.waybill_no);
        stubsText = view.findViewById(R.id.stubs);
        waybillTypeText = view.findViewById(R.id.waybill_type);
        waybillFeeText = view.findViewById(R.id.waybill_fee);
        startLocationText = view.findViewById(R.id.start_location);
        endLocationText = view.findViewById(R.id.end_location);
        loadTimeIndicatorText = view.findViewById(R.id.load_time_indicator);
        loadTimeText = view.findViewById(R.id.load_time);

        stubsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so taps before setTraderInfoListener are
                // ignored. A listener set later takes effect without rewiring.
                if(traderInfoCallback != null){
                    traderInfoCallback.showElectronic();
                }
            }
        });
    }

    public void setTraderInfoListener(ITraderInfoCallback mListener){
        this.traderInfoCallback = mListener;
    }
    /**
     * Sets both ends in one call; a null argument leaves that TextView empty.
     */
    public void setLocations(String startLocation,String endLocation){
        startLocationText.setText(startLocation);
        endLocationText.setText(endLocation);
    }
    public void setWaybillNo(String wcd){
        waybillNoItem.setDetail(wcd);
    }
    public void setTransferFee(String fee){
        waybillFeeText.setText(fee);
    }
    public void setTransferType(String type){
        waybillTypeText.setText(type);
    }
    public void setLoadTimeIndicator(String indicator){
        // Writes only the label view; the time value itself is set separately by setLoadTimeView.
        loadTimeIndicatorText.setText(indicator);
    }
    public void setLoadTimeView(String time){
        loadTimeText.setText(time);
    }

}
