/*
 * Supplies one block of quotation rows for a sectioned RecyclerView: a spacer header layout
 * followed by one item layout per QuotationMarketBean. The owner hands in the list through
 * setMarketBeans, and the library then asks getContentItemsTotal for the row count. It builds
 * holders through getItemViewHolder, and calls onBindItemViewHolder to copy each bean's route,
 * vehicle, loading type, formatted fee and date into the views cached by ItemViewHolder.
 */
package com.ixsara.trader.driver.quotation.orderQuotation

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.quotation.QuotationMarketBean
import com.ixsara.basic.widget.quotation.QuotationContentLayout
import com.ixsara.basic.widget.waybill.WaybillLocationLayout
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

/**
 * The header layout is bound only by HeaderViewHolder, which holds no views, so the header serves
 * as a blank separator above the rows.
 */
class OrderQuotationSection(context:Context) : Section(
    SectionParameters.builder().itemResourceId(R.layout.cell_item_order_qutation).headerResourceId(R.layout.cell_item_empty_line_20).build()
) {

    private var marketBeans:List<QuotationMarketBean>? = null
    /**
     * Only swaps the reference and does not notify anything, so the caller must redraw the adapter
     * afterwards, as QuotationFragment.showOrders does.
     */
    fun setMarketBeans(marketBeans:List<QuotationMarketBean>){this.marketBeans = marketBeans}

    /**
     * Reports zero rows until setMarketBeans has run, so onBindItemViewHolder is never asked to bind
     * before data exists.
     */
    override fun getContentItemsTotal(): Int {
        return if (marketBeans == null){
            0
        }else{
            marketBeans!!.size
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        // A null view throws NullPointerException here rather than producing a holder.
        return ItemViewHolder(view!!)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemHolder = holder as ItemViewHolder
        // Relies on getContentItemsTotal() having reported this list's size, so position is always
        // within it.
        val marketBean = marketBeans!![position]

        // 运单位置信息
        itemHolder.location.setStartLocation(marketBean.getStartLocationInfoSamples())
        itemHolder.location.setEndLocation(marketBean.getEndLocationInfoSamples())
        // 标签信息
        itemHolder.quotationContent.setCarItem(marketBean.getCtClInfo())
        itemHolder.quotationContent.setDistance(marketBean.getLoadingTypeDec())
        // The raw qt value goes through BaseConfig.ConfigFormatter.formatFee, so the row shows the
        // formatted fee rather than the field as stored.
        itemHolder.quotationContent.setExpFee(BaseConfig.ConfigFormatter.formatFee(marketBean.qt))
        itemHolder.orderTime.setText(marketBean.returnQutationDate())
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once when the holder is created and then reused on every rebind.
         */
        var location: WaybillLocationLayout = view.findViewById(R.id.location)
        var quotationContent: QuotationContentLayout = view.findViewById(R.id.quotation_content)
        var orderTime: TextView = view.findViewById(R.id.order_time)
    }
}
