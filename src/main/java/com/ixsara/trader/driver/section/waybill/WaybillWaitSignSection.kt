/*
 * Binds a list of waybill records into rows of a sectioned list, each showing route, goods,
 * distance, freight, a fee-or-close tip and a progress bar. Data arrives through bindWaybills and
 * the shared listener through attachListener. getContentItemsTotal and onBindItemViewHolder then
 * both read that stored list, one waybill per position. Row taps go to the listener's openDetail.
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

class WaybillWaitSignSection(val context: Context) : BaseWaybillAdapter(context, R.layout.item_driver_waybill_transferring) {

    override fun getContentItemsTotal(): Int {
        // The count follows the list last given to bindWaybills, so an empty list yields no rows.
        return this.waybills.size
    }

    override fun bindWaybills(waybills: List<Waybill30017Bean>) {
        this.waybills = waybills
    }

    override fun attachListener(listener: WaybillBtnClickListener) {
        this.clickListener = listener
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Position must index into waybills. The cast holds only for holders made by
        // getItemViewHolder.
        val itemViewHolder = viewHolder as ItemViewHolder
        val mBean = (this.waybills)[position]


        itemViewHolder.progressContent.setStartLocation(mBean.startLocationInfo)
        itemViewHolder.progressContent.setEndLocation(mBean.endLocationInfo)
        itemViewHolder.progressContent.setGoodsInfo(mBean.goodsInfoDesc + " | " + mBean.goodsDW)
        itemViewHolder.progressContent.setType(mBean.loadingTypeDec)

        // Distances of 10 or less (or missing) are shown as "10"
        var distanceStr = "10"
        if (!mBean.dis.isNullOrEmpty()) {
            // Example: "25" stays "25", while "7" or "10" becomes "10".
            distanceStr = if ((mBean.dis!!).toInt() > 10) mBean.dis!! else "10"
        }
        itemViewHolder.progressContent.setDistance(distanceStr)
        itemViewHolder.progressContent.setLoadInfo(mBean.goodsTime)
        itemViewHolder.progressContent.setCarsInfo(mBean.getCtClInfoWithoutCars(context))

        // A freight of exactly zero shows a fixed label instead of a formatted price.
        if (mBean.dyf==0.00) {
            itemViewHolder.progressContent.setPrice("未设置")
        } else {
            itemViewHolder.progressContent.setPrice(BaseConfig.formatPrice(mBean.dyf))
        }
        // Inside the parentheses dch is already nonzero, so the first label appears only when dch
        // is nonzero and above pdch. For example, dch 50 with pdch 30 picks it, while dch 0, or
        // dch 20 with pdch 30, picks the second label.
        if (mBean.dch != 0.0 && (mBean.dch == 0.00 || mBean.dch > mBean.pdch)) {
            itemViewHolder.progressContent.setTipText("支付服务费 〉")

        } else {
            itemViewHolder.progressContent.setTipText("申请关闭 〉")

        }
        // This is rebound on each bind so that a reused holder's tap opens the waybill at the
        // current position.
        itemViewHolder.itemView.setOnClickListener { view -> clickListener?.openDetail(mBean)

        }
        // wrt times 100 is truncated and clamped to 0..100. For example, 0.42 gives 42, 1.5 gives
        // 100 and -0.1 gives 0.
        var percentage = if ((mBean.wrt * 100).toInt() > 100) {
            100
        } else if ((mBean.wrt * 100).toInt() >= 0) {
            (mBean.wrt * 100).toInt()
        } else {
            0
        }
        itemViewHolder.progressContent.setPercentage(percentage)

        // The threshold uses the unclamped product, so wrt 0.8 paints green and 0.5 paints red.
        if ((mBean.wrt * 100) >= 60) {
            itemViewHolder.progressContent.setProgressBarColor(context.resources.getColor(R.color.common_color_green))
        } else
            itemViewHolder.progressContent.setProgressBarColor(context.resources.getColor(R.color.common_red))

    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The item layout must hold a view with id waybill_content, which is looked up once when
         * the holder is built.
         */
        var progressContent: WaybillProgressContentLayout = view.findViewById(R.id.waybill_content)
    }


}
