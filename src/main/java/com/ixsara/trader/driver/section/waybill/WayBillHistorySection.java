/*
 * Renders Historywaybill31003Bean items as rows of a sectioned RecyclerView, each shown through
 * one WaybillProgressContentLayout. Binding fills locations, goods, loading type, distance, time,
 * car info, price and status, and sets a progress percentage from wrt with a green or red bar.
 * Taps go to an optional IClickItemListener. getBeans and setBeans expose and replace the list
 * that the count and binding read directly.
 */
package com.ixsara.trader.driver.section.waybill;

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

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public WaybillProgressContentLayout waybillContent;

        public ItemViewHolder(View view) {
            super(view);
            waybillContent = view.findViewById(R.id.content_layout);
        }
    }

    /**
     * Starts empty, so the section has no rows until setBeans is called.
     */
    private List<HistoryWaybill31003Bean> beans = new ArrayList<>();
    private Context context;

    public WayBillHistorySection(Context context) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_driver_waybill_history).build());
        this.context = context;
    }

    public List<HistoryWaybill31003Bean> getBeans() {
        return beans;
    }

    public void setBeans(List<HistoryWaybill31003Bean> beans) {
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
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final HistoryWaybill31003Bean bean = beans.get(position);
        itemViewHolder.waybillContent.setStartLocation(bean.getStartLocationInfo());
        itemViewHolder.waybillContent.setEndLocation(bean.getEndLocationInfo());
        // Goods description and unit are joined with " | ".
        String info = bean.getGoodsInfoDesc() + " | " + bean.getGoodsDW();
        itemViewHolder.waybillContent.setGoodsInfo(info);
        itemViewHolder.waybillContent.setType(bean.getLoadingTypeDec());

        // Distances below 10 are shown as 10
        String distance = "10";
        // A null or empty dis also falls back to "10". Otherwise the string is used as given, e.g.
        // "8" shows "10" and "25" shows "25".
        if (!TextUtils.isEmpty(bean.getDis()) && Integer.valueOf(bean.getDis()) >= 10) {
            distance = bean.getDis();
        }
        itemViewHolder.waybillContent.setDistance(distance);
        itemViewHolder.waybillContent.setLoadInfo(bean.getGoodsTime());
        itemViewHolder.waybillContent.setCarsInfo(bean.getCtClInfoWithoutCars(context));
        // A dyf of exactly zero shows a fixed label instead of a formatted price.
        if (bean.getDyf().doubleValue() == 0.0) {
            itemViewHolder.waybillContent.setPrice("未设置");
        } else {
            itemViewHolder.waybillContent.setPrice(bean.getDyfString());
        }
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (clickListener != null) {
                    clickListener.clickItem(bean);
                }
            }
        });
        // wrt is a fraction scaled to a percent and truncated: 0.456 gives 45 and 1.3 gives 130,
        // which is clamped to 100. Negative results are clamped to 0.
        int percent = (int) (bean.getWrt() * 100);
        if (percent > 100) {
            percent = 100;
        } else if (percent < 0) {
            percent = 0;
        }
        itemViewHolder.waybillContent.setPercentage(percent);
        // The colour test uses the unclamped, untruncated value: 0.75 gives 75 and a green bar,
        // 0.5 gives 50 and a red bar.
        if (bean.getWrt() * 100.0 >= 60) {
            itemViewHolder.waybillContent.setProgressBarColor(context.getResources().getColor(R.color.common_color_green));
        } else {
            itemViewHolder.waybillContent.setProgressBarColor(context.getResources().getColor(R.color.common_red));
        }
        itemViewHolder.waybillContent.setTipText("查看详情 \u3009");
        // The status code is turned into display text by BaseConfig.getStatusName.
        itemViewHolder.waybillContent.setStatus(BaseConfig.getStatusName(bean.getSt()));
    }


    /**
     * Null until setClickListener is called; it is read at tap time, so a listener set after
     * binding still receives taps.
     */
    private WayBillHistorySection.IClickItemListener clickListener;

    public interface IClickItemListener {
        void clickItem(HistoryWaybill31003Bean orderHisBean);
    }

    public void setClickListener(WayBillHistorySection.IClickItemListener mListener) {
        this.clickListener = mListener;
    }
}
