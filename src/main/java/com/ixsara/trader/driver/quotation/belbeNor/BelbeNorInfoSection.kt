/*
 * Shows one row of goods-source details: loadDay and loadTime joined, goodsInfo, ctCl, otherInfo
 * and orderNo. A caller builds a BelbeNorInfo through its chained with* methods and passes it to
 * setBean. On each bind the section copies the bean's fields into the row's text views and
 * remembers the holder, so getItemView can hand the bound row's view to other code.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.widget.textView.AutoAlignTextView
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class BelbeNorInfoSection(private val context: Context) :
    Section(SectionParameters.builder().itemResourceId(R.layout.cell_item_goods_source_accept_info).build()) {

    /**
     * This must be set through setBean before binding, because onBindItemViewHolder dereferences it
     * with !!.
     */
    private var bean: BelbeNorInfo? = null
    /**
     * Holder from the most recent bind, null before the first one; getItemView reads it.
     */
    private var itemHolder: ItemViewHolder? = null

    fun getContext(): Context {
        return context
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    fun setBean(bean: BelbeNorInfo) {
        this.bean = bean
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ItemViewHolder
        itemHolder = holder
        // Joined with one space, so loadDay Mon and loadTime 08:00 show as Mon 08:00; a null part
        // prints as null, because Kotlin's nullable String plus writes null.
        holder.loadDayView.text = bean!!.loadDay + " " + bean!!.loadTime
        holder.goodsInfoView.text = bean!!.goodsInfo
        // ctCl and otherInfo fall back to -- when null or empty, while goodsInfo and orderNo are
        // shown as given.
        if (bean!!.ctCl.isNullOrEmpty()){
            holder.carItemView.text = "--"
        }else{
            holder.carItemView.text = bean!!.ctCl
        }
        if (bean!!.otherInfo.isNullOrEmpty()){
            holder.otherInfoView.text = "--"
        }else{
            holder.otherInfoView.text = bean!!.otherInfo
        }
        holder.orderNoView.text = bean!!.orderNo
    }

    /**
     * Returns the view of the last bound row, or null if the row has not been bound yet.
     */
    fun getItemView():View?{
        return itemHolder?.itemView
    }

    inner class HeaderViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view)

    class ItemViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var loadDayView: TextView = itemView.findViewById(R.id.load_day)
        var goodsInfoView: TextView = itemView.findViewById(R.id.goods_info)
        var carItemView: TextView = itemView.findViewById(R.id.car_item)
        var orderNoView: TextView = itemView.findViewById(R.id.order_no)
        var otherInfoView: AutoAlignTextView = itemView.findViewById(R.id.other_info)
    }

    /**
     * Mutable holder whose with* methods each set one field and return the same instance, so calls
     * can be chained.
     */
    class BelbeNorInfo {
        var ctCl: String? = null
        var loadTime: String? = null
        var goodsInfo: String? = null
        var loadDay: String? = null
        var orderNo: String? = null
        var otherInfo: String? = null

        fun withCtCl(ctCl: String?): BelbeNorInfo {
            this.ctCl = ctCl
            return this
        }
        fun withLoadDay(loadDay: String?): BelbeNorInfo{
            this.loadDay = loadDay
            return this
        }

        fun withLoadTime(loadTime: String?): BelbeNorInfo {
            this.loadTime = loadTime
            return this
        }

        fun withGoodsInfo(goodsInfo: String?): BelbeNorInfo {
            this.goodsInfo = goodsInfo
            return this
        }

        fun withOtherInfo(otherInfo: String?): BelbeNorInfo {
            this.otherInfo = otherInfo
            return this
        }

        fun withOrderNo(orderNo: String?): BelbeNorInfo {
            this.orderNo = orderNo
            return this
        }
    }
}
