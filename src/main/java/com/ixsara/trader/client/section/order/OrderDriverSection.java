package com.ixsara.trader.client.section.order;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.order.PlatformDriver30073Bean;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

/**
 * Section listing drivers for dispatch, with a phone action and a dispatch action per row.
 */
public class OrderDriverSection extends Section {
    private List<PlatformDriver30073Bean> driverBeans;
    private Context context;

    /**
     * The listener starts null, so clicks do nothing until setDrivers supplies one. A null list
     * makes a() throw.
     */
    public OrderDriverSection(Context context, List<PlatformDriver30073Bean> mDriverBeans) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_dispatch_driver).build());
        this.driverBeans = mDriverBeans;
        this.context = context;
    }


    /**
     * Replaces the list and the listener together. Passing a null listener makes both buttons do
     * nothing.
     */
    public void setDrivers(List<PlatformDriver30073Bean> mDriverBeans, IDriverDispatch listener) {
        driverBeans = mDriverBeans;
        dispatchListener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        return driverBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {

        ItemViewHolder viewHolder = (ItemViewHolder) itemViewHolder;
        // Captured on each bind so a click reports the bean of the row shown now.
        final PlatformDriver30073Bean mDriverBean = driverBeans.get(i);
        viewHolder.nameView.setText(mDriverBean.getNe());
        viewHolder.carInfoView.setText(mDriverBean.getCtClInfo(context));
        viewHolder.plateView.setText(mDriverBean.getCn());
        viewHolder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchListener != null) {
                    // getPh() is read at click time from the captured bean.
                    dispatchListener.contact(mDriverBean.getPh());
                }
            }
        });
        viewHolder.dispatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchListener != null) {
                    dispatchListener.dispatch(mDriverBean);
                }
            }
        });
    }

    private IDriverDispatch dispatchListener;


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView priceView;
        public TextView carInfoView;
        public TextView plateView;
        public TextView phoneView;
        public TextView dispatchButton;


        public ItemViewHolder(View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.name);
            priceView = (TextView) view.findViewById(R.id.price);
            carInfoView = (TextView) view.findViewById(R.id.car_info);
            plateView = (TextView) view.findViewById(R.id.plate);
            phoneView = (TextView) view.findViewById(R.id.phone);
            dispatchButton = (TextView) view.findViewById(R.id.dispatch);
        }
    }

    public interface IDriverDispatch {
        void dispatch(PlatformDriver30073Bean mDriverBean);
        void contact(String phone);
    }
}
