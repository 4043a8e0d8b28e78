/*
 * Displays one row of a bank-statement history list. The layout is inflated into this LinearLayout
 * once during construction, and its four child views are kept in public fields that the setters
 * fill. setNumber formats and colours the amount itself, while hideNumber and showNumber toggle
 * the orderNo header/detail row rather than the amount text.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

public class BankStatementHistoryItemView extends LinearLayout {
    public TextView orderTime;
    public TextView fundType;
    public TextView number;
    public CommonHorizonItemView orderNo;

    public BankStatementHistoryItemView(Context context) {
        this(context, null);
    }

    public BankStatementHistoryItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain into this one, so initView runs once per instance whichever
     * constructor is used.
     */
    public BankStatementHistoryItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // Inflating with this as the parent attaches the layout as children, so the lookups below
        // search this view's own subtree, and every setter relies on these fields being filled
        // here.
        View view = View.inflate(context, R.layout.item_bankstatement_history, this);
        orderTime = view.findViewById(R.id.order_time);
        orderNo = view.findViewById(R.id.order_no);
        number = view.findViewById(R.id.number);
        fundType = view.findViewById(R.id.fund_type);

    }

    public void setOrderTime(String orderTimeStr) {
        orderTime.setText(orderTimeStr);
    }

    public void setFundType(String fundTypeStr){
        fundType.setText(fundTypeStr);
    }


    public void hideNumber() {
        orderNo.setVisibility(GONE);
    }

    public void showNumber() {
        orderNo.setVisibility(VISIBLE);
    }

    public void setNumber(Double amount) {
        // A negative amount already carries its minus sign in the Double's text, so -3.5 shows
        // "-3.5" in the first colour; zero and positive values get a leading plus, so 12.0 shows
        // "+12.0" in the second colour.
        if (amount < 0) {
            number.setText(amount+"");
            number.setTextColor(getContext().getResources().getColor(R.color.common_jiuhong_red));
        } else {
            number.setText("+"+amount);
            number.setTextColor(getContext().getResources().getColor(R.color.color_location_point_start));

        }


    }

    public void setOrderInfo(String header, String detail) {
        orderNo.setHeader(header);
        orderNo.setDetail(detail);
    }
}
