// Stand-in for luizgrp SectionedRecyclerViewAdapter's Section (v3 API, members this app uses):
// a run of rows in a SectionedRecyclerViewAdapter, an optional header, the content items and an optional footer.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    private final Integer itemResourceId;
    private final Integer headerResourceId;
    private final Integer footerResourceId;
    private boolean visible = true;
    private boolean hasHeader;
    private boolean hasFooter;

    public Section(SectionParameters sectionParameters) {
        itemResourceId = sectionParameters.itemResourceId;
        headerResourceId = sectionParameters.headerResourceId;
        footerResourceId = sectionParameters.footerResourceId;
        hasHeader = headerResourceId != null;
        hasFooter = footerResourceId != null;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean hasHeader() {
        return hasHeader;
    }

    public final void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public final boolean hasFooter() {
        return hasFooter;
    }

    public final void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public final Integer getItemResourceId() {
        return itemResourceId;
    }

    public final Integer getHeaderResourceId() {
        return headerResourceId;
    }

    public final Integer getFooterResourceId() {
        return footerResourceId;
    }

    /** Rows this section takes in the adapter: header, content items, footer. */
    public final int getSectionItemsTotal() {
        // No loading, failed or empty state exists here, so the content always counts
        // getContentItemsTotal() rows. The library counts a single row in those states instead.
        return (hasHeader ? 1 : 0) + getContentItemsTotal() + (hasFooter ? 1 : 0);
    }

    public abstract int getContentItemsTotal();

    public View getItemView(ViewGroup parent) {
        return inflate(itemResourceId, parent, "item");
    }

    public View getHeaderView(ViewGroup parent) {
        return inflate(headerResourceId, parent, "header");
    }

    public View getFooterView(ViewGroup parent) {
        return inflate(footerResourceId, parent, "footer");
    }

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }

    private static View inflate(Integer layoutId, ViewGroup parent, String what) {
        if (layoutId == null) {
            throw new NullPointerException("Missing '" + what + "' resource id");
        }
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
