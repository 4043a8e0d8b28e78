/*
 * Shows withdrawn waybills as list items in a sectioned RecyclerView adapter built on
 * BaseWaybillAdapter. bindWaybills stores the list that getContentItemsTotal counts and
 * onBindItemViewHolder indexes by position. attachListener supplies the handler for item taps.
 * Each bound item fills a WaybillProgressContentLayout from one Waybill30017Bean, marks it as
 * withdrawn and colours a progress bar from the bean's wrt ratio.
 */
package com.ixsara.trader.driver.section.waybill

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.waybill.Waybill30017Bean
import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout
import com.ixsara.trader.R
import com.ixsara.trader.driver.waybill.waybillMain.BaseWaybillAdapter
import com.ixsara.trader.driver.waybill.waybillMain.WaybillBtnClickListener

class WaybillWithdrawnSection(
    context: Context
) : BaseWaybillAdapter(context, R.layout.item_driver_waybill_withdrawn) {

    /**
     * Kept as a property so binding can read colour resources and pass it to
     * getCtClInfoWithoutCars.
     */
    val context: Context = context

    override fun bindWaybills(waybills: List<Waybill30017Bean>) {
        this.waybills = waybills
    }

    override fun attachListener(listener: WaybillBtnClickListener) {
        clickListener = listener
    }

    override fun getContentItemsTotal(): Int = waybills.size

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = viewHolder as ItemViewHolder
        val bean = waybills[position]
        itemViewHolder.contentLayout.setStartLocation(bean.startLocationInfo)
        itemViewHolder.contentLayout.setEndLocation(bean.endLocationInfo)
        itemViewHolder.contentLayout.setGoodsInfo(bean.goodsInfoDesc + " | " + bean.goodsDW)
        itemViewHolder.contentLayout.setType(bean.loadingTypeDec)
        // Distances of 10 or less, or missing ones, are shown as 10
        if (!bean.dis.isNullOrEmpty() && Integer.parseInt(bean.dis) > 10) {
            itemViewHolder.contentLayout.setDistance(bean.dis)
        } else {
            itemViewHolder.contentLayout.setDistance("10")
        }
        itemViewHolder.contentLayout.setLoadInfo(bean.goodsTime)
        itemViewHolder.contentLayout.setCarsInfo(bean.getCtClInfoWithoutCars(context))
        // A dyf of exactly 0.0 counts as unset and shows fixed placeholder text instead of a
        // formatted price.
        if (bean.dyf == 0.0) {
            itemViewHolder.contentLayout.setPrice("未设置")
        } else {
            itemViewHolder.contentLayout.setPrice(BaseConfig.ConfigFormatter.formatPrice(bean.dyf))
        }
        // The listener is read when the tap happens, so a later attachListener still applies; with
        // no listener, taps do nothing.
        itemViewHolder.itemView.setOnClickListener {
            clickListener?.openDetail(bean)
        }
        //已撤单
        itemViewHolder.contentLayout.setTipText("已撤单")
        // wrt is scaled to a percentage, truncated and clamped to 0..100, e.g. 1.25 gives 125,
        // shown as 100; 0.456 gives 45.
        itemViewHolder.contentLayout.setPercentage(
            when {
                (bean.wrt * 100).toInt() > 100 -> 100
                (bean.wrt * 100).toInt() < 0 -> 0
                else -> (bean.wrt * 100).toInt()
            }
        )
        // Uses the unclamped, untruncated value: 0.75 gives 75.0 and green, 0.5 gives 50.0 and
        // red.
        if (bean.wrt * 100 >= 60.0) {
            itemViewHolder.contentLayout.setProgressBarColor(context.resources.getColor(R.color.common_color_green))
        } else {
            itemViewHolder.contentLayout.setProgressBarColor(context.resources.getColor(R.color.common_red))
        }
    }

    /**
     * Holds the content view found by id waybill_content in the item layout.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var contentLayout: WaybillProgressContentLayout =
            view.findViewById(R.id.waybill_content)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
