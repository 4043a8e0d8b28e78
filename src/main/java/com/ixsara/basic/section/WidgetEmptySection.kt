/*
 * A one-row blank section used as vertical spacing. On each bind its row height is set from the
 * height argument, which DensityUtil.dip2px converts.
 */
package com.ixsara.basic.section

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ixsara.basic.R
import com.ixsara.basic.utils.DensityUtil

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class WidgetEmptySection(val context: Context, val height: Int) : Section(SectionParameters.builder()
                .itemResourceId(R.layout.item_header_clear)
                .build()) {
    override fun getContentItemsTotal() = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ItemViewHolder).apply {
            // The cast needs line to be the item's root view, because only a view attached
            // directly to the RecyclerView carries RecyclerView.LayoutParams.
            val layoutParams = line.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = DensityUtil.dip2px(context, height.toFloat())
            // Assigning the params back makes the view use the new height.
            line.layoutParams = layoutParams
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var line: LinearLayout = itemView.findViewById(R.id.line)
    }
}
