/*
 * Lists drivers as rows in a sectioned RecyclerView, each showing name, vehicle text and plate.
 * The list comes from the constructor and its size gives the row count; setDrivers replaces it
 * together with the listener. In each row, the phone view sends that driver's phone string to the
 * listener's contact method, and the dispatch button sends the whole bean to dispatch.
 */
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

public class OrderDriverSection extends Section {
    private List<PlatformDriver30073Bean> driverBeans;
    private Context context;

    /**
     * The listener starts null, so clicks do nothing until setDrivers supplies one. A null list
     * makes getContentItemsTotal() throw.
     */
    public OrderDriverSection(Context context, List<PlatformDriver30073Bean> drivers) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_dispatch_driver).build());
        this.driverBeans = drivers;
        this.context = context;
    }


    /**
     * Replaces list and listener together, so passing null as the listener turns every click off.
     * Rows already bound use the new listener on their next tap, since it is read at click time,
     * but they keep showing old data until they are bound again.
     */
    public void setDrivers(List<PlatformDriver30073Bean> drivers, IDriverDispatch listener) {
        driverBeans = drivers;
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
        // The bean is captured in both listeners, so each tap acts on the driver bound to this
        // holder at that bind.
        final PlatformDriver30073Bean driverBean = driverBeans.get(i);
        viewHolder.nameView.setText(driverBean.getNe());
        // Unlike the other fields, the vehicle text is built with the Context.
        viewHolder.carInfoView.setText(driverBean.getCtClInfo(context));
        viewHolder.plateView.setText(driverBean.getCn());
        viewHolder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchListener != null) {
                    dispatchListener.contact(driverBean.getPh());
                }
            }
        });
        viewHolder.dispatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchListener != null) {
                    dispatchListener.dispatch(driverBean);
                }
            }
        });
    }

    /**
     * Null until setDrivers supplies one; each click handler checks it before calling.
     */
    private IDriverDispatch dispatchListener;


    /**
     * Finds the row's child views once, and all six are cast to TextView, the tappable phone and
     * dispatch views included.
     */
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

    /**
     * contact gets only the phone string from the bean, while dispatch gets the full bean.
     */
    public interface IDriverDispatch {
        void dispatch(PlatformDriver30073Bean driverBean);
        void contact(String phone);
    }
}
