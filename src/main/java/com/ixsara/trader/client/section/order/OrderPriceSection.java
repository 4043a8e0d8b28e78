/*
 * Lists price quotes as rows in a sectioned RecyclerView, each showing driver name, plate and a
 * price formatted by BaseConfig.formatPrice. The listener is fixed at construction, while the list
 * can be replaced with setPriceBeans and read back with getPriceBeans. Each row's dispatch button
 * passes the bean to the listener's dispatch method, and its phone button passes getDrph to
 * contact. The divider under a row is hidden only for the last row.
 */
package com.ixsara.trader.client.section.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.data.BaseConfig;
import com.ixsara.basic.model.order.OrderPrice30027Bean;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class OrderPriceSection extends Section {
    /**
     * Starts empty, so no rows show until setPriceBeans is called.
     */
    private List<OrderPrice30027Bean> priceBeans = new ArrayList<>();
    private Context context;
    /**
     * Set only by the constructor and may be null, in which case both buttons do nothing.
     */
    private IDispatchListener dispatchListener;

    /**
     * Returns the stored list itself, so changes made through it alter what later binds show.
     */
    public List<OrderPrice30027Bean> getPriceBeans() {
        return priceBeans;
    }

    public OrderPriceSection(Context context, IDispatchListener listener) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_order_price).build());
        this.context = context;
        dispatchListener = listener;
    }

    /**
     * Stores the caller's list itself. A null list makes getContentItemsTotal() throw.
     */
    public void setPriceBeans(List<OrderPrice30027Bean> priceBeans) {
        this.priceBeans = priceBeans;
    }

    @Override
    public int getContentItemsTotal() {
        return priceBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * Both overrides only call the base class, so item view creation and the footer holder behave
     * as in Section.
     */
    @Override
    public View getItemView(ViewGroup parent) {
        return super.getItemView(parent);
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return super.getFooterViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {

        ItemViewHolder viewHolder = (ItemViewHolder) itemViewHolder;
        final OrderPrice30027Bean priceBean = priceBeans.get(i);
        viewHolder.driverName.setText(priceBean.getDrne());
        viewHolder.plateView.setText(priceBean.getCn());
        viewHolder.priceView.setText(BaseConfig.formatPrice(priceBean.getQyf()));
        // The bean is captured per bind, so a reused holder's buttons act on the quote it now
        // shows.
        viewHolder.dispatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchListener != null) {
                    dispatchListener.dispatch(priceBean);
                }
            }
        });
        viewHolder.phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchListener != null) {
                    dispatchListener.contact(priceBean.getDrph());
                }
            }
        });
        // hide the divider under the last item
        if (i == priceBeans.size() -1){
            // With three quotes, only position 2 hides the line, and positions 0 and 1 show it.
            viewHolder.bottomLine.setVisibility(View.GONE);
        }else {
            // The line must be made visible again because a reused holder may have hidden it while
            // showing the last row.
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Child views are found once per row. bottomLine is kept as a plain View, and the rest are
     * cast to TextView.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView driverName;
        public TextView plateView;
        public TextView priceView;
        public TextView dispatchButton;
        public View bottomLine;
        public TextView phoneButton;


        public ItemViewHolder(View view) {
            super(view);

            driverName = (TextView) view.findViewById(R.id.name);
            plateView = (TextView) view.findViewById(R.id.plate);
            priceView = (TextView) view.findViewById(R.id.price);
            dispatchButton = (TextView) view.findViewById(R.id.dispatch);
            bottomLine = view.findViewById(R.id.bottom_line);
            phoneButton = (TextView) view.findViewById(R.id.phone);
        }
    }

    public interface IDispatchListener {
        void dispatch(OrderPrice30027Bean priceBean);

        void contact(String phone);
    }
}
