/*
 * A list section that always contributes exactly one row, inflated from the common empty-state
 * layout, with no data or binding. It serves as a single fixed entry in a sectioned list.
 */
package com.ixsara.basic.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class CommonEmptySection extends BaseSection {
    public CommonEmptySection() {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_common_empty)
                .build());
    }


    /**
     * Fixed at one, so the section adds exactly one row to the adapter.
     */
    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);

        }
    }
}
