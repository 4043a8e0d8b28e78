/*
 * Shows CheckInTask30083Bean records as one section of a sectioned RecyclerView adapter, one task
 * per row in the item_check_in_task layout. Each bind writes the name from getNe(), a reward line
 * built from getPt() and getSc(), and a status view whose enabled state, color and text follow
 * getSt(). The context passed to the constructor is used only to read the two colors for that
 * status view.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.checkIn.CheckInTask30083Bean;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class CheckInTaskSection extends Section {
    private Context context;
    /**
     * Empty until setBeans is called, so the section has no rows at first.
     */
    private List<CheckInTask30083Bean> beans = new ArrayList<>();

    public CheckInTaskSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_check_in_task)
                .build());
        this.context = context;
    }

    public void setBeans(List<CheckInTask30083Bean> beans) {
        // The list is kept by reference, not copied.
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

        CheckInTask30083Bean bean = beans.get(position);

        itemViewHolder.rewardName.setText(bean.getNe());

        // If both values are non-zero, both parts appear, joined by four spaces; a single non-zero
        // value appears alone; both zero leave the reward line blank. Values are truncated, so pt
        // 10.5 with sc 0 shows +10福币.
        StringBuilder sb = new StringBuilder();

        if (bean.getPt() != 0 && bean.getSc() != 0) {
            sb.append("+" + Double.valueOf(bean.getPt()).intValue() + "福币");
            sb.append("    ");
            sb.append("+" + Double.valueOf(bean.getSc()).intValue() + "积分");
        } else if (bean.getPt() != 0) {
            sb.append("+" + Double.valueOf(bean.getPt()).intValue() + "福币");
        } else if (bean.getSc() != 0) {
            sb.append("+" + Double.valueOf(bean.getSc()).intValue() + "积分");
        }

        // Setting the text on every bind clears the reward line left by a recycled holder's
        // previous task.
        itemViewHolder.rewardDetail.setText(sb);

        // Only a getSt() value of 1 counts as done: the view is disabled, white, and reads 已完成.
        // Any other value, including 0 or an unexpected code, makes it enabled and light blue with
        // 未完成.
        if (bean.getSt() == 1) {
            itemViewHolder.taskStatus.setEnabled(false);
            itemViewHolder.taskStatus.setTextColor(context.getResources().getColor(R.color.common_white));
            itemViewHolder.taskStatus.setText("已完成");
        } else {
            // Both branches set enabled state, color and text, so a recycled holder never keeps
            // the done state of an earlier task.
            itemViewHolder.taskStatus.setEnabled(true);
            itemViewHolder.taskStatus.setTextColor(context.getResources().getColor(R.color.common_light_blue));
            itemViewHolder.taskStatus.setText("未完成");
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView taskStatus;
        public TextView rewardName;
        public TextView rewardDetail;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // The ids are resolved once here instead of on each bind.
            taskStatus = (TextView) itemView.findViewById(R.id.task_status);
            rewardName = (TextView) itemView.findViewById(R.id.reward_name);
            rewardDetail = (TextView) itemView.findViewById(R.id.reward_detail);
        }
    }

}
