/*
 * Holds a region line and an address line inflated into a constraint layout. It exposes the two
 * TextViews and plain setters that write text into them, with no parsing or checks.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;

public class CommonRegionAddressLayout extends ConstraintLayout {

    public TextView regionText;
    public TextView addressText;

    public CommonRegionAddressLayout(@NonNull Context context) {
        this(context, null);
    }

    public CommonRegionAddressLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRegionAddressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children directly, so the lookups
        // below search this view's own subtree.
        View view = View.inflate(context, R.layout.layout_region_address, this);
        regionText = view.findViewById(R.id.region);
        addressText = view.findViewById(R.id.address);
    }

    public void setRegion(String region) {
        regionText.setText(region);
    }

    public void setAddress(String address) {
        addressText.setText(address);
    }
}
