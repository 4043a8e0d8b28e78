/*
 * Renders a list of goods-source cards in a sectioned RecyclerView, one row per BelbeNorBean,
 * under an empty header line. The caller fills the section through setters: source beans, selected
 * oids, chart prices keyed by oid, and a click listener. These setters only store values, so a
 * change shows once rows are bound again. On bind, each row gets its text, location, price label
 * and colours, and then setChart builds the line chart from the bean's own price and any stored
 * chart prices for its oid.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.model.quotation.BelbeNorBean
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.basic.widget.quotation.BelbeNorChartView
import com.ixsara.basic.widget.quotation.BelbeNorContentLayout
import com.ixsara.basic.widget.textView.SuffixTextView
import com.ixsara.basic.widget.waybill.WaybillLocationLayout
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

/**
 * Describe  司机端-行情-Section样式
 */
class BelbeNorSection(private var context: Context, isQuotePrice: Boolean) :
    Section(
        SectionParameters
            .builder()
            .itemResourceId(R.layout.cell_item_goods_source)
            .headerResourceId(R.layout.item_empty_header_line)
            .build()
    ) {

    /**
     * Keyed by bean oid; setChartData replaces any earlier list for the same oid, and setChart
     * looks it up at bind time.
     */
    private val chartDataMap: MutableMap<Long, MutableList<BelbeNorChartBean>> = LinkedHashMap()

    /**
     * Matched against oid.toString(), so entries must be the decimal text of an oid; matching rows
     * are drawn in gray.
     */
    private var selectedOids: List<String> = emptyList()

    fun setSelectedOids(selectedOids: List<String>){
        this.selectedOids = selectedOids
    }

    private var quotePrice: Boolean = false  //是否是报价

    private var clickListener: BelbeNorBtnClickListener? = null

    /**报价详情点击事件监听*/
    interface BelbeNorBtnClickListener {
        fun quotePrice(price: String, bean: BelbeNorBean)

        fun openDetail(bean: BelbeNorBean, position: Int)

        fun phoneCall(phone: String)
    }

    private var sourceBeans: List<BelbeNorBean> = ArrayList()

    fun setChartData(oid: Long, datas: MutableList<BelbeNorChartBean>) {
        chartDataMap[oid] = datas
    }

    init {
        quotePrice = isQuotePrice
    }

    fun setClickListener(listener: BelbeNorBtnClickListener) {
        this.clickListener = listener
    }

    fun setSourceBeans(orderSourceBeans: List<BelbeNorBean>) {
        this.sourceBeans = orderSourceBeans
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Looks up every child view once, when the holder is created from cell_item_goods_source.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var orderTime: TextView = view.findViewById(R.id.order_time)

        var goodsContent: BelbeNorContentLayout = view.findViewById(R.id.goods_source_content)
        var location: WaybillLocationLayout = view.findViewById(R.id.location)

        var quotationInfo: SuffixTextView = view.findViewById(R.id.quotation_info)


        var goodsType: TextView = view.findViewById(R.id.goods_type)
        var distance: TextView = view.findViewById(R.id.distance)


        var chartView: BelbeNorChartView = view.findViewById(R.id.chart_view)
    }


    /**
     * The row count follows sourceBeans, so an empty list shows no item rows.
     */
    override fun getContentItemsTotal(): Int {
        return sourceBeans.size
    }

    override fun onBindItemViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val itemViewHolder =
            viewHolder as ItemViewHolder
        // The position indexes sourceBeans directly, so the list must not shrink between the count
        // and the bind.
        val orderBean = sourceBeans[position]

        val orderTimeStr = orderBean.combineZdyAndTime()
        itemViewHolder.orderTime.text = orderTimeStr

        itemViewHolder.goodsType.text = orderBean.loadingType
        itemViewHolder.distance.text = orderBean.distance

        itemViewHolder.location.setStartLocation(orderBean.startLocationInfoSamples)
        itemViewHolder.location.setEndLocation(orderBean.endLocationInfoSamples)

        // An empty car description shows "--" instead of a blank cell.
        if (orderBean.carInfoDesc.isEmpty()) {
            itemViewHolder.goodsContent.setCarItem("--")
        } else {
            itemViewHolder.goodsContent.setCarItem(orderBean.carInfoDesc)
        }

        val infoDetail = orderBean.getGoodsInfoDesc()

        itemViewHolder.goodsContent.setGoodsItem(infoDetail)


        if (orderBean.qyf.isNullOrEmpty()) {
            itemViewHolder.quotationInfo.text = "电议"
            itemViewHolder.quotationInfo.setSuffix("")
        } else {
            // Only the exact string "0" or a value that is not a number counts as no price; it
            // shows "电议" just like an empty value.
            if (orderBean.qyf!! == "0" || orderBean.qyf!!.toDoubleOrNull() == null) {
                itemViewHolder.quotationInfo.text = "电议"
                itemViewHolder.quotationInfo.setSuffix("")
            } else {
                // The fraction is cut off, not rounded: "1250.8" shows as "1250" with the 元
                // suffix. A value such as "0.0" is not the exact string "0", so it shows "0元".
                itemViewHolder.quotationInfo.text = orderBean.qyf!!.toDouble().toInt().toString()
                itemViewHolder.quotationInfo.setSuffix("元")
            }
        }


        // Captures this row's bean and position at bind time; with no listener set, a tap does
        // nothing.
        itemViewHolder.itemView.setOnClickListener { view ->
            clickListener?.openDetail(orderBean, position)
        }

        // Both branches set every colour, so a recycled row never keeps the gray of an earlier
        // selected bean.
        if (selectedOids.contains(orderBean.oid.toString())){
            itemViewHolder.orderTime.setTextColor(ContextCompat.getColor(context,R.color.common_gray_text))
            itemViewHolder.distance.setTextColor(ContextCompat.getColor(context,R.color.common_gray_text))
            itemViewHolder.location.updateTextColor(true)
        } else{
            itemViewHolder.orderTime.setTextColor(ContextCompat.getColor(context,R.color.text_deep_primary_color))
            itemViewHolder.distance.setTextColor(ContextCompat.getColor(context,R.color.text_deep_primary_color))
            itemViewHolder.location.updateTextColor(false)
        }


        /**添加曲线图*/
        setChart(orderBean, itemViewHolder)
    }

    /** 设置曲线图 */
    private fun setChart(belbeNorBean: BelbeNorBean, itemViewHolder: ItemViewHolder) {
        // Chart points come in a fixed order: gp first, only if it is nonzero, then the stored
        // prices in list order. For example, gp 500.0 with stored prices 480 and 510 gives [500,
        // 480, 510]; gp 0.0 gives [480, 510].
        val chartData = chartDataMap[belbeNorBean.oid]
        val datas = mutableListOf<Double>()
        if (belbeNorBean.gp != 0.0) {
            datas.add(belbeNorBean.gp)
        }
        if (!chartData.isNullOrEmpty()) {
            for (item in chartData) {
                datas.add(item.prc)
            }
        }

        // The chart's middle value is qyf read as a float. If qyf is empty or cannot be parsed,
        // for example "abc", the exception is caught and 0f is used, which is the same value the
        // string "0" gives.
        if (belbeNorBean.qyf.isNullOrEmpty()) {
            itemViewHolder.chartView.updateChart(0f, datas)
        }else {
            try {
                val middle = belbeNorBean.qyf!!.toFloat()
                itemViewHolder.chartView.updateChart(middle, datas)
            }catch (e: Exception)
            {
                itemViewHolder.chartView.updateChart(0f, datas)
            }
        }
    }
}
