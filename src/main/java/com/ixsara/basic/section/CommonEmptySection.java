package com.ixsara.basic.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * A single static row built from item_common_empty, with no data to bind.
 */
public class CommonEmptySection extends BaseSection {
    public CommonEmptySection() {
        super(SectionParameters.builder()
                .v(R.layout.item_common_empty)
                .m());
    }


    @Override
    public int a() {
        // Fixed at 1, unlike the list-backed sections, which return their list size.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder p(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void M(RecyclerView.ViewHolder holder, int position) {
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);

        }
    }
}
