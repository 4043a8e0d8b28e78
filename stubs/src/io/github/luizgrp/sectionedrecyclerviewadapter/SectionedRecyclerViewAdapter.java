// Stand-in for luizgrp SectionedRecyclerViewAdapter (v3 API, members this app uses): a RecyclerView
// adapter made of Sections, shown in the order added; invisible sections take no rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    /**
     * Each section here has only three view types: header, footer and loaded item. A section's
     * loading, failed and empty states are never shown, and every other row binds as a loaded
     * item. The library reserves six view types per section and chooses by the section's state.
     */
    private static final int VIEW_TYPE_QTY = 3;

    private final Map<String, Section> sections = new LinkedHashMap<>();
    private final Map<String, Integer> sectionViewTypeNumbers = new LinkedHashMap<>();
    private int viewTypeCount;

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
        sectionViewTypeNumbers.put(tag, viewTypeCount);
        viewTypeCount += VIEW_TYPE_QTY;
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    public void removeSection(Section section) {
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            if (entry.getValue() == section) {
                removeSection(entry.getKey());
                return;
            }
        }
    }

    public void removeSection(String tag) {
        sections.remove(tag);
        sectionViewTypeNumbers.remove(tag);
    }

    public void removeAllSections() {
        sections.clear();
        sectionViewTypeNumbers.clear();
    }

    public Map<String, Section> getCopyOfSectionsMap() {
        return new LinkedHashMap<>(sections);
    }

    /** Index of the section in adding order, or -1. */
    public int getSectionIndex(Section section) {
        int index = 0;
        for (Section s : sections.values()) {
            if (s == section) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            if (section.isVisible()) {
                count += section.getSectionItemsTotal();
            }
        }
        return count;
    }

    /** The visible section holding this adapter position; {@code start[0]} gets its first position. */
    private Map.Entry<String, Section> find(int position, int[] start) {
        int currentPos = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            if (!section.isVisible()) {
                continue;
            }
            int total = section.getSectionItemsTotal();
            if (position >= currentPos && position < currentPos + total) {
                start[0] = currentPos;
                return entry;
            }
            currentPos += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    public Section getSectionForPosition(int position) {
        return find(position, new int[1]).getValue();
    }

    /** VIEW_TYPE_HEADER, VIEW_TYPE_FOOTER or VIEW_TYPE_ITEM_LOADED for this adapter position. */
    public int getSectionItemViewType(int position) {
        int[] start = new int[1];
        Section section = find(position, start).getValue();
        if (section.hasHeader() && position == start[0]) {
            return VIEW_TYPE_HEADER;
        }
        if (section.hasFooter() && position == start[0] + section.getSectionItemsTotal() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM_LOADED;
    }

    /** Position of the item among the section's content items. */
    public int getPositionInSection(int position) {
        int[] start = new int[1];
        Section section = find(position, start).getValue();
        return position - start[0] - (section.hasHeader() ? 1 : 0);
    }

    /** Adapter position of the section's first row, or -1 if it is absent or hidden. */
    public int getSectionPosition(Section section) {
        int currentPos = 0;
        for (Section s : sections.values()) {
            if (!s.isVisible()) {
                continue;
            }
            if (s == section) {
                return currentPos;
            }
            currentPos += s.getSectionItemsTotal();
        }
        // Here a section that is absent or hidden gives -1, so getPositionInAdapter and
        // notifyItemChangedInSection go on with an unrelated position. The library throws
        // IllegalArgumentException instead.
        return -1;
    }

    /** Adapter position of the content item at {@code position} of the section. */
    public int getPositionInAdapter(Section section, int position) {
        return getSectionPosition(section) + (section.hasHeader() ? 1 : 0) + position;
    }

    /** Redraws one content item of the section. */
    public void notifyItemChangedInSection(Section section, int position) {
        notifyItemChanged(getPositionInAdapter(section, position));
    }

    @Override
    public int getItemViewType(int position) {
        int[] start = new int[1];
        Map.Entry<String, Section> entry = find(position, start);
        return sectionViewTypeNumbers.get(entry.getKey()) + getSectionItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Map.Entry<String, Integer> entry : sectionViewTypeNumbers.entrySet()) {
            int base = entry.getValue();
            if (viewType >= base && viewType < base + VIEW_TYPE_QTY) {
                Section section = sections.get(entry.getKey());
                switch (viewType - base) {
                    case VIEW_TYPE_HEADER:
                        return section.getHeaderViewHolder(section.getHeaderView(parent));
                    case VIEW_TYPE_FOOTER:
                        return section.getFooterViewHolder(section.getFooterView(parent));
                    default:
                        return section.getItemViewHolder(section.getItemView(parent));
                }
            }
        }
        throw new IllegalArgumentException("Invalid viewType " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        switch (getSectionItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                section.onBindHeaderViewHolder(holder);
                break;
            case VIEW_TYPE_FOOTER:
                section.onBindFooterViewHolder(holder);
                break;
            default:
                section.onBindItemViewHolder(holder, getPositionInSection(position));
        }
    }

    /** Holder for rows that bind nothing (default header and footer). */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
