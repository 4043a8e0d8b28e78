/*
 * Shows monthly bank statements as one section of a sectioned RecyclerView adapter. Each content
 * item is a MonthlyBankStatementBean. Binding writes the item's title, then rebuilds a
 * LinearLayout with one BankStatementHistoryItemView per BankStatement31005Bean in that month. The
 * list comes from setStatementList and is read on every count and bind, so the item count follows
 * its current size.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.bank.BankStatement31005Bean;
import com.ixsara.basic.model.bank.MonthlyBankStatementBean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.basic.widget.BankStatementHistoryItemView;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class BankStatementSection extends Section {
    private Context context;

    /**
     * Starts empty so the section reports zero items before any list is set.
     */
    private List<MonthlyBankStatementBean> statementList = new ArrayList<>();

    public BankStatementSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_bankstatement_array)
                .build());
        this.context = context;
    }

    public void setStatementList(List<MonthlyBankStatementBean> statementList) {
        // Keeps the caller's list reference, so later changes to that list appear on the next
        // count or bind.
        this.statementList = statementList;
    }

    @Override
    public int getContentItemsTotal() {
        return statementList.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        MonthlyBankStatementBean monthStatement = statementList.get(position);

        itemViewHolder.titleView.setText(monthStatement.getTitle());

        // Rows are recycled, so the children from an earlier bind must be removed before this
        // month's entries are added; otherwise entries from several months would pile up in one
        // row.
        itemViewHolder.statementLayout.removeAllViews();

        for (BankStatement31005Bean bankStatementBean : monthStatement.getBankStatementList()) {
            // A new child view is made for each entry on each bind, and a month with no entries
            // leaves the layout empty under its title.
            BankStatementHistoryItemView itemLayout = new BankStatementHistoryItemView(context);

            itemLayout.setOrderTime(TimeStringUtils.formatSingleLineTime(bankStatementBean.getCtm()));

            // A getRnno() value of "-1" hides the number line; any other value is shown after the
            // label 运单号：.
            if (bankStatementBean.getRnno().equals("-1")) {
                itemLayout.hideNumber();
            } else {
                itemLayout.showNumber();
                itemLayout.setOrderInfo("运单号：", bankStatementBean.getRnno());
            }

            // The getFtn() and getAtmy() values are passed through unchanged; any formatting is up
            // to BankStatementHistoryItemView.
            itemLayout.setFundType(bankStatementBean.getFtn());
            itemLayout.setNumber(bankStatementBean.getAtmy());
            itemViewHolder.statementLayout.addView(itemLayout);
        }
    }
    /* View Holder */

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public LinearLayout statementLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder so that binding does not search the layout
            // again.
            titleView = (TextView) itemView.findViewById(R.id.title);
            statementLayout = (LinearLayout) itemView.findViewById(R.id.bank_statement_layout);
        }
    }

}
