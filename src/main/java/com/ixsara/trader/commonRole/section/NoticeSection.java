/*
 * Supplies one section of a sectioned RecyclerView that lists notices, each row showing a title
 * and a formatted creation time. The adapter inflates item_notice for each row, asks
 * getItemViewHolder for a holder, then calls onBindItemViewHolder with the row's index within this
 * section, which reads the matching NoticeBean from the shared list. A tap on the row's
 * notification button hands that bean to the callback.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.notice.NoticeBean;
import com.ixsara.basic.utils.TimeStringUtils;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class NoticeSection extends Section {

    /**
     * Held by reference, so changes the caller makes to this list appear on the next bind; it must
     * be non-null because getContentItemsTotal calls size on it.
     */
    private List<NoticeBean> notices;
    private Context context;

    /**
     * May be null, in which case taps on the notification button do nothing.
     */
    private ISectionCallback callback;

    public NoticeSection(Context context, List<NoticeBean> noticeBeans, ISectionCallback listener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_notice)
                .build());

        this.notices = noticeBeans;
        this.context = context;
        this.callback = listener;
    }

    /**
     * Only swaps the reference; nothing here notifies the adapter, so rows change only after the
     * caller triggers a rebind.
     */
    public void setNotices(List<NoticeBean> noticeBeans) {
        this.notices = noticeBeans;
    }

    @Override
    public int getContentItemsTotal() {
        // An empty list gives 0, so the section shows no item rows.
        return notices.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final NoticeViewHolder itemViewHolder = (NoticeViewHolder) viewHolder;

        // i counts rows inside this section only, so it indexes the list directly; the third row
        // of the section reads notices.get(2).
        final NoticeBean bean = notices.get(i);

        itemViewHolder.titleView.setText(bean.getTle());
        itemViewHolder.timeView.setText(TimeStringUtils.formatSingleLineTime(bean.getCte()));

        // The listener captures this bean, and a recycled view gets a new listener on its next
        // bind, so a tap always reports the notice currently shown.
        itemViewHolder.notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClick(bean);
                }
            }
        });

    }


    public interface ISectionCallback {
        void onClick(NoticeBean notice);
    }

    /**
     * Finds the row's views once per inflated layout so each bind only sets text and a listener.
     */
    public static class NoticeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView timeView;

        public LinearLayout notificationButton;

        public NoticeViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
            notificationButton = itemView.findViewById(R.id.btn_notification);
        }
    }

}
