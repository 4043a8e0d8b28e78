/*
 * Inflates a payment-info block with a freight amount, a deposit amount, a settlement-rule area
 * and a deposit area, and exposes each as a public field. setMoney and setDepositMoney put the
 * amount into a SuffixTextView and set a currency suffix on it. The hide methods collapse the rule
 * area or the deposit area.
 */
package com.ixsara.basic.widget.waybill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.textView.SuffixTextView;

public class WaybillPayInfoLayout extends ConstraintLayout {

    /**
     * 运费
     */
    public SuffixTextView moneyView;
    /**
     * 定金
     */
    public SuffixTextView depositView;
    /**
     * 结算规则
     */
    public LinearLayout ruleLayout;
    /**
     * 定金显示区
     */
    public ConstraintLayout depositAreaLayout;

    public WaybillPayInfoLayout(@NonNull Context context) {
        this(context, null);
    }

    public WaybillPayInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaybillPayInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Passing this as root attaches the inflated views to this ConstraintLayout.
        View view = inflate(context, R.layout.layout_waybill_pay_info, this);
        moneyView = view.findViewById(R.id.money);
        depositView = view.findViewById(R.id.deposit);
        ruleLayout = view.findViewById(R.id.rule_view);
        depositAreaLayout = view.findViewById(R.id.deposit_area);
    }

    public void setMoney(String money) {
        // The amount and the suffix are set in separate calls, and SuffixTextView decides how they
        // appear together.
        moneyView.setText(money);
        // The same suffix is set on every call, so the argument should hold only the number.
        moneyView.setSuffix("元");
    }

    public void setDepositMoney(String money) {
        depositView.setText(money);
        // The deposit uses the same suffix as the freight amount.
        depositView.setSuffix("元");
    }

    public void hideRuleView() {
        // GONE removes the settlement-rule area from layout entirely.
        ruleLayout.setVisibility(GONE);
    }

    public void hideDepositArea() {
        // GONE removes the whole deposit area from layout.
        depositAreaLayout.setVisibility(GONE);
    }


}
