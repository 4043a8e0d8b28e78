/*
 * Supplies one section of a sectioned RecyclerView adapter that lists past waybills. The row count
 * comes from the held list. Each row is a WaybillProgressContentLayout filled from one bean, and
 * taps go to an optional callback. The list and the callback are set after construction. The
 * context is kept for color lookups and the car-info text.
 */
package com.ixsara.trader.client.section.waybill;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.data.BaseConfig;
import com.ixsara.basic.model.waybill.HistoryWaybill31003Bean;
import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class WayBillHistorySection extends Section {

    /**
     * Starts as an empty list, so the section reports zero rows until setHistoryWaybills is
     * called.
     */
    private List<HistoryWaybill31003Bean> historyWaybills = new ArrayList<>();

    /**
     * Null until setItemCallback is called; while it is null, tapping a row does nothing.
     */
    private IWaybillItemCallback itemCallback;

    private Context context;

    /**
     * Receives the bean behind the tapped row.
     */
    public interface IWaybillItemCallback {
        void onItemClick(HistoryWaybill31003Bean bean);
    }

    /**
     * Only an item layout is set in the section parameters, so this section has rows but no header
     * or footer view.
     */
    public WayBillHistorySection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_client_waybill_history)
                .build());
        this.context = context;
    }

    /**
     * Returns the held list itself, so changes made through it change the section's row count and
     * rows.
     */
    public List<HistoryWaybill31003Bean> getHistoryWaybills() {
        return historyWaybills;
    }

    /**
     * Stores the caller's list itself, not a copy. It must not be null, because
     * getContentItemsTotal() calls size() on it.
     */
    public void setHistoryWaybills(List<HistoryWaybill31003Bean> historyWaybills) {
        this.historyWaybills = historyWaybills;
    }

    public void setItemCallback(IWaybillItemCallback callback) {
        this.itemCallback = callback;
    }

    @Override
    public int getContentItemsTotal() {
        // Read fresh on each call, so the count always follows the list currently held.
        return historyWaybills.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // The holder looks up the content layout once, and every later bind reuses it.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        final HistoryWaybill31003Bean bean = historyWaybills.get(i);
        itemViewHolder.contentLayout.setStartLocation(bean.getStartLocationInfo());
        itemViewHolder.contentLayout.setEndLocation(bean.getEndLocationInfo());
        itemViewHolder.contentLayout.setGoodsInfo(bean.getGoodsInfoDesc() + " | " + bean.getGoodsDW());
        itemViewHolder.contentLayout.setType(bean.getLoadingTypeDec());
        // Missing distances and distances below 10 are shown as 10
        String dis;
        // Example: "25" is shown as "25", while "7", an empty string or null each become "10". The
        // empty check runs first, so Integer.valueOf never receives a null or empty string.
        if (!TextUtils.isEmpty(bean.getDis()) && Integer.valueOf(bean.getDis()) >= 10) {
            dis = bean.getDis();
        } else {
            dis = "10";
        }
        itemViewHolder.contentLayout.setDistance(dis);
        itemViewHolder.contentLayout.setLoadInfo(bean.getGoodsTime());
        itemViewHolder.contentLayout.setCarsInfo(bean.getCtClInfoWithoutCars(context));
        // When getYf() is 0, the price slot shows a fixed placeholder text; any other value is
        // shown through getYfString().
        if (bean.getYf() == 0)
            itemViewHolder.contentLayout.setPrice("未设置");
        else
            itemViewHolder.contentLayout.setPrice(bean.getYfString());
        // Progress percentage clamped to 0..100
        int percentage = (int) (bean.getWrt() * 100);
        // Example: a ratio of 1.3 gives 130, which is held at 100; -0.2 gives -20, which is held
        // at 0; 0.457 gives 45, because the cast drops the fraction.
        if (percentage > 100)
            percentage = 100;
        else if (percentage < 0)
            percentage = 0;
        itemViewHolder.contentLayout.setPercentage(percentage);
        // The color test uses the unclamped ratio. For example, 0.75 gives 75, which is at least
        // 60, so the bar is green; 0.45 gives 45, so it is red.
        if (bean.getWrt() * 100 >= 60)
            itemViewHolder.contentLayout.setProgressBarColor(context.getResources().getColor(R.color.common_color_green));
        else
            itemViewHolder.contentLayout.setProgressBarColor(context.getResources().getColor(R.color.common_red));

        // Each bind sets a new listener that replaces the one from the row's earlier use. It
        // captures this bean, so a recycled view reports the bean it now shows.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemCallback is read at tap time, so a callback set after binding still receives
                // clicks.
                if (itemCallback != null)
                    itemCallback.onItemClick(bean);
            }
        });
        itemViewHolder.contentLayout.setTipText("查看详情 〉");
        // The status label is looked up through BaseConfig.getStatusName from the bean's getSt()
        // value.
        itemViewHolder.contentLayout.setStatus(BaseConfig.getStatusName(bean.getSt()));
    }


    /**
     * Holds the single content view that each row fills. The item layout must contain a view with
     * id content_layout.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public WaybillProgressContentLayout contentLayout;

        public ItemViewHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.content_layout);
        }
    }
}
