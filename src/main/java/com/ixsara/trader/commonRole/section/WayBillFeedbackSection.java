/*
 * Shows waybill feedback records in a sectioned RecyclerView, each row an
 * item_feedback_order_history layout. The row's WaybillProgressContentLayout carries load time,
 * route, goods, vehicle and distance. The owner sets the records, a feedbackType and a clientType
 * before binding. With feedbackType 1, rows render as not yet rated, with a tip that leads to
 * evaluation. Any other value shows the rating block, a price, and role labels chosen by
 * clientType. Clicks go to the IWaybillItemClickInterface passed to the constructor, and every
 * listener checks it for null first.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.waybill.WaybillFeedback30071Bean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.basic.widget.DrawableTextView;
import com.ixsara.basic.widget.RatingBar;
import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

import com.ixsara.basic.utils.DensityUtil;

public class WayBillFeedbackSection extends Section {

    private List<WaybillFeedback30071Bean> feedbackBeans = new ArrayList<>();
    private IWaybillItemClickInterface clickInterface;
    private Context context;
    /**
     * A value of 1 selects the unrated layout; every other value, including the default 0, selects
     * the rated layout.
     */
    private int feedbackType;
    /**
     * A value of 2 labels the counterpart as cargo owner and prices from the dyf fields. Any other
     * value, including the default 0, uses the driver label and the other price fields.
     */
    private int clientType;

    public WayBillFeedbackSection(Context context, IWaybillItemClickInterface clickInterface) {

        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_feedback_order_history)
                .build());

        this.context = context;
        this.clickInterface = clickInterface;
    }

    public List<WaybillFeedback30071Bean> getFeedbackBeans() {
        return feedbackBeans;
    }

    /**
     * Keeps the caller's list reference; getFeedbackBeans returns that same list object.
     */
    public void setFeedbackBeans(List<WaybillFeedback30071Bean> waybillFeedbackBeans) {
        this.feedbackBeans = waybillFeedbackBeans;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    @Override
    public int getContentItemsTotal() {
        return feedbackBeans.size();
    }


    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        WaybillFeedback30071Bean bean = feedbackBeans.get(position);
        // Every bind resets the shared content layout: the type label is hidden, and the load time
        // from getQzte is shown in month-day-time form.
        itemViewHolder.waybillContentLayout.hideType();
        itemViewHolder.waybillContentLayout.setLoadInfo(TimeStringUtils.formatMonthDayTime(bean.getQzte()));
        itemViewHolder.waybillContentLayout.setStartLocation(bean.getStartLocationInfo());
        itemViewHolder.waybillContentLayout.setEndLocation(bean.getEndLocationInfo());
        itemViewHolder.waybillContentLayout.setGoodsInfo(bean.getGoodsInfoDesc());
        itemViewHolder.waybillContentLayout.setCarsInfo(bean.getGoodsDW());
        // Distances of 10 or less display as 10, and larger ones display as given: "7.5" shows 10
        // and "25.3" shows 25.3. getDis must hold a parseable number, since Double.valueOf throws
        // otherwise.
        String dis;
        if (Double.valueOf(bean.getDis()) <= 10) {
            dis = "10";
        } else {
            dis = bean.getDis();
        }
        itemViewHolder.waybillContentLayout.setDistance(dis);
        // The progress bar is hidden for every row in both modes.
        itemViewHolder.waybillContentLayout.hideProgressBar();

        // Unrated mode hides the evaluation block and sends tip clicks to evaluateWayBill. The
        // price is not set in this branch.
        if (feedbackType ==1) {
            itemViewHolder.evaluateLayout.setVisibility(View.GONE);
            itemViewHolder.waybillContentLayout.setTipText("未评价 〉");
            itemViewHolder.waybillContentLayout.setTipsListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getClickInterface(WayBillFeedbackSection.this) != null) {
                        getClickInterface(WayBillFeedbackSection.this).evaluateWayBill(bean);
                    }
                }
            });
        } else {
            // Rated mode shows the evaluation block and sends tip clicks to the same detail
            // callback as the whole row.
            itemViewHolder.evaluateLayout.setVisibility(View.VISIBLE);

            itemViewHolder.waybillContentLayout.setTipText("已评价");
            itemViewHolder.waybillContentLayout.setTipsListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getClickInterface(WayBillFeedbackSection.this) != null) {
                        getClickInterface(WayBillFeedbackSection.this).waybillItemDetail(bean);
                    }
                }
            });

            // getUs picks the client verdict icon and label: below 3 is poor, exactly 3 is medium,
            // above 3 is good. For example, 2 gives the poor icon and 5 gives the good one. Each
            // icon is drawn at 20 by 20 dp in drawable slot 0.
            if (bean.getUs() < 3) {
                itemViewHolder.clientCommentsView.setDrawable(0, context.getResources().getDrawable(R.drawable.poor_comments_selected), DensityUtil.dip2px(context, 20.0F), DensityUtil.dip2px(context, 20.0F));
                itemViewHolder.clientCommentsView.setText(" 差评");
            } else if (bean.getUs() == 3) {
                itemViewHolder.clientCommentsView.setDrawable(0, context.getResources().getDrawable(R.drawable.medium_comments_selected), DensityUtil.dip2px(context, 20.0F), DensityUtil.dip2px(context, 20.0F));
                itemViewHolder.clientCommentsView.setText(" 中评");
            } else {
                itemViewHolder.clientCommentsView.setDrawable(0, context.getResources().getDrawable(R.drawable.good_comments_selected), DensityUtil.dip2px(context, 20.0F), DensityUtil.dip2px(context, 20.0F));
                itemViewHolder.clientCommentsView.setText(" 好评");
            }
            // getSs sets the star count of the service rating bar.
            itemViewHolder.ratingBar.setStar(bean.getSs());
            if (clientType == 2) {
                itemViewHolder.customerTitleView.setText("客服");
                itemViewHolder.clientTitleView.setText("货主");
                // A price of exactly 0.0 shows the not-set text instead of the formatted amount;
                // any nonzero value, however small, shows the formatted string.
                if (bean.getDyf() == 0.00) {
                    itemViewHolder.waybillContentLayout.setPrice("未设置");
                } else {
                    itemViewHolder.waybillContentLayout.setPrice(bean.getDyfString());
                }
            }
            else {
                itemViewHolder.customerTitleView.setText("客服");
                itemViewHolder.clientTitleView.setText("司机");
                if (bean.getYf() == 0.00) {
                    itemViewHolder.waybillContentLayout.setPrice("未设置");
                } else {
                    itemViewHolder.waybillContentLayout.setPrice(bean.getQyfString());
                }
            }
        }


        // Whatever the mode, a tap on the whole row goes to waybillItemDetail. The bean is
        // captured at bind time, so a recycled holder gets a new listener for its new record.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickInterface(WayBillFeedbackSection.this) != null) {
                    getClickInterface(WayBillFeedbackSection.this).waybillItemDetail(bean);
                }
            }
        });
    }

    /**
     * Static accessor used by the anonymous listeners to read the callback when a click happens.
     */
    public static IWaybillItemClickInterface getClickInterface(WayBillFeedbackSection wayBillFeedbackSection) {
        return wayBillFeedbackSection.clickInterface;
    }

    /**
     * Host callbacks: waybillItemDetail receives row clicks and rated-tip clicks; evaluateWayBill
     * receives unrated-tip clicks.
     */
    public interface IWaybillItemClickInterface {

        void waybillItemDetail(WaybillFeedback30071Bean feedbackBean);

        void evaluateWayBill(WaybillFeedback30071Bean feedbackBean);
    }

    /**
     * The Item view holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
         public WaybillProgressContentLayout waybillContentLayout;
         public ConstraintLayout evaluateLayout;
         public RatingBar ratingBar;
         public DrawableTextView clientCommentsView ;
         public TextView customerTitleView ;
         public TextView clientTitleView ;

        /**
         * Caches the child views of item_feedback_order_history once per holder, so binding does
         * not search the view tree again.
         */
        public ItemViewHolder(View view) {
            super(view);
            waybillContentLayout = view.findViewById(R.id.waybill_content);
            evaluateLayout = view.findViewById(R.id.evaluate_layout);
            ratingBar = view.findViewById(R.id.customer_ratingbar);
            clientCommentsView = view.findViewById(R.id.client_comments);
            customerTitleView = view.findViewById(R.id.customer_title);
            clientTitleView = view.findViewById(R.id.client_title);
        }
    }
}
