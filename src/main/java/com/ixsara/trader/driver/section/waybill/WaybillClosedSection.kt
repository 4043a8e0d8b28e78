/*
 * Binds a list of waybill records into rows of a sectioned list, each showing route, goods,
 * distance, freight, a rating tip and a progress bar. The caller hands over data with bindWaybills
 * and listeners with attachListener and setBottomClickListener. After that, getContentItemsTotal
 * reports the row count and onBindItemViewHolder reads the same list by position. Row taps go to
 * the shared clickListener for details. The tip goes either to that listener or to this section's
 * own BottomClickListener, depending on whether the waybill is rated.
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

class WaybillClosedSection(val context: Context) : BaseWaybillAdapter(context, R.layout.item_driver_waybill_waiting_close) {

    override fun getContentItemsTotal(): Int {
        // The row count follows whatever list bindWaybills stored last, so an empty list gives
        // zero rows.
        return this.waybills.size
    }

    override fun bindWaybills(waybills: List<Waybill30017Bean>) {
        // onBindItemViewHolder indexes this same list, so the count and the bound rows always come
        // from one source.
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
        // The cast holds only for holders made by getItemViewHolder. Position must index into
        // waybills.
        val itemViewHolder = viewHolder as ItemViewHolder
        val mBean = (this.waybills)[position]

        itemViewHolder.progressContent.setStartLocation(mBean.startLocationInfo)
        itemViewHolder.progressContent.setEndLocation(mBean.endLocationInfo)
        itemViewHolder.progressContent.setGoodsInfo(mBean.goodsInfoDesc + " | " + mBean.goodsDW)
        itemViewHolder.progressContent.setType(mBean.loadingTypeDec)

        // Distances of 10 or less (or missing) are shown as "10"
        var distanceStr = "10"
        if (!mBean.dis.isNullOrEmpty()) {
            // Example: dis "25" stays "25", while "8" or "10" becomes "10".
            distanceStr = if ((mBean.dis!!).toInt() > 10) mBean.dis!! else "10"
        }
        itemViewHolder.progressContent.setDistance(distanceStr)
        itemViewHolder.progressContent.setLoadInfo(mBean.goodsTime)
        itemViewHolder.progressContent.setCarsInfo(mBean.getCtClInfoWithoutCars(context))

        // A freight of exactly zero shows a fixed label in place of a formatted price.
        if (mBean.dyf == 0.00) {
            itemViewHolder.progressContent.setPrice("未设置")
        } else {
            itemViewHolder.progressContent.setPrice(BaseConfig.formatPrice(mBean.dyf))
        }
        // This is set again on every bind because holders are reused; the lambda captures this
        // row's mBean, so a tap opens the waybill now shown.
        itemViewHolder.itemView.setOnClickListener { view ->
            clickListener?.openDetail(mBean)
        }
        // An isde of 1 shows the rated label, and its tip opens details. Any other value shows the
        // unrated label and sends the tip tap to bottomClickListener, which does nothing while it
        // is still null.
        if(mBean.isde==1){
            itemViewHolder.progressContent.setTipText("已评价")
            itemViewHolder.progressContent.setTipsListener(View.OnClickListener {
                clickListener?.openDetail(mBean)
            })
        }else{
            itemViewHolder.progressContent.setTipText("未评价 〉")
            itemViewHolder.progressContent.setTipsListener(View.OnClickListener {
                bottomClickListener?.evaluateWaybill(mBean)
            })
        }
        // wrt is scaled by 100, truncated and clamped to 0..100. For example, 0.756 gives 75, 1.3
        // gives 100 and -0.2 gives 0.
        var percentage = if ((mBean.wrt * 100).toInt() > 100) {
            100
        } else if ((mBean.wrt * 100).toInt() >= 0) {
            (mBean.wrt * 100).toInt()
        } else {
            0
        }

        itemViewHolder.progressContent.setPercentage(percentage)
        // The colour test uses the unclamped product, so wrt 0.75 or 1.3 paints green and 0.59
        // paints red.
        if ((mBean.wrt * 100) >= 60) {
            itemViewHolder.progressContent.setProgressBarColor(context.resources.getColor(R.color.common_color_green))
        } else
            itemViewHolder.progressContent.setProgressBarColor(context.resources.getColor(R.color.common_red))
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder, so the layout given to the base constructor must
         * contain a view with id waybill_content.
         */
        var progressContent: WaybillProgressContentLayout = view.findViewById(R.id.waybill_content)

    }

    private var bottomClickListener: BottomClickListener? = null

    /**
     * Receives taps on the tip of unrated waybills. It is set through setBottomClickListener and
     * kept apart from the shared clickListener.
     */
    interface BottomClickListener {
        fun evaluateWaybill(mBean: Waybill30017Bean)
    }



    fun setBottomClickListener(listener: BottomClickListener) {
        this.bottomClickListener = listener
    }


}
