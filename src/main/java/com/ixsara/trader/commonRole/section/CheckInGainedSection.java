/*
 * Shows CheckInGained30081Bean records as one section of a sectioned RecyclerView adapter. It
 * reuses the item_check_in_consumed layout with its time, type and amount text views. Each bind
 * formats getCtm() as the time and puts getNe() in the type view. The amount text is built from
 * getPt() and getSc(), each truncated to a whole number and prefixed with a plus sign.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.checkIn.CheckInGained30081Bean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class CheckInGainedSection extends Section {
    private Context context;
    /**
     * Empty by default, so the section reports zero rows until setBeans is called.
     */
    private List<CheckInGained30081Bean> beans = new ArrayList<>();

    public CheckInGainedSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_check_in_consumed)
                .build());
        this.context = context;
    }

    public void setBeans(List<CheckInGained30081Bean> beans) {
        this.beans = beans;
    }

    @Override
    public int getContentItemsTotal() {
        return beans.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        CheckInGained30081Bean bean = beans.get(position);

        itemViewHolder.orderTime.setText(TimeStringUtils.formatSingleLineTime(bean.getCtm()));

        // The builder stays empty when both values are zero, so such a row shows a blank amount.
        StringBuilder sb = new StringBuilder();

        // Three cases: if both values are non-zero, both parts appear separated by five spaces (pt
        // 5.0 and sc 2.7 give +5福币     +2积分); if only one is non-zero, only that part appears.
        if (bean.getPt() != 0 && bean.getSc() != 0) {
            sb.append("+" + Double.valueOf(bean.getPt()).intValue() + "福币");
            sb.append("     ");
            sb.append("+" + Double.valueOf(bean.getSc()).intValue() + "积分");
        } else if (bean.getPt() != 0) {
            sb.append("+" + Double.valueOf(bean.getPt()).intValue() + "福币");
        } else if (bean.getSc() != 0) {
            sb.append("+" + Double.valueOf(bean.getSc()).intValue() + "积分");
        }

        // The text is set on every bind, even when empty, which clears whatever a recycled holder
        // showed before.
        itemViewHolder.number.setText(sb);

        itemViewHolder.fundType.setText(bean.getNe());
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView orderTime;
        public TextView fundType;
        public TextView number;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // The ids are looked up once per holder; they must exist in the shared
            // item_check_in_consumed layout.
            orderTime = (TextView) itemView.findViewById(R.id.order_time);
            fundType = (TextView) itemView.findViewById(R.id.fund_type);
            number = (TextView) itemView.findViewById(R.id.number);
        }
    }

}
