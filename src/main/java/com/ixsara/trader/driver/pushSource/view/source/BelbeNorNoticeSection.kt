/*
 * Supplies a section for a sectioned RecyclerView adapter that lists notice beans in the item
 * layout and routes button and row taps to a listener. The adapter asks for the count, creates
 * holders from the item layout and binds each position to the bean at that index. Each bind fills
 * text, route and price views and replaces the click listeners. The holder bound most recently is
 * remembered so its row view can be read from outside.
 */
package com.ixsara.trader.driver.pushSource.view.source

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.model.pushsource.PushSourceNoticeBean
import com.ixsara.basic.widget.textView.SuffixTextView
import com.ixsara.basic.widget.waybill.WaybillLocationLayout
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class BelbeNorNoticeSection(
    val context: Context
) : Section(
    SectionParameters
        .builder()
        .itemResourceId(R.layout.cell_item_push_goods_source)
        .build()
) {

    /**
     * Stays null until setData, and the content count is then 0.
     */
    private var data: List<PushSourceNoticeBean>? = null

    private var listener: IBelbeNorNoticeListener? = null

    /**
     * Gives the row of the holder bound last, which is not necessarily a visible or selected row;
     * null before any bind.
     */
    val currentItemView: View?
        get() = currentHolder?.itemView

    private var currentHolder: ItemViewHolder? = null

    fun setListener(listener: IBelbeNorNoticeListener?) {
        this.listener = listener
    }

    fun setData(beans: List<PushSourceNoticeBean>) {
        data = beans
    }

    override fun getContentItemsTotal() = data?.size ?: 0

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ItemViewHolder
        // Overwritten on every bind, so after scrolling it points at whichever row was bound last.
        currentHolder = holder
        // The position is the index within this section's content, so it maps straight into the
        // list.
        val bean = data!![position]
        holder.loadInfoView.text = "${bean.getGoodsTime()}装货"
        holder.goodsInfoView.text = bean.goodsDw()
        holder.carsInfoView.text = bean.getCarInfoDesc()
        holder.typeView.text = bean.getTypeInfo()
        holder.distanceView.text = bean.getDistance()
        holder.locationView.setStartLocation(bean.zct)
        holder.locationView.setEndLocation(bean.xct)
        holder.sureButton.text = "继续联系"
        // For example "0.00" parses to 0.0 and "abc" fails to parse and counts as 0.0, so both
        // take the negotiable branch, while "1500" is shown with the currency suffix.
        val qyf = bean.qyf
        // An empty or zero price is shown as negotiable, without the currency suffix
        if (qyf.isNullOrEmpty() || (qyf.toDoubleOrNull() ?: 0.0) == 0.0) {
            holder.priceView.text = "议价"
            holder.priceView.setSuffix("")
        } else {
            holder.priceView.text = bean.qyf
            holder.priceView.setSuffix("￥")
        }
        holder.priceView.measure()
        // Set again on each bind so a recycled holder reports the bean it now shows, not the one
        // it held before.
        holder.sureButton.setOnClickListener { dispatchCallPhone(bean) }
        holder.itemView.setOnClickListener { dispatchShowDetail(bean) }
    }

    private fun dispatchCallPhone(bean: PushSourceNoticeBean) {
        listener?.callPhone(bean)
    }

    private fun dispatchShowDetail(bean: PushSourceNoticeBean) {
        listener?.showDetail(bean)
    }

    /**
     * Looks up each child view once when the row is created, so binding only assigns values.
     */
    class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var loadInfoView: TextView
        var typeView: TextView
        var distanceView: TextView
        var locationView: WaybillLocationLayout
        var priceView: SuffixTextView
        var goodsInfoView: TextView
        var carsInfoView: TextView
        var sureButton: Button

        init {
            loadInfoView = v.findViewById(R.id.load_info)
            typeView = v.findViewById(R.id.type)
            distanceView = v.findViewById(R.id.distance)
            locationView = v.findViewById(R.id.location)
            priceView = v.findViewById(R.id.price)
            goodsInfoView = v.findViewById(R.id.goods_info)
            carsInfoView = v.findViewById(R.id.cars_info)
            sureButton = v.findViewById(R.id.sure)
        }

    }
}
