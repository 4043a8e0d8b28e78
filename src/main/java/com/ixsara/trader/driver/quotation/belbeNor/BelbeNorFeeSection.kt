/*
 * Shows one row with two amounts, a price and a fee, each followed by a 元 suffix unless it holds a
 * placeholder value. A caller builds a FeeInfo through its chained with* methods and hands it over
 * with setFeeInfo. The sectioned adapter later calls onBindItemViewHolder, which fills the row's
 * two SuffixTextViews from that FeeInfo.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.widget.textView.SuffixTextView
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class BelbeNorFeeSection(private val context:Context) : Section(
    SectionParameters.builder().itemResourceId(R.layout.cell_item_driver_goods_source_trans_fee).build()
) {

    /**
     * Null until setFeeInfo is called; only the latest value is kept.
     */
    private var feeInfo: FeeInfo? = null
    fun getContext(): Context {
        return context
    }


    /**
     * This must be called before the row is bound, because binding dereferences feeInfo with !!.
     */
    fun setFeeInfo(feeInfo: FeeInfo) {
        this.feeInfo = feeInfo
    }

    /**
     * Exactly one content row, so position is not used when binding.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because getItemViewHolder builds an ItemViewHolder.
        val holder = viewHolder as ItemViewHolder
        // The "--" placeholder is shown without a unit (an empty suffix, measured like any other). Any
        // other price gets the 元 suffix, so it must then be non-null.
        if (feeInfo?.price != "--"){
            holder.mineFeeView.setText(feeInfo!!.price!!)
            holder.mineFeeView.setSuffix("元")
        }else{
            holder.mineFeeView.setText(feeInfo?.price)
            holder.mineFeeView.setSuffix("")
        }
       holder.transferFeeView.setText(feeInfo?.fee)
        // Only the exact string 电议 drops the unit; any other fee, null included, gets 元, so 120 is
        // shown with 元 and 电议 without it.
        if (feeInfo!!.fee == "电议") {
            holder.transferFeeView.setSuffix("")
        }else{
            holder.transferFeeView.setSuffix("元")
        }
    }

    inner class HeaderViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view)

    class ItemViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var mineFeeView: SuffixTextView = itemView.findViewById(R.id.mine_fee)
        var transferFeeView: SuffixTextView = itemView.findViewById(R.id.transfer_fee)
    }

    /**
     * Mutable holder; each with* method sets one field and returns the same instance, so
     * FeeInfo().withPrice("300").withFee("50") builds it in one expression.
     */
    class FeeInfo{

        fun withMargin(margin:String?):FeeInfo{
            this.margin = margin
            return this
        }

        fun withPrice(price:String?):FeeInfo{
            this.price = price
            return this
        }

        fun withFee(fee:String?):FeeInfo{
            this.fee = fee
            return this
        }

        var margin:String? = null
        var price:String? = null
        var fee:String? = null
    }
}
