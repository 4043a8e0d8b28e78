/*
 * Binds notification records into rows of a sectioned RecyclerView. The caller supplies the list
 * and an optional click listener, and the section reports the list size and binds one
 * ItemViewHolder per position. Binding decodes the record's ctt with one shared Gson instance into
 * a type chosen by pid. It then fills the icon, text, time and colours. A row tap hands the record
 * to the listener and then sets its rf to 1, which shows only when the row is bound again.
 */
package com.ixsara.trader.client.section;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsara.basic.model.local.notification.NoticeStoreListBean;
import com.ixsara.basic.model.local.notification.Notification31011Bean;
import com.ixsara.basic.model.local.notification.Notification50001Bean;
import com.ixsara.basic.model.local.notification.Notification50002Bean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * Section listing notifications. Each item's ctt is JSON parsed by pid. Only pid 50002 and 50001
 * fill the row; any other pid gets a blank row with no click listener.
 */
public class NotificationItemSection extends Section {

    private Context context;
    /**
     * Starts empty, so zero rows show before setNotificationBeans. The setter keeps the caller's
     * list itself, and a null list makes getContentItemsTotal throw.
     */
    private List<Notification31011Bean> notificationBeans = new ArrayList<>();
    /**
     * One Gson instance is reused for every bind instead of one being built per row.
     */
    private Gson gson = new Gson();

    public void setNotificationBeans(List<Notification31011Bean> notificationBeans) {
        this.notificationBeans = notificationBeans;
    }

    public NotificationItemSection(Context context) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_notification).build());
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        return notificationBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {

        ItemViewHolder viewHolder = (ItemViewHolder) itemViewHolder;

        Notification31011Bean notificationItemBean = notificationBeans.get(i);

        if (notificationItemBean.getPid() == 50002) {
            Notification50002Bean notificationBean = gson.fromJson(notificationItemBean.getCtt(), Notification50002Bean.class);

            // The waybill icon is set first and is overwritten only when opt is 5. So opt 3 keeps
            // the waybill image, while opt 5 shows the transaction image.
            viewHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.icon_notification_waybill));
            if (notificationBean.getOpt() == 5) {
                viewHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.icon_notification_transaction));
            }
            viewHolder.transactionType.setText(notificationBean.getNoticeContent());
            viewHolder.time.setText(TimeStringUtils.formatSingleLineTime(notificationItemBean.getCtm()));
            NoticeStoreListBean storeNotice = notificationBean.createStoreNotice();
            // The detail line is the store notice's top title and middle title joined by one
            // space.
            viewHolder.transactionDetail.setText(storeNotice.getTopTitle() + " " + storeNotice.getMiddleTitle());

            // Both branches set the colours because a reused holder may still carry an earlier
            // row's colour. rf 0 gets common_text_black, and any other value, such as 1 after a
            // tap, gets common_light_time_color.
            if (notificationItemBean.getRf() == 0) {
                viewHolder.transactionType.setTextColor(context.getResources().getColor(R.color.common_text_black));
                viewHolder.transactionDetail.setTextColor(context.getResources().getColor(R.color.common_text_black));
            } else {
                viewHolder.transactionType.setTextColor(context.getResources().getColor(R.color.common_light_time_color));
                viewHolder.transactionDetail.setTextColor(context.getResources().getColor(R.color.common_light_time_color));
            }

            // The listener runs before rf is set to 1, so it sees the value from before the tap.
            // The lighter colour appears only once the row is bound again, and nothing changes at
            // all when no listener is set.
            viewHolder.constraintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNoticeItemClickListener != null) {
                        onNoticeItemClickListener.onNoticeItemClick(notificationItemBean);
                        notificationItemBean.setRf(1);
                    }
                }
            });

        } else if (notificationItemBean.getPid() == 50001) {
            // Same steps as the 50002 branch, but with the order icon and no opt check.
            Notification50001Bean notificationBean = gson.fromJson(notificationItemBean.getCtt(), Notification50001Bean.class);

            viewHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.icon_notification_order));

            viewHolder.transactionType.setText(notificationBean.getNoticeContent());
            viewHolder.time.setText(TimeStringUtils.formatSingleLineTime(notificationItemBean.getCtm()));
            NoticeStoreListBean storeNotice = notificationBean.createStoreNotice();
            viewHolder.transactionDetail.setText(storeNotice.getTopTitle() + " " + storeNotice.getMiddleTitle());

            if (notificationItemBean.getRf() == 0) {
                viewHolder.transactionType.setTextColor(context.getResources().getColor(R.color.common_text_black));
                viewHolder.transactionDetail.setTextColor(context.getResources().getColor(R.color.common_text_black));
            } else {
                viewHolder.transactionType.setTextColor(context.getResources().getColor(R.color.common_light_time_color));
                viewHolder.transactionDetail.setTextColor(context.getResources().getColor(R.color.common_light_time_color));
            }

            viewHolder.constraintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNoticeItemClickListener != null) {
                        onNoticeItemClickListener.onNoticeItemClick(notificationItemBean);
                        notificationItemBean.setRf(1);
                    }
                }
            });
        } else {
            // Every view and the click listener are cleared because holders are reused. Without
            // this, a row of another pid would show the text of whichever record this holder last
            // displayed and would act on its taps.
            viewHolder.icon.setBackground(null);
            viewHolder.transactionType.setText("");
            viewHolder.transactionDetail.setText("");
            viewHolder.time.setText("");
            viewHolder.constraintView.setOnClickListener(null);
        }
    }

    /**
     * Read at click time, so it can be set after rows are bound; while null, row taps do nothing.
     */
    private OnNoticeItemClickListener onNoticeItemClickListener;

    public void setOnNoticeItemClickListener(OnNoticeItemClickListener onNoticeItemClickListener) {
        this.onNoticeItemClickListener = onNoticeItemClickListener;
    }

    /**
     * Holds the five child views, found once per row view. The casts need item_notification to
     * give these ids the matching view types.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout constraintView;
        public ImageView icon;
        public TextView transactionType;
        public TextView transactionDetail;
        public TextView time;


        public ItemViewHolder(View view) {
            super(view);

            constraintView = (ConstraintLayout) view.findViewById(R.id.constraint_view);
            icon = (ImageView) view.findViewById(R.id.image);
            transactionType = (TextView) view.findViewById(R.id.transaction_type);
            transactionDetail = (TextView) view.findViewById(R.id.transaction_detail);
            time = (TextView) view.findViewById(R.id.time);
        }
    }

    /**
     * Gets the very object held in the section's list, so changes made to it show on later binds.
     */
    public interface OnNoticeItemClickListener {
        void onNoticeItemClick(Notification31011Bean noticeBean);
    }
}
