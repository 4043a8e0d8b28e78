/*
 * Renders a list of ChooseCityBean rows as one section of a sectioned RecyclerView adapter, using
 * the item_choose_city layout. setCities supplies the list, and the adapter reads it through
 * getContentItemsTotal and onBindItemViewHolder. Rows with an empty name collapse to zero height,
 * other rows get the 50dp height computed in init, and taps go to the optional clickListener.
 */
package com.ixsara.trader.client.createOrder.map

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.utils.DensityUtil
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class ChooseCitySection(context: Context, val clickListener: ChooseCitySectionClick? = null) : Section(
    SectionParameters.builder().itemResourceId(R.layout.item_choose_city).build()
) {
    /**
     * Stays null until setCities is called, and the count is 0 until then, so no row is bound
     * before a list exists.
     */
    private var cities: MutableList<ChooseCityBean>? = null
    private val itemHeight: Int
    fun setCities(cities: MutableList<ChooseCityBean>) {
        // Keeps the caller's list object, so later changes to it appear on the next bind.
        this.cities = cities
    }

    override fun getContentItemsTotal(): Int {
        return if (cities == null) 0 else cities!!.size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        // position counts from 0 within this section, not across the whole adapter.
        val bean = cities!![position]
        // Rows without a name are placeholders and collapse to zero height
        if (bean.name.isEmpty()) {
            itemViewHolder.itemView.visibility = View.GONE
            itemViewHolder.itemView.layoutParams = LinearLayout.LayoutParams(
                itemViewHolder.itemView.layoutParams.width,
                0
            )
        } else {
            itemViewHolder.itemView.visibility = View.VISIBLE
            // A recycled view may still carry the zero height from a placeholder row, so the
            // height is restored here when it differs.
            if (itemViewHolder.itemView.layoutParams.height != itemHeight) {
                itemViewHolder.itemView.layoutParams = LinearLayout.LayoutParams(
                    itemViewHolder.itemView.layoutParams.width,
                    itemHeight
                )
            }
            // The label comes from cityModel, not name. A row with no model shows empty text.
            itemViewHolder.cityNameView.text = bean.cityModel?.getSimpleName() ?: ""
            // The listener is set again on each bind so it captures the bean now shown, not one
            // from an earlier recycled binding.
            itemViewHolder.itemView.setOnClickListener {
                clickListener?.itemClicked(bean)
            }
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cityNameView: TextView = view.findViewById(R.id.city_name)
    }

    init {
        itemHeight = DensityUtil.dip2px(context, 50f)
    }
}
