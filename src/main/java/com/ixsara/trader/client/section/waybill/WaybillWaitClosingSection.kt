/*
 * Shows waybills awaiting settlement, using the same item_client_waybill_withdrawn card layout as
 * the closed section. onWaybillsUpdated stores the list that the count and binds read, and
 * bindWaybillListener supplies the detail callback. Each bind fills the card's
 * WaybillProgressContentLayout. The whole card opens details. Depending on iste, the tip either
 * opens details too or hands the waybill to BottomClickListener for evaluation.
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

class WaybillWaitClosingSection(context: Context) :
    WaybillSection(context, R.layout.item_client_waybill_withdrawn) {

    val context: Context

    /**
     * Null until setBottomClickListener is called. Before then, taps on the 未评价 tip are silently
     * dropped.
     */
    private var bottomClickListener: BottomClickListener? = null

    init {
        this.context = context
    }

    override fun onWaybillsUpdated(list: List<Waybill30017Bean>) {
        // The list is stored as given, and redrawing is left to whoever calls this.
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

    fun setBottomClickListener(listener: BottomClickListener) {
        this.bottomClickListener = listener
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

        // An empty or null dis, or any value not above 10, shows "10". For example, "12" stays 12,
        // while "5" becomes 10.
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

        holder.itemView.setOnClickListener {
            waybillBtnClickListener?.openDetail(waybill)
        }

        /*
        * 待结算 - 待评价、已评价
        */
        if (waybill.iste == 1) {
            // iste == 1 means already evaluated, and any other value is treated as pending. Each
            // branch sets its own tip listener, so recycled holders never carry the old waybill's
            // action.
            holder.progressContentLayout.setTipText("已评价")
            holder.progressContentLayout.setTipsListener {
                waybillBtnClickListener?.openDetail(waybill)
            }
        } else {
            holder.progressContentLayout.setTipText("未评价 〉")
            holder.progressContentLayout.setTipsListener {
                bottomClickListener?.evaluateWaybill(waybill)
            }
        }


        /*
         *  运费
         */
        if (waybill.yf != 0.0) {
            // Exactly 0.0 shows 未设置, and other values are formatted by BaseConfig.formatPrice.
            holder.progressContentLayout.setPrice(BaseConfig.formatPrice(waybill.yf))
        } else {
            holder.progressContentLayout.setPrice("未设置")
        }

        /*
           * 进度
           */
        // 运单进度避免出现超过 100 或者负数的情况
        val progressValue = when {
            (waybill.wrt * 100.0).toInt() > 100 -> 100
            (waybill.wrt * 100.0).toInt() >= 0 -> (waybill.wrt * 100.0).toInt()
            else -> 0
        }
        // Clamped and truncated percent of wrt. For example, 0.999 gives 99, 1.5 gives 100 and
        // -1.0 gives 0.
        holder.progressContentLayout.setPercentage(progressValue)
        // The threshold check reads wrt directly, so a value of 0.6 or higher turns the bar green
        // and anything lower turns it red.
        if (waybill.wrt * 100 >= 60) {
            // 进度颜色
            holder.progressContentLayout.setProgressBarColor(context.resources.getColor(R.color.common_color_green))
        } else {
            // 进度颜色
            holder.progressContentLayout.setProgressBarColor(context.resources.getColor(R.color.common_red))
        }
        // </editor-fold>

    }

    // <editor-fold desc="ViewHolder">
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Found once per holder rather than on every bind.
         */
        var progressContentLayout: WaybillProgressContentLayout = view.findViewById(
            R.id.waybill_content
        )
    }
    // </editor-fold>

    interface BottomClickListener {
        fun evaluateWaybill(waybill: Waybill30017Bean)
    }
}
