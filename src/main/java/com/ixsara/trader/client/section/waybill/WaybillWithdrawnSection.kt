/*
 * Fills list rows for withdrawn waybills with route, goods, distance, cars, a fixed withdrawn
 * label, price and a percentage bar. onWaybillsUpdated swaps in the list that the row count and
 * each bind read. The listener set by bindWaybillListener is read when a row is clicked. The bar
 * value is wrt read as a fraction, scaled to a whole percentage and kept within 0..100, and its
 * colour changes at 60.
 */
package com.ixsara.trader.client.section.waybill

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.waybill.Waybill30017Bean
import com.ixsara.basic.widget.waybill.WaybillProgressContentLayout
import com.ixsara.trader.R
import com.ixsara.trader.client.waybill.waybillMain.WaybillBtnClickListener
import com.ixsara.trader.client.waybill.waybillMain.WaybillSection

class WaybillWithdrawnSection(val context: Context) :
        WaybillSection(context, R.layout.item_client_waybill_withdrawn) {

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressLayout: WaybillProgressContentLayout =
                view.findViewById(R.id.waybill_content)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onWaybillsUpdated(list: List<Waybill30017Bean>) {
        waybills = list
    }

    override fun bindWaybillListener(listener: WaybillBtnClickListener) {
        waybillBtnClickListener = listener
    }

    override fun getContentItemsTotal(): Int {
        return waybills.size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        val waybill = waybills[position]
        itemViewHolder.progressLayout.setStartLocation(waybill.startLocationInfo)
        itemViewHolder.progressLayout.setEndLocation(waybill.endLocationInfo)
        // The unit is always joined with " | ", even when goodsDW is empty.
        itemViewHolder.progressLayout
                .setGoodsInfo("${waybill.goodsInfoDesc} | ${waybill.goodsDW}")
        itemViewHolder.progressLayout.setType(waybill.loadingTypeDec)
        // Distances of 10 or less, or missing ones, are shown as 10
        val dis = waybill.dis
        itemViewHolder.progressLayout.setDistance(
                if (dis.isNullOrEmpty()) "10"
                else if (dis.toInt() > 10) dis else "10"
        )
        itemViewHolder.progressLayout.setLoadInfo(waybill.goodsTime)
        // Car text comes from the waybill itself and needs the context passed in.
        itemViewHolder.progressLayout.setCarsInfo(waybill.getCtClInfoWithoutCars(context))
        itemViewHolder.itemView.setOnClickListener {
            waybillBtnClickListener?.openDetail(waybill)
        }
        itemViewHolder.progressLayout.setTipText("已撤单")
        // Only an exact 0.0 shows the not-set placeholder. Any other value, negative included,
        // goes through BaseConfig.formatPrice.
        if (waybill.yf == 0.0) {
            itemViewHolder.progressLayout.setPrice("未设置")
        } else {
            itemViewHolder.progressLayout.setPrice(BaseConfig.formatPrice(waybill.yf))
        }
        // Rate as a percentage, clamped to 0..100
        val per = if ((waybill.wrt * 100).toInt() > 100) 100
        else {
            // toInt truncates toward zero. So 0.756 gives 75, 1.2 is capped to 100, and -0.3
            // becomes 0.
            if ((waybill.wrt * 100).toInt() >= 0) (waybill.wrt * 100).toInt() else 0
        }
        itemViewHolder.progressLayout.setPercentage(per)
        // The colour check uses the unclamped, untruncated value. So 0.599 (59.9) is red, 0.6 is
        // green, and anything above 1.0 is also green.
        if ((waybill.wrt * 100) >= 60) {
            itemViewHolder.progressLayout.setProgressBarColor(context.resources.getColor(R.color.common_color_green))
        } else {
            itemViewHolder.progressLayout.setProgressBarColor(context.resources.getColor(R.color.common_red))
        }
    }
}
