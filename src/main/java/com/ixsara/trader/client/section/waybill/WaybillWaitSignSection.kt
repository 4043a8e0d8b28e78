/*
 * Fills list rows for delivery orders, each showing route, goods, distance, cars and price text
 * plus a small price chart. onOrdersUpdated swaps in the list that the row count and each bind
 * read. putChartData stores price series by order id, and bindChart reads that map only while a
 * row is bound, so a series stored later appears only once that row is bound again. A row click
 * passes its delivery to the listener set by bindOrderListener. That listener is read at click
 * time, so a click does nothing while it is null.
 */
package com.ixsara.trader.client.section.waybill

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixsara.basic.model.order.Delivery30005Bean
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.basic.widget.quotation.BelbeNorChartView
import com.ixsara.basic.widget.waybill.WaybillChartContentLayout
import com.ixsara.trader.R
import com.ixsara.trader.client.waybill.waybillMain.OrderBtnClickListener
import com.ixsara.trader.client.waybill.waybillMain.WaybillSection

class WaybillWaitSignSection(val context: Context) :
        WaybillSection(context, R.layout.item_client_waybill_waiting_sign) {

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var contentLayout: WaybillChartContentLayout =
                view.findViewById(R.id.waybill_content)
        var chartView: BelbeNorChartView =
                view.findViewById(R.id.chart_view)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Keyed by order id. putChartData replaces any earlier series for the same id, and nothing
     * here removes entries.
     */
    private val chartDataMap: MutableMap<Long, List<BelbeNorChartBean>> = mutableMapOf()

    /**
     * This only swaps the list reference. Nothing here tells the adapter, so visible rows change
     * only when they are next bound.
     */
    override fun onOrdersUpdated(list: List<Delivery30005Bean>) {
        deliveries = list
    }

    fun putChartData(oid: Long, datas: List<BelbeNorChartBean>) {
        chartDataMap[oid] = datas
    }

    override fun bindOrderListener(listener: OrderBtnClickListener) {
        orderBtnClickListener = listener
    }

    override fun getContentItemsTotal(): Int {
        return deliveries.size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only while the base class passes holders built by getItemViewHolder.
        val itemViewHolder = holder as ItemViewHolder
        val delivery = deliveries[position]
        itemViewHolder.contentLayout.setStartLocation(delivery.startLocationInfo)
        itemViewHolder.contentLayout.setEndLocation(delivery.endLocationInfo)
        // The unit is appended straight after the description with no separator.
        if (delivery.goodsDW.isEmpty()) {
            itemViewHolder.contentLayout.setGoodsInfo(delivery.goodsInfoDesc)
        } else {
            itemViewHolder.contentLayout
                    .setGoodsInfo("${delivery.goodsInfoDesc}${delivery.goodsDW}")
        }
        itemViewHolder.contentLayout.setStatus(delivery.loadingTypeDec)
        // Distances of 10 or less, or missing ones, are shown as 10
        val dis = delivery.dis
        itemViewHolder.contentLayout.setDistance(
                if (dis.isNullOrEmpty()) "10"
                else if (dis.toInt() > 10) dis else "10"
        )
        itemViewHolder.contentLayout.setLoadInfo(delivery.goodsTime)
        // Empty car info shows the "--" dash placeholder instead of a blank field.
        if (delivery.ctClInfoWithoutCars.isEmpty()) {
            itemViewHolder.contentLayout.setCarsInfo("--")
        } else {
            itemViewHolder.contentLayout.setCarsInfo(delivery.ctClInfoWithoutCars)
        }
        itemViewHolder.itemView.setOnClickListener {
            orderBtnClickListener?.openDetail(delivery)
        }
        // The price falls back to the fixed placeholder text when qyf is null, empty, not numeric,
        // or zero. For example, "0.00" gives the placeholder, while "350" shows qyfString.
        val qyf = delivery.qyf
        if (qyf.isNullOrEmpty()) {
            itemViewHolder.contentLayout.setPrice("电议")
        } else {
            if ((qyf.toDoubleOrNull() ?: 0.00) != 0.00) {
                itemViewHolder.contentLayout.setPrice(delivery.qyfString)
            } else {
                itemViewHolder.contentLayout.setPrice("电议")
            }
        }
        itemViewHolder.contentLayout.setTipText("查看详情 〉")
        bindChart(delivery, itemViewHolder)
    }

    /**
     * Builds the chart series: gp comes first when it is non-zero, then each stored prc in stored
     * order. The chart's other argument is qyf as a Float, or 0 when missing. For example, gp 300
     * with stored prices 310 and 320 gives [300, 310, 320].
     */
    private fun bindChart(delivery: Delivery30005Bean, itemViewHolder: ItemViewHolder) {
        // oid is converted to Long so it matches the map's key type used by putChartData.
        val chartData = chartDataMap[delivery.oid.toLong()]
        val datas: MutableList<Double> = mutableListOf()
        // A set goods price leads the chart series
        if (delivery.gp != 0.toDouble()) {
            datas.add(0, delivery.gp)
        }
        if (chartData != null && chartData.isNotEmpty()) {
            for (item in chartData) {
                datas.add(item.prc)
            }
        }
        val qyf = delivery.qyf
        if (qyf.isNullOrEmpty()) {
            itemViewHolder.chartView.updateChart(0f, datas)
        } else {
            // toFloat throws NumberFormatException on non-numeric text, and the catch then draws
            // the chart with 0 instead.
            try {
                itemViewHolder.chartView.updateChart(delivery.qyf!!.toFloat(), datas)
            } catch (err: Exception) {
                itemViewHolder.chartView.updateChart(0f, datas)
            }
        }
    }
}
