/*
 * Renders a list of Notification31011Bean as rows of a sectioned RecyclerView. For rows with pid
 * 50002, the row's ctt JSON is parsed into a Notification50002Bean to build the icon, title, time
 * and detail text. The row's rf value picks the text colour. A tap calls the registered listener
 * and then sets rf to 1, so the next bind of that row uses the lighter colour. setBeans swaps the
 * list that the count and binding read.
 */
package com.ixsara.trader.driver.section;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsara.basic.model.local.notification.NoticeStoreListBean;
import com.ixsara.basic.model.local.notification.Notification31011Bean;
import com.ixsara.basic.model.local.notification.Notification50002Bean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class NotificationItemSection extends Section {

    private Context context;

    /**
     * Optional; while it is null, taps on rendered rows do nothing and rf stays unchanged.
     */
    private OnNoticeItemClickListener clickListener;

    public void setBeans(List<Notification31011Bean> beans) {
        // Keeps the given list itself; the rows change only once the adapter rebinds.
        this.beans = beans;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public ImageView icon;
        public TextView typeText;
        public TextView timeText;
        public TextView detailText;

        public ItemViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.constraint_view);
            icon = view.findViewById(R.id.image);
            typeText = view.findViewById(R.id.transaction_type);
            detailText = view.findViewById(R.id.transaction_detail);
            timeText = view.findViewById(R.id.time);
        }
    }

    /**
     * Starts empty, so the section reports zero items until setBeans is called.
     */
    private List<Notification31011Bean> beans = new ArrayList<>();
    private Gson gson;

    public NotificationItemSection(Context context) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_notification).build());
        this.context = context;
        gson = new Gson();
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
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationItemSection.ItemViewHolder itemHolder = (NotificationItemSection.ItemViewHolder) holder;
        // Rows whose pid is not 50002 are cleared, so they show nothing and do not react to taps.
        final Notification31011Bean notificationItemBean = beans.get(position);

        // Only notifications of type 50002 are rendered
        if (notificationItemBean.getPid() == 50002) {
            // The JSON is parsed on every bind, using the one Gson instance created in the
            // constructor.
            Notification50002Bean notificationBean = gson.fromJson(notificationItemBean.getCtt(), Notification50002Bean.class);
            // The waybill icon is the default. opt 3 or 5 replaces it with the transaction icon,
            // so opt 4 shows the waybill icon.
            itemHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.icon_notification_waybill));
            if (notificationBean.getOpt() == 3 || notificationBean.getOpt() == 5) {
                itemHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.icon_notification_transaction));
            }
            itemHolder.typeText.setText(notificationBean.getNoticeContent());
            itemHolder.timeText.setText(TimeStringUtils.formatSingleLineTime(notificationItemBean.getCtm()));
            NoticeStoreListBean mNoticeStoreBean = notificationBean.createStoreNotice();
            // Detail shows top and middle titles joined by a single space, e.g. "A" and "B" give
            // "A B".
            itemHolder.detailText.setText(mNoticeStoreBean.getTopTitle() + " " + mNoticeStoreBean.getMiddleTitle());
            // rf 0 gets black text; any other value, such as 1 after a tap, gets the light time
            // colour.
            if (notificationItemBean.getRf() == 0) {
                itemHolder.typeText.setTextColor(context.getResources().getColor(R.color.common_text_black));
                itemHolder.detailText.setTextColor(context.getResources().getColor(R.color.common_text_black));
            } else {
                itemHolder.typeText.setTextColor(context.getResources().getColor(R.color.common_light_time_color));
                itemHolder.detailText.setTextColor(context.getResources().getColor(R.color.common_light_time_color));
            }
            itemHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onNoticeItemClick(notificationItemBean);
                        // Runs after the callback and only when a listener is set; the bean is the
                        // one captured for this position.
                        notificationItemBean.setRf(1);
                    }
                }
            });
        } else {
            // Holders are recycled, so every field and the click listener are reset; otherwise a
            // row could keep content from an earlier 50002 row.
            itemHolder.icon.setBackground(null);
            itemHolder.typeText.setText("");
            itemHolder.timeText.setText("");
            itemHolder.detailText.setText("");
            itemHolder.container.setOnClickListener(null);
        }

    }


    public interface OnNoticeItemClickListener {
        void onNoticeItemClick(Notification31011Bean mNoticeItemBean);
    }

    public void setOnNoticeItemClickListener(OnNoticeItemClickListener mListener) {
        this.clickListener = mListener;
    }
}
