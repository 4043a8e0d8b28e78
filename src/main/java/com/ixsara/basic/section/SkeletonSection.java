/*
 * A loading section that shows one placeholder row per entry in the given list, all from the same
 * layout and with nothing bound. Only the list's size matters, not its contents.
 */
package com.ixsara.basic.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class SkeletonSection extends Section {
    /**
     * Public, so it can be replaced or resized from outside. The row count follows the current
     * list the next time the adapter queries it.
     */
    public List<Object> placeholders;

    public SkeletonSection(List<Object> loadingPlaceholders) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.view_list_loading_placeholder)
                .build());
        // Kept by reference and must be non-null, since getContentItemsTotal() reads its size directly.
        this.placeholders = loadingPlaceholders;

    }

    @Override
    public int getContentItemsTotal() {
        return placeholders.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * Placeholder rows are static layout, so there is nothing to bind.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
