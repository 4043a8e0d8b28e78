/*
 * Renders one list of key strings as grid cells of the item_carno_choose layout, highlights the
 * cell whose text equals the last tapped key, and reports taps to a CarNoChooseInterface. The
 * selection lives in selectedCode on this section instance, so a newly created section starts with
 * nothing highlighted.
 */
package com.ixsara.basic.widget.popview.carPopView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

/**
 * One grid section of single-string keys. getContentItemsTotal() gives dataList.size(),
 * getItemViewHolder wraps the view in an ItemViewHolder, and onBindItemViewHolder binds the entry
 * at position.
 */
public class CarNoChooseSection extends Section {
    private Context context;

    private List<String> dataList;
    private CarNoChooseInterface chooseListener;
    /**
     * Empty until a tap. Each bind compares it with the item using equals, so if the list held the
     * same string twice, both cells would show as selected.
     */
    private String selectedCode = "";

    public CarNoChooseSection(Context context, List<String> mDataList, CarNoChooseInterface chooseInterface){
        super(SectionParameters.builder()
            .itemResourceId(R.layout.item_carno_choose)
            .build());
        this.context = context;
        this.dataList = mDataList;
        this.chooseListener = chooseInterface;
    }

    @Override
    public int getContentItemsTotal() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        final String item = dataList.get(position);
        itemViewHolder.titleView.setText(item);
        //判断是否被选中
        if ( selectedCode.equals(item) ){
            itemViewHolder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_corner_gap));
            itemViewHolder.titleView.setTextColor(context.getResources().getColor(R.color.common_white));
        }else {
            itemViewHolder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_choose_provence_normal));
            itemViewHolder.titleView.setTextColor(context.getResources().getColor(R.color.common_color_black));
        }
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is recorded only when a listener exists. No notify call is
                    // made here, so the new highlight appears when cells are next bound.
                    if ( chooseListener !=null ){
                        selectedCode = item;
                        chooseListener.itemClicked(CarNoChooseSection.this, item);
                    }
                }
            });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            // The item layout must contain a TextView with id title.
            titleView = (TextView) view.findViewById(R.id.title);
        }
    }

    /********************** 回调接口  *************************/
    public interface CarNoChooseInterface{
        //当前Section,点击的Item内容
        void itemClicked(CarNoChooseSection section, String data);
    }
}
