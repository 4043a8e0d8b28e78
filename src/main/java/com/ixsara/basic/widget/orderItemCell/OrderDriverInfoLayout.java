/*
 * Compound view that inflates a two-field layout into itself and exposes setters for a name and a
 * plate text. Both TextViews are found once during construction, and the setters write straight
 * into them.
 */
package com.ixsara.basic.widget.orderItemCell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;

public class OrderDriverInfoLayout extends ConstraintLayout {


    private TextView nameView;
    private TextView plateView;

    public OrderDriverInfoLayout(@NonNull Context context) {
        this(context,null);
    }

    public OrderDriverInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OrderDriverInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor path reaches this one, so the layout is inflated exactly once however
        // the view is created.
        initViews(context,attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflated with this as root, so the layout's views become children of this
        // ConstraintLayout.
        View view = View.inflate(context,R.layout.layout_order_dispatch_driver_info,this);
        nameView = view.findViewById(R.id.name);
        plateView = view.findViewById(R.id.plate);
    }

    public void setName(String name){
        nameView.setText(name);
    }

    public void setPlate(String plate){
        plateView.setText(plate);
    }
}
