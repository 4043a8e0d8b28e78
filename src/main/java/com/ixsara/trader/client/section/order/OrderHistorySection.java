/*
 * Shows past orders as tappable cards in a sectioned RecyclerView, each filled into one
 * WaybillProgressContentLayout. updateOrders swaps in the list and the click listener, and
 * getOrderHistories hands the current list back. Binding maps each order's locations, goods,
 * vehicle, distance, loading time, price and loading type onto the card. It also hides the card's
 * progress bar and sets a fixed tip text. Tapping a card passes that order to the listener.
 */
package com.ixsara.trader.client.section.order;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.history.OrderHistory31010Bean;
import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class OrderHistorySection extends Section {

    private Context context;
    /**
     * Starts empty, so the section shows no rows before updateOrders is called.
     */
    private List<OrderHistory31010Bean> orderHistories = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes made through it alter what later binds show.
     */
    public List<OrderHistory31010Bean> getOrderHistories() {
        return orderHistories;
    }

    public OrderHistorySection(Context context) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_create_order_history).build());
        this.context = context;
    }

    /**
     * The list and the listener are swapped together. A null list makes
     * getContentItemsTotal() throw.
     */
    public void updateOrders(List<OrderHistory31010Bean> orders, ItemClickInterface listener) {
        orderHistories = orders;
        this.itemClickListener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        return orderHistories.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        final OrderHistory31010Bean order = orderHistories.get(i);

        itemViewHolder.progressContent.setStartLocation(order.getStartLocationInfo());
        itemViewHolder.progressContent.setEndLocation(order.getEndLocationInfo());
        // The goods description and getGoodsDW are joined with no separator between them.
        itemViewHolder.progressContent.setGoodsInfo(order.getGoodsInfoDesc() + order.getGoodsDW());
        itemViewHolder.progressContent.setCarsInfo(order.getCtClInfo());
        //不能低于10KM
        String distance;
        // The distance string is parsed here, so a value that is not an integer throws
        // NumberFormatException during bind. For example, 7 is shown as 10, and 25 is kept as 25.
        if (Integer.valueOf(order.getDis()) < 10){
            distance = "10";
        }else {
            distance = order.getDis();
        }
        itemViewHolder.progressContent.setDistance(distance);
        itemViewHolder.progressContent.setLoadInfo(order.getGoodsTime());
        // The null test comes first so isEmpty is never called on null. A null, empty or exactly 0
        // value shows the fixed label, while 0.0 does not match and goes through getQyfString.
        if ((order.getQyf() == null) || (order.getQyf().isEmpty()) || order.getQyf().equals("0")){
            itemViewHolder.progressContent.setPrice("电议");
        }else {
            itemViewHolder.progressContent.setPrice(order.getQyfString());
        }

        // The listener is read at click time, so a later updateOrders changes which listener taps
        // reach; while it is null, taps do nothing.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener !=null){
                    itemClickListener.onItemClick(order);
                }
            }
        });
        // Loading type, the hidden progress bar and the tip text are set again on every bind, so a
        // reused card always shows them the same way.
        itemViewHolder.progressContent.setType(order.getLoadingTypeDec());
        itemViewHolder.progressContent.hideProgressBar();
        itemViewHolder.progressContent.setTipText("查看详情 〉");
    }

    private ItemClickInterface itemClickListener;

    public interface ItemClickInterface {
        void onItemClick(OrderHistory31010Bean order);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public WaybillProgressContentLayout progressContent;


        public ItemViewHolder(View view) {
            super(view);
            progressContent = (WaybillProgressContentLayout) view.findViewById(R.id.waybill_content);
        }
    }
}
