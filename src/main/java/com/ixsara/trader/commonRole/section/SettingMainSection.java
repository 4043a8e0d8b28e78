/*
 * Supplies a section of main settings rows for a sectioned RecyclerView, each with a title and an
 * arrow drawn from an icon font. The adapter inflates item_setting_main, builds a
 * SettingMainViewHolder, then binds each row from the list by its index in this section. Unlike
 * the about-us section, a tap reports the position value stored in the bean, not the row index.
 */
package com.ixsara.trader.commonRole.section;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.model.local.SettingItemBean;
import com.ixsara.trader.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class SettingMainSection extends Section {

    /**
     * Held by reference and must be non-null, since getContentItemsTotal calls size on it.
     */
    private List<SettingItemBean> items;
    /**
     * Used on every bind to load the icon font from assets.
     */
    private Context context;
    private ISettingItemInterface callback;

    public SettingMainSection(Context context, List<SettingItemBean> itemBeans, ISettingItemInterface settingItemInterface) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_setting_main)
                .build());

        this.items = itemBeans;
        this.callback = settingItemInterface;
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new SettingMainViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final SettingMainViewHolder itemViewHolder = (SettingMainViewHolder) viewHolder;

        final SettingItemBean bean = items.get(i);

        itemViewHolder.titleView.setText(bean.getTitle());

        //图标字体
        Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        itemViewHolder.arrowView.setTypeface(iconfont);

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // Reports the bean's own position field, so the reported value does not depend
                    // on list order: a bean at row 0 whose getPosition returns 3 reports 3.
                    callback.itemClicked(bean.getPosition());     //将要点击的意图传过去
                }
            }
        });

    }

    /**
     * Receives the position stored in the tapped item, not its row index.
     */
    public interface ISettingItemInterface {
        void itemClicked(int position);
    }

    public static class SettingMainViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView arrowView;

        public SettingMainViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
            arrowView = itemView.findViewById(R.id.right_arrow);
        }
    }

}
