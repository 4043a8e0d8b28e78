/*
 * Binds PushSourceBean items into cell_item_push_goods_source rows within a sectioned
 * RecyclerView. setSourceBeans supplies the data. getContentItemsTotal reports 0 while no list is
 * set, and onBindItemViewHolder then reads the list with !! by position. Each bind fills the row's
 * views from the bean, chooses between a price and fallback text, and sends button and row clicks
 * to the listener from setListener. The last bound holder is kept so getCurrentItemView can return
 * its view.
 */
package com.ixsara.trader.driver.pushSource.view.source

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.model.pushsource.PushSourceBean
import com.ixsara.basic.widget.textView.SuffixTextView
import com.ixsara.basic.widget.waybill.WaybillLocationLayout
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class BelbeNorPopBarSection(
    private val context: Context
) : Section(
    SectionParameters.builder().itemResourceId(R.layout.cell_item_push_goods_source).build()
) {

    /**
     * Stays null until setSourceBeans runs. The section keeps the caller's list reference.
     */
    private var sourceBeans: List<PushSourceBean>? = null

    private var listener: IBelbeNorListener? = null

    /**
     * This is the holder from the latest bind, not necessarily a visible or clicked row.
     */
    private var currentHolder: ItemViewHolder? = null

    fun getContext() = context

    fun getCurrentItemView() = currentHolder?.itemView

    fun setListener(listener: IBelbeNorListener?) {
        this.listener = listener
    }

    fun setSourceBeans(beans: List<PushSourceBean>) {
        sourceBeans = beans
    }

    override fun getContentItemsTotal() = sourceBeans?.size ?: 0

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as ItemViewHolder
        // Overwritten on every bind, so getCurrentItemView tracks the row bound last.
        currentHolder = viewHolder
        val bean = sourceBeans!![position]

        viewHolder.loadInfoView.setText("${bean.goodsTime}装货")
        viewHolder.goodsInfoView.setText(bean.goodsDw())
        viewHolder.carsInfoView.setText(bean.carInfoDesc)
        viewHolder.typeView.setText(bean.typeInfo)
        viewHolder.distanceView.setText(bean.distance)
        viewHolder.locationView.setStartLocation(bean.zct)
        viewHolder.locationView.setEndLocation(bean.xct)

        // A price that is missing or parses to zero is shown as negotiable
        if (!bean.qyf.isNullOrEmpty() && (bean.qyf!!.toDoubleOrNull() ?: 0.0) != 0.0) {
            viewHolder.priceView.setText(bean.qyf)
            viewHolder.priceView.setSuffix("￥")
        } else {
            viewHolder.priceView.setText("议价")
            // Holders are recycled, so the suffix must be cleared here. Otherwise a reused row
            // could keep a previous price's suffix.
            viewHolder.priceView.setSuffix("")
        }
        viewHolder.priceView.measure()
        // Click handlers are reset on each bind so that a recycled holder captures the current
        // bean. listener is read at click time, so a later setListener call still applies.
        viewHolder.sureButton.setOnClickListener {
            listener?.callPhone(bean)
        }

        viewHolder.itemView.setOnClickListener {
            listener?.showDetail(bean)
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var loadInfoView: TextView = view.findViewById(R.id.load_info)

        var typeView: TextView = view.findViewById(R.id.type)

        var distanceView: TextView = view.findViewById(R.id.distance)

        var locationView: WaybillLocationLayout = view.findViewById(R.id.location)

        var priceView: SuffixTextView = view.findViewById(R.id.price)

        var goodsInfoView: TextView = view.findViewById(R.id.goods_info)

        var carsInfoView: TextView = view.findViewById(R.id.cars_info)

        var sureButton: Button = view.findViewById(R.id.sure)
    }
}
