/*
 * Renders a list of feedback records as one row each in a sectioned RecyclerView. Each row maps
 * the numeric type and status codes to Chinese labels, formats the creation time, and shows the
 * reply block only when a reply text exists. The list is held by reference and replaced as a whole
 * through the setter.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.FeedbackList30072Bean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class SystemFeedbackListSection extends Section {

    /**
     * Starts empty, so the count is 0 before any data is set.
     */
    private List<FeedbackList30072Bean> feedbacks = new ArrayList<>();

    private Context context;

    public SystemFeedbackListSection(Context ctx) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_feedback)
                .build());

        context = ctx;

    }




    public List<FeedbackList30072Bean> getFeedbacks() {
        return feedbacks;
    }

    /**
     * Kept as passed. getContentItemsTotal() calls size() on it, so null here makes the count call throw.
     */
    public void setFeedbacks(List<FeedbackList30072Bean> feedbacks) {
        this.feedbacks = feedbacks;

    }

    @Override
    public int getContentItemsTotal() {
        return feedbacks.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        FeedbackList30072Bean bean = feedbacks.get(position);

        // Type codes 1, 2 and 3 map to complaint, suggestion and inquiry. Any other code sets no
        // text, so the label keeps whatever the view already showed.
        if (bean.getTp() == 1){
            itemViewHolder.feedbackType.setText("投诉");
        }else if (bean.getTp() == 2){
            itemViewHolder.feedbackType.setText("建议");
        }else if (bean.getTp() == 3){
            itemViewHolder.feedbackType.setText("咨询");
        }

        // Status 1 is the only pending value, shown on red; every other value counts as accepted
        // and is shown on green.
        if (bean.getSt() == 1){
            itemViewHolder.status.setText("未受理");
            itemViewHolder.status.setBackground(context.getDrawable(R.drawable.bg_btn_bottom_circle_red_corner_5));
        }else {
            itemViewHolder.status.setText("已受理");
            itemViewHolder.status.setBackground(context.getDrawable(R.drawable.bg_btn_bottom_circle_green_corner_5));
        }

        // The creation time and the reply time both go through the same single-line formatter.
        itemViewHolder.feedbackTime.setText(TimeStringUtils.formatSingleLineTime(bean.getCtm()));
        itemViewHolder.feedbackContent.setText(bean.getCt());

        // The reply block appears only for a non-null, non-empty reply; otherwise it is set GONE
        // so a recycled row does not show an earlier reply.
        if (bean.getRc() != null && !bean.getRc().isEmpty()){
            itemViewHolder.responseArea.setVisibility(View.VISIBLE);
            itemViewHolder.responseContent.setText(bean.getRc());
            itemViewHolder.responseTime.setText(TimeStringUtils.formatSingleLineTime(bean.getRt()));
        }else {
            itemViewHolder.responseArea.setVisibility(View.GONE);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView feedbackType;
        public TextView feedbackTime;
        public TextView status;
        public TextView feedbackContent;
        public TextView responseContent;
        public TextView responseTime;
        public ConstraintLayout responseArea;

        public ItemViewHolder(View view) {
            super(view);

            feedbackType = view.findViewById(R.id.feedback_type);
            feedbackTime = view.findViewById(R.id.feedback_time);
            status = view.findViewById(R.id.status);
            feedbackContent = view.findViewById(R.id.feedback_content);
            responseContent = view.findViewById(R.id.response_content);
            responseTime = view.findViewById(R.id.response_time);
            responseArea = view.findViewById(R.id.response_area);
        }


    }
}
