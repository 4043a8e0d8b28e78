/*
 * Supplies a section of about-us rows for a sectioned RecyclerView, each with a title, an optional
 * detail, a red dot shown by flag and an arrow drawn with an icon font. The adapter inflates
 * item_about_us, builds an AboutUsViewHolder, then binds each row from the list by its index in
 * this section. A tap reports that index, not any value from the bean, to the callback.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.local.AboutUsItemBean;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class SettingAboutUsSection extends Section {

    /**
     * Held by reference and must be non-null, since getContentItemsTotal calls size on it.
     */
    private List<AboutUsItemBean> items;
    /**
     * Needed on every bind to reach the assets that hold the icon font.
     */
    private Context context;
    private IAboutUsInterface callback;

    public SettingAboutUsSection(Context context, List<AboutUsItemBean> itemBeans, IAboutUsInterface iAboutUsInterface) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_about_us)
                .build());

        this.items = itemBeans;
        this.callback = iAboutUsInterface;
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new AboutUsViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final AboutUsViewHolder itemViewHolder = (AboutUsViewHolder) viewHolder;

        final AboutUsItemBean bean = items.get(i);

        itemViewHolder.titleView.setText(bean.getTitle());

        // The detail text is set when non-null; otherwise the detail view is cleared.
        if (bean.getDetail() != null) {
            itemViewHolder.detailView.setText(bean.getDetail());
        } else {
            // Clearing matters because views are recycled: without it a row with no detail would
            // keep the previous item's text.
            itemViewHolder.detailView.setText("");
        }

        // GONE removes the dot from layout rather than leaving blank space, and both branches are
        // set so a recycled row never keeps a stale dot.
        if (bean.isNeedShowRed()) {
            itemViewHolder.redPoint.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.redPoint.setVisibility(View.GONE);
        }

        //图标字体
        Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        itemViewHolder.arrowView.setTypeface(iconfont);

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The index is relative to this section, so position 0 always means the first
                    // entry of items in its current order.
                    callback.itemClicked(i);     //将要点击的意图传过去
                }
            }
        });

    }

    /**
     * Receives the row's index within this section, which callers must map back to the item list.
     */
    public interface IAboutUsInterface {
        void itemClicked(int position);
    }

    /**
     * Holds the four row views looked up once per inflated layout.
     */
    public static class AboutUsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView detailView;
        public ImageView redPoint;
        public TextView arrowView;

        public AboutUsViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.title);
            detailView = (TextView) itemView.findViewById(R.id.detail);
            redPoint = (ImageView) itemView.findViewById(R.id.right_point);
            arrowView = (TextView) itemView.findViewById(R.id.right_arrow);
        }
    }

}
