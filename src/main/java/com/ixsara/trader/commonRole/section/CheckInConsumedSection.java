/*
 * Shows CheckInConsumed30082Bean records as one section of a sectioned RecyclerView adapter, using
 * the item_check_in_consumed layout. setBeans supplies the list and getContentItemsTotal reports
 * its size. Each bind fills a recycled holder's three text views with a time formatted from
 * getCtm(), an amount built from getPt(), and the text from getNe().
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.checkIn.CheckInConsumed30082Bean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class CheckInConsumedSection extends Section {
    private Context context;
    /**
     * Empty by default, so the section shows no rows until setBeans is called.
     */
    private List<CheckInConsumed30082Bean> beans = new ArrayList<>();

    public CheckInConsumedSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_check_in_consumed)
                .build());
        this.context = context;
    }

    public void setBeans(List<CheckInConsumed30082Bean> beans) {
        // Stores the given list itself rather than a copy.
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

        CheckInConsumed30082Bean bean = beans.get(position);

        itemViewHolder.orderTime.setText(TimeStringUtils.formatSingleLineTime(bean.getCtm()));

        // The value passes through Double.valueOf(...).intValue(), which drops the fraction toward
        // zero, then gets a leading minus sign and the suffix 福币. For example, a value of 12.9
        // shows as -12福币.
        itemViewHolder.number.setText("-" + Double.valueOf(bean.getPt()).intValue() + "福币");

        // Each bind overwrites all three views, so no text from a recycled holder's earlier item
        // remains.
        itemViewHolder.fundType.setText(bean.getNe());
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView orderTime;
        public TextView fundType;
        public TextView number;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // The ids are resolved once when the holder is created.
            orderTime = (TextView) itemView.findViewById(R.id.order_time);
            fundType = (TextView) itemView.findViewById(R.id.fund_type);
            number = (TextView) itemView.findViewById(R.id.number);
        }
    }

}
