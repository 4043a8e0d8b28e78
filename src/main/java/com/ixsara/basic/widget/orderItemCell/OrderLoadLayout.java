/*
 * Address-entry block for one stop of an order. It inflates its layout, reads an icon, a mid-point
 * label and a type label from XML attributes, and wires a toggle that shows or hides an optional
 * mid-point input. The add and delete listeners and showMidPointInput switch the same four views
 * between two visibility states. Public EditTexts let callers read the entered values directly,
 * and disableLocationInput makes the location field non-editable with grey text on white.
 */
package com.ixsara.basic.widget.orderItemCell;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;

public class OrderLoadLayout extends ConstraintLayout {

    public EditText nameView;
    public EditText locationView;
    public EditText detailLocationView;
    public EditText phoneView;
    public  View lineView;
    public EditText middlePointView;
    public TextView deleteMidPointView;
    public TextView addMidPointView;
    public TextView typeView;
    public ImageView iconView;
    /**
     * Falls back to R.drawable.location_start when the loadIcon attribute is absent.
     */
    private int loadIconRes;
    /**
     * Null when the attribute is unset, in which case the label it is set on shows empty text.
     */
    private String midPointText;
    private String loadType;


    public OrderLoadLayout(@NonNull Context context) {
        this(context,null);
    }

    public OrderLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OrderLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View view = View.inflate(context,R.layout.layout_order_dispatch_driver_address,this);
        addMidPointView = view.findViewById(R.id.add_mid_point);
        iconView = view.findViewById(R.id.icon);
        typeView = view.findViewById(R.id.type);
        locationView = view.findViewById(R.id.location);
        detailLocationView = view.findViewById(R.id.detail_location);
        nameView = view.findViewById(R.id.name);
        phoneView = view.findViewById(R.id.phone);
        lineView = view.findViewById(R.id.line1);
        middlePointView = view.findViewById(R.id.middle_point);
        deleteMidPointView = view.findViewById(R.id.delete_mid_point);

        // When attrs is null, as from the one-argument constructor, every read below returns its
        // default. The array is recycled only after all three reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderLoadLayout);
        loadIconRes = typedArray.getResourceId(R.styleable.OrderLoadLayout_loadIcon, R.drawable.location_start);
        midPointText = typedArray.getString(R.styleable.OrderLoadLayout_midPointText);
        loadType = typedArray.getString(R.styleable.OrderLoadLayout_loadType);
        typedArray.recycle();

        // Caps typed or pasted phone input at 11 characters. setFilters replaces any filters set
        // in the layout XML.
        phoneView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        iconView.setBackground(context.getResources().getDrawable(loadIconRes));



        // Collapsed state: hides the delete button, the divider and the mid-point field, and shows
        // the add button. Clearing the text means middlePointView reads as empty after a delete.
        deleteMidPointView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteMidPointView.setVisibility(GONE);
                lineView.setVisibility(GONE);
                middlePointView.setText("");
                middlePointView.setVisibility(GONE);
                addMidPointView.setVisibility(VISIBLE);
            }
        });

        // Expanded state: earlier text is not brought back, because delete already cleared it.
        addMidPointView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteMidPointView.setVisibility(VISIBLE);
                lineView.setVisibility(VISIBLE);
                middlePointView.setVisibility(VISIBLE);
                addMidPointView.setVisibility(GONE);
            }
        });
        // Labels are applied after inflation, overriding whatever text the layout itself defines.
        addMidPointView.setText(midPointText);
        typeView.setText(loadType);


    }

    /**
     * Stops editing and restyles the field as read-only text; nothing in this class enables it
     * again.
     */
    public void disableLocationInput() {
        locationView.setEnabled(false);
        locationView.setBackground(getContext().getResources().getDrawable(R.color.common_white));
        locationView.setTextColor(getContext().getResources().getColor(R.color.text_gray_color));
    }
    /**
     * Puts the views in the same expanded state as the add button's listener, without needing a
     * click.
     */
    public void showMidPointInput(){

        deleteMidPointView.setVisibility(VISIBLE);
        lineView.setVisibility(VISIBLE);
        middlePointView.setVisibility(VISIBLE);
        addMidPointView.setVisibility(GONE);


    }
}
