/*
 * Supplies a sectioned RecyclerView with a header titled "相似货源" and one row per similar
 * freight-source bean. Callers hand over rows with setSourceBeans and price lists per oid with
 * putChartData; both only store data and start no refresh. Binding a row fills its texts, its
 * quote and its click callback, then recolors the texts, then draws the chart. The chart uses the
 * bean's gp followed by any cached prices for its oid. Row taps reach the optional listener with
 * the bean and its position in this section.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.basic.model.quotation.SimilarBelbeNorBean
import com.ixsara.basic.widget.quotation.BelbeNorChartView
import com.ixsara.basic.widget.quotation.BelbeNorContentLayout
import com.ixsara.basic.widget.textView.SuffixTextView
import com.ixsara.basic.widget.waybill.WaybillLocationLayout
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class SimilarBelbeNorSection(private var context: Context) : Section(SectionParameters.builder().itemResourceId(R.layout.cell_item_goods_source).headerResourceId(R.layout.item_header).build()) {
    /**
     * Cached chart prices keyed by oid; a second putChartData for the same oid replaces the
     * earlier list.
     */
    private val chartDataMap = mutableMapOf<Long, List<BelbeNorChartBean>>()
    /**
     * Starts empty, so the section reports zero items until setSourceBeans is called.
     */
    private var sourceBeans: List<SimilarBelbeNorBean> = ArrayList()
    private var listener: BelbeNorBtnClickListener? = null

    fun putChartData(oid: Long, datas: List<BelbeNorChartBean>) {
        chartDataMap.put(oid, datas)
    }

    fun setListener(listener: BelbeNorBtnClickListener) {
        this.listener = listener
    }

    interface BelbeNorBtnClickListener {
        fun openDetail(bean: SimilarBelbeNorBean, position: Int)
    }

    fun setSourceBeans(orderSourceBeans: List<SimilarBelbeNorBean>) {
        sourceBeans = orderSourceBeans
    }

    override fun getContentItemsTotal(): Int {
        return sourceBeans.size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        super.onBindHeaderViewHolder(holder)
        val headerViewHolder = holder as HeaderViewHolder
        // The header text is fixed and does not depend on the beans.
        headerViewHolder.title.text = "相似货源"
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        // Position is relative to this section, so it indexes sourceBeans directly and must be
        // below its size.
        val orderBean = sourceBeans[position]
        val orderTime = orderBean.combineZdyAndTime()
        itemViewHolder.orderTime.text = orderTime
        itemViewHolder.goodsType.text = orderBean.getLoadingType()
        itemViewHolder.distance.text = orderBean.getDistance()
        itemViewHolder.locationLayout.setStartLocation(orderBean.getStartLocationInfoSamples())
        itemViewHolder.locationLayout.setEndLocation(orderBean.getEndLocationInfoSamples())
        val carInfoLength = orderBean.getCarInfoDesc().length
        // An empty car description shows "--" instead of a blank field.
        if (carInfoLength == 0) {
            itemViewHolder.contentLayout.setCarItem("--")
        } else {
            itemViewHolder.contentLayout.setCarItem(orderBean.getCarInfoDesc())
        }
        val infoDetail = orderBean.getGoodsInfoDesc()
        itemViewHolder.contentLayout.setGoodsItem(infoDetail)
        // Only null, empty, non-numeric text or the exact text "0" shows "电议". Otherwise the quote
        // is truncated to whole yuan, e.g. "12.8" shows as 12.
        if (orderBean.qyf != null && orderBean.qyf!!.isNotEmpty() && orderBean.qyf != "0" && orderBean.qyf!!.toDoubleOrNull() != null) {
            itemViewHolder.quotationInfo.text = orderBean.qyf!!.toDouble().toInt().toString()
            itemViewHolder.quotationInfo.setSuffix("元")
        } else {
            itemViewHolder.quotationInfo.text = "电议"
            itemViewHolder.quotationInfo.setSuffix("")
        }
        // The listener is read when the tap happens. A listener set after binding still gets taps,
        // and a null listener makes the tap do nothing.
        itemViewHolder.itemView.setOnClickListener {
            listener?.openDetail(orderBean, position)
        }
        styleItemTexts(itemViewHolder, orderBean)
        bindChart(orderBean, itemViewHolder)
    }

    private fun styleItemTexts(itemViewHolder: ItemViewHolder, bean: SimilarBelbeNorBean) {
        itemViewHolder.orderTime.setTextColor(
            ContextCompat.getColor(context, R.color.text_deep_primary_color)
        )
        itemViewHolder.distance.setTextColor(
            ContextCompat.getColor(context, R.color.text_deep_primary_color)
        )
        itemViewHolder.locationLayout.updateTextColor(false)
    }

    /**
     * Puts gp first unless it is 0.0, then each cached prc in stored order. For example, gp 5.0
     * with cached [6.0, 7.0] gives [5.0, 6.0, 7.0], and gp 0.0 gives [6.0, 7.0].
     */
    private fun bindChart(belbeNorBean: SimilarBelbeNorBean, itemViewHolder: ItemViewHolder) {
        // Bind chart data.
        val chartData = chartDataMap[belbeNorBean.oid]
        val datas: MutableList<Double> = mutableListOf()
        if (belbeNorBean.gp != 0.0) {
            datas.add(belbeNorBean.gp)
        }
        if (!chartData.isNullOrEmpty()) {
            for (it in chartData) {
                datas.add(it.prc)
            }
        }
        // Unlike the quote text, the chart takes qyf as a float without truncation, so "12.8"
        // becomes 12.8f. Text that fails to parse throws, and the catch then uses 0f. An empty or
        // null qyf also uses 0f.
        if (belbeNorBean.qyf != null && belbeNorBean.qyf!!.isNotEmpty()) {
            try {
                itemViewHolder.chartView.updateChart(belbeNorBean.qyf!!.toFloat(), datas)
            } catch (e: Exception) {
                itemViewHolder.chartView.updateChart(0f, datas)
            }
        } else {
            itemViewHolder.chartView.updateChart(0f, datas)
        }
    }

    /**
     * Looks up each child view once when the row view is created, so rebinding reuses them.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var orderTime: TextView = view.findViewById(R.id.order_time)
        var contentLayout: BelbeNorContentLayout =
            view.findViewById(R.id.goods_source_content)
        var locationLayout: WaybillLocationLayout = view.findViewById(R.id.location)
        var quotationInfo: SuffixTextView = view.findViewById(R.id.quotation_info)
        var goodsType: TextView = view.findViewById(R.id.goods_type)
        var distance: TextView = view.findViewById(R.id.distance)
        var chartView: BelbeNorChartView = view.findViewById(R.id.chart_view)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.title)
    }
}
