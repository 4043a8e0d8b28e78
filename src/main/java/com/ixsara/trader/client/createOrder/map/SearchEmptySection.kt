/*
 * A one-row section that shows the section_search_city_empty layout as an empty-search
 * placeholder; it binds no data, so its view appears exactly as inflated.
 */
package com.ixsara.trader.client.createOrder.map

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.section.BaseSection
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class SearchEmptySection : BaseSection(SectionParameters.builder().itemResourceId(R.layout.section_search_city_empty).build()) {
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    }


    /**
     * The !! throws at once if a null view is passed.
     */
    class ItemViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
}
