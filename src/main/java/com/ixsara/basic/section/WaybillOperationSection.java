/*
 * Draws an order's operation log as a vertical timeline, one row per OrderOperationBean with time,
 * operator and description. Operations arrive through setOperations, and the row count is the list
 * size. The entry at index 0 is highlighted with dark text and a colored circle, and the rest are
 * gray. Connector lines are hidden above the first row and below the last, so the line starts and
 * ends at the outer entries.
 */
package com.ixsara.basic.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;
import com.ixsara.basic.model.OrderOperationBean;
import com.ixsara.basic.utils.TimeStringUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class WaybillOperationSection extends Section {
    private Context context;
    /**
     * Starts as an empty list, so the section has zero rows until setOperations is called.
     */
    private List<OrderOperationBean> operations = new ArrayList<>();

    private WaybillOperationSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_waybill_operation)
                .build());
        this.context = context;

    }

    public static WaybillOperationSection create(Context context) {
        return new WaybillOperationSection(context);
    }


    /**
     * Replaces the list by reference without notifying the adapter, so the caller must refresh. A
     * null list would fail in getContentItemsTotal().
     */
    public void setOperations(List<OrderOperationBean> operations) {
        this.operations = operations;
    }

    @Override
    public int getContentItemsTotal() {
        return operations.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new WaybillOperationViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WaybillOperationViewHolder itemViewHolder = (WaybillOperationViewHolder) holder;
        // Position is an index into operations, so the list order decides which entry is drawn
        // first and highlighted.
        OrderOperationBean operationBean = operations.get(position);
        itemViewHolder.opTimeText.setText(TimeStringUtils.formatChagneLineTime(operationBean.getOptm()));
        itemViewHolder.opUserText.setText(operationBean.getOpne());
        itemViewHolder.opDetailText.setText(operationBean.getOpdc());
        // Position 0 is the head of the timeline. INVISIBLE rather than GONE keeps the top line's
        // space, so the circle stays aligned with the other rows.
        if (position == 0) {
            itemViewHolder.topLine.setVisibility(View.INVISIBLE);
            itemViewHolder.circleLine.setBackground(context.getResources().getDrawable(R.drawable.widget_operation_log_circle_bg));
            itemViewHolder.opTimeText.setTextColor(context.getResources().getColor(R.color.common_deep_black));
            itemViewHolder.opUserText.setTextColor(context.getResources().getColor(R.color.common_deep_black));
            itemViewHolder.opDetailText.setTextColor(context.getResources().getColor(R.color.common_deep_black));
        } else {
            // Every non-first row resets its styling, because a recycled holder may still carry
            // the first row's dark text and colored circle.
            itemViewHolder.topLine.setVisibility(View.VISIBLE);
            itemViewHolder.circleLine.setBackground(context.getResources().getDrawable(R.drawable.widget_operation_log_gray_circle_bg));
            itemViewHolder.opTimeText.setTextColor(context.getResources().getColor(R.color.common_light_time_color));
            itemViewHolder.opUserText.setTextColor(context.getResources().getColor(R.color.common_light_time_color));
            itemViewHolder.opDetailText.setTextColor(context.getResources().getColor(R.color.common_light_time_color));
        }
        // In a three-entry list, only position 2 hides its bottom line. With a single entry,
        // position 0 is both first and last, so both lines are hidden.
        if (position == operations.size() - 1) {
            itemViewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            itemViewHolder.bottomLine.setVisibility(View.VISIBLE);

        }

    }

    public static class WaybillOperationViewHolder extends RecyclerView.ViewHolder {
        public TextView opTimeText, opUserText, opDetailText;
        public View topLine, bottomLine, circleLine;

        public WaybillOperationViewHolder(View itemView) {
            super(itemView);
            opTimeText = itemView.findViewById(R.id.op_time);
            opUserText = itemView.findViewById(R.id.op_user);
            opDetailText = itemView.findViewById(R.id.op_detail);
            topLine = itemView.findViewById(R.id.top_line);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            circleLine = itemView.findViewById(R.id.circle_line);

        }
    }
}
