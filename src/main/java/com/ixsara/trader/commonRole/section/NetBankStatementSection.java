/*
 * Shows NetBankStatement41014Bean records as one section of a sectioned RecyclerView adapter and
 * lets a row start a withdrawal. Each bind fills the time and three amounts; the used amount is
 * getAmt() minus getRfamt(). The withdraw button is shown only while getRfamt() is positive. A
 * click passes that amount and getBno() to the IRefundMoney listener set through
 * setRefundListener, and the section does no withdrawal work itself.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.data.BaseConfig;
import com.ixsara.basic.model.bank.NetBankStatement41014Bean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class NetBankStatementSection extends Section {

    private Context context;

    /**
     * Empty by default. The getter returns this same list, so callers read and change the rows the
     * section shows.
     */
    private List<NetBankStatement41014Bean> bankStatementBeans = new ArrayList<>();

    /**
     * This may stay null; withdraw clicks then do nothing.
     */
    private IRefundMoney refundListener;

    public NetBankStatementSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_net_bankstatement_history)
                .build());
        this.context = context;
    }

    public void setBankStatementBeans(List<NetBankStatement41014Bean> bankStatementBeanList) {
        // The list is stored by reference, so the count and the bound rows follow later changes to
        // it.
        this.bankStatementBeans = bankStatementBeanList;
    }

    public List<NetBankStatement41014Bean> getBankStatementBeans() {
        return this.bankStatementBeans;
    }

    public void setRefundListener(IRefundMoney listener) {
        this.refundListener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        return bankStatementBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        NetBankStatement41014Bean bean = bankStatementBeans.get(position);

        // Every field of the row is rewritten on each bind, so a recycled holder keeps nothing
        // from its earlier item.
        itemViewHolder.timeView.setText(TimeStringUtils.formatSingleLineTime(bean.getCtm()));

        itemViewHolder.depositAllMoney.setText("充值 ¥ " + BaseConfig.formatMoney(bean.getAmt()));

        itemViewHolder.depositLeftMoney.setText("¥ " + BaseConfig.formatMoney(bean.getRfamt()));

        // The used amount is derived here: getAmt() 100 and getRfamt() 30 pass 70 to formatMoney,
        // while the other two lines format 100 and 30.
        itemViewHolder.depositUsedMoney.setText("已使用 ¥ " + BaseConfig.formatMoney(bean.getAmt() - bean.getRfamt()));

        // A zero or negative getRfamt() hides the button with GONE, so it takes no space in the
        // row.
        if (bean.getRfamt() > 0.0) {
            itemViewHolder.withdrawButton.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.withdrawButton.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, replacing the one for the holder's earlier item, so
        // a click always refers to the bean bound now.
        itemViewHolder.withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提现
                if (refundListener != null) {
                    // The field is read when the button is clicked, not when the row is bound, so
                    // a listener set after binding still gets the call.
                    refundListener.refundMoney(bean.getRfamt(), bean.getBno());
                }
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView depositLeftMoney;
        public TextView depositAllMoney;
        public TextView depositUsedMoney;
        public TextView withdrawButton;

        public ItemViewHolder(View itemView) {
            super(itemView);

            timeView = (TextView) itemView.findViewById(R.id.time_tv);
            depositLeftMoney = (TextView) itemView.findViewById(R.id.deposit_left_money);
            depositAllMoney = (TextView) itemView.findViewById(R.id.deposit_all_money);
            depositUsedMoney = (TextView) itemView.findViewById(R.id.deposit_used_money);
            withdrawButton = (TextView) itemView.findViewById(R.id.withdraw_button);
        }
    }

    /**
     * Callback for the withdraw button. It receives the getRfamt() value as amount and the
     * getBno() value as bankNo.
     */
    public interface IRefundMoney {
        void refundMoney(double amount, String bankNo);
    }
}
