/*
 * Shows a start and an end location in two text views of an inflated layout, with a setter for
 * each. updateTextColor switches both views together, to gray when its flag is true and to the
 * location colour when it is false.
 */
package com.ixsara.basic.widget.waybill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixsara.basic.R;

public class WaybillLocationLayout extends LinearLayout {

    /**
     * These views are private, so outside code changes them only through the setters and
     * updateTextColor.
     */
    private TextView startLocationView;
    private TextView endLocationView;

    public WaybillLocationLayout(Context context) {
        this(context, null);
    }

    public WaybillLocationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaybillLocationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Because this is passed as the parent, the inflater attaches the layout to this view.
        View view = LayoutInflater.from(context).inflate(R.layout.waybill_common_location, this);
        endLocationView = view.findViewById(R.id.end_location);
        startLocationView = view.findViewById(R.id.start_location);
    }

    public void setStartLocation(String startLocation) {
        startLocationView.setText(startLocation);
    }

    public void setEndLocation(String endLocation) {
        endLocationView.setText(endLocation);
    }


    /**
     * The parameter is a boxed Boolean; a null argument throws NullPointerException when it is
     * unboxed in the if.
     */
    public void updateTextColor(Boolean isClicked){
        // true gives both views the gray text colour and false gives the location colour; the two
        // views always change together.
        if (isClicked){
            startLocationView.setTextColor(ContextCompat.getColor(getContext(),R.color.common_gray_text));
            endLocationView.setTextColor(ContextCompat.getColor(getContext(),R.color.common_gray_text));
        }else {
            startLocationView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_location_color));
            endLocationView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_location_color));
        }
    }

}
