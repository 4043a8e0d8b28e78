// Stand-in for luizgrp SectionedRecyclerViewAdapter's compat.SectionedRecyclerViewAdapterV2Compat
// (members this app uses): the v2-style notify calls addressed by section and in-section position.
package io.github.luizgrp.sectionedrecyclerviewadapter.compat;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class SectionedRecyclerViewAdapterV2Compat extends SectionedRecyclerViewAdapter {

    /** Adapter position of the section's content item at itemPosition. */
    public int getPositionInAdapter(Section section, int itemPosition) {
        return getSectionPosition(section) + (section.hasHeader() ? 1 : 0) + itemPosition;
    }

    public void notifyItemChangedInSection(Section section, int itemPosition) {
        notifyItemChanged(getPositionInAdapter(section, itemPosition));
    }
}
