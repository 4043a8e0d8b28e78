/*
 * Sectioned adapter with one BaseSection placeholder that is shown only when the content sections
 * are hidden. showEmptySection and hideEmptySection flip the visibility of the placeholder and of
 * the content sections in opposite directions. removeContentSections drops every non-BaseSection
 * and keeps the placeholder hidden.
 */
package com.ixsara.basic.section

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.compat.SectionedRecyclerViewAdapterV2Compat

class EmptyRecycleViewSectionAdapter(emptySection: BaseSection? = CommonEmptySection()) : SectionedRecyclerViewAdapterV2Compat() {

    init {
        this.addSection(emptySection)
        // The placeholder is added hidden, so the list shows its content sections until
        // showEmptySection is called.
        emptySection!!.setVisible(false);
    }

    fun showEmptySection() {
        val sections = copyOfSectionsMap
        for (section: Section in sections.values) {
            if (section is BaseSection) {
                section.setVisible(true)
            } else {
                section.setVisible(false)
            }
        }
        notifyDataSetChanged()
    }

    fun resetEmptySection() {
        hideEmptySection()
    }

    fun hideEmptySection() {
        val sections = copyOfSectionsMap
        for (section: Section in sections.values) {
            if (section is BaseSection) {
                section.setVisible(false)
            } else {
                section.setVisible(true)
            }
        }
    }

    /**
     * BaseSection entries are kept; every other section is passed to removeSection.
     */
    fun removeContentSections() {
        // The loop runs over a copy of the sections map, so removeSection inside it does not
        // change the map being iterated.
        val sections = copyOfSectionsMap
        for (section: Section in sections.values) {
            if (section is BaseSection) {
                section.setVisible(false)
            } else {
                removeSection(section)
            }
        }
    }
}
