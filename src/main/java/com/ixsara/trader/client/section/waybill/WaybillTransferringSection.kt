/*
 * Shows waybills in transfer as one RecyclerView section of cards built from the
 * item_client_waybill_transferring layout. The owner sets the list through onWaybillsUpdated and
 * the detail callback through bindWaybillListener. The item count and every bind read that stored
 * list. Each bind fills the card's WaybillProgressContentLayout with route, goods, distance, load
 * time, car info, price and a clamped progress bar. A tap anywhere on the card opens the waybill's
 * details.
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

class WaybillTransferringSection(context: Context) :
    WaybillSection(context, R.layout.item_client_waybill_transferring) {

    val context: Context

    init {
        this.context = context
    }

    override fun onWaybillsUpdated(list: List<Waybill30017Bean>) {
        // Keeps the reference as given, with no refresh here, so the adapter must be notified by
        // the caller.
        waybills = list
    }

    override fun bindWaybillListener(listener: WaybillBtnClickListener) {
        waybillBtnClickListener = listener
    }


    /**
     * 返回条目总数
     * 如果要显示头部或底部，请在条目总数的基础上加上（头部或底部）占用的个数
     */
    override fun getContentItemsTotal(): Int {
        return waybills.size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: ItemViewHolder = viewHolder as ItemViewHolder
        val waybill = waybills[position]

        // <editor-fold desc="数据绑定">
        holder.progressContentLayout.setStartLocation(waybill.startLocationInfo)
        holder.progressContentLayout.setEndLocation(waybill.endLocationInfo)
        holder.progressContentLayout.setGoodsInfo("${waybill.goodsInfoDesc} | ${waybill.goodsDW}")
        holder.progressContentLayout.setType(waybill.loadingTypeDec)

        // Distance falls back to "10" when dis is null or empty, or when its integer value is 10
        // or less. For example, "42" shows 42 and "3" shows 10.
        holder.progressContentLayout.setDistance(
            if (waybill.dis.isNullOrEmpty()) {
                "10"
            } else {
                if (waybill.dis!!.toInt() > 10) {
                    waybill.dis
                } else {
                    "10"
                }
            }
        )
        holder.progressContentLayout.setLoadInfo(waybill.goodsTime)
        holder.progressContentLayout.setCarsInfo(waybill.getCtClInfoWithoutCars(context))


        // 运单进度避免出现超过 100 或者负数的情况
        val progressValue = when {
            (waybill.wrt * 100.0).toInt() > 100 -> 100
            (waybill.wrt * 100.0).toInt() >= 0 -> (waybill.wrt * 100.0).toInt()
            else -> 0
        }
        // progressValue is wrt times 100, truncated and clamped to 0..100. For example, 0.75 gives
        // 75 and 2.0 gives 100.
        holder.progressContentLayout.setPercentage(progressValue)
        // The colour uses raw wrt rather than progressValue: 60 or more after scaling is green,
        // and otherwise it is red.
        if (waybill.wrt * 100 >= 60) {
            // 进度颜色
            holder.progressContentLayout.setProgressBarColor(context.resources.getColor(R.color.common_color_green))
        } else {
            // 进度颜色
            holder.progressContentLayout.setProgressBarColor(context.resources.getColor(R.color.common_red))
        }


        // Uses a safe call, so taps before bindWaybillListener has run are ignored.
        holder.itemView.setOnClickListener {
            waybillBtnClickListener?.openDetail(waybill)
        }

        /*
          *  运费
          */
        if (waybill.yf != 0.0) {
            // A freight value of exactly 0.0 shows 未设置 instead of a formatted price.
            holder.progressContentLayout.setPrice(BaseConfig.formatPrice(waybill.yf))
        } else {
            holder.progressContentLayout.setPrice("未设置")
        }

        // Unlike the closed and settling sections, the tip here is fixed text with no evaluation
        // state.
        holder.progressContentLayout.setTipText("查看详情 〉")


        // </editor-fold>

    }

    // <editor-fold desc="ViewHolder">
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressContentLayout: WaybillProgressContentLayout = view.findViewById(
            R.id.waybill_content
        )
    }
    // </editor-fold>

}
