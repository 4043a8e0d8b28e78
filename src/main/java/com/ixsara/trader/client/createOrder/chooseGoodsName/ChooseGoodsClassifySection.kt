/*
 * Shows a list of classify items as one section of a sectioned RecyclerView adapter, inflating
 * each row from the classify item layout and binding its value text and colors. The row count and
 * each bound row come straight from classifyItems. Selection lives in chosenItem: a row is drawn
 * selected only when it is that exact object, and tapping a row hands it to the listener and then
 * marks it chosen.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class ChooseGoodsClassifySection(context: Context?, listener: IChooseGoodsClassifyInterface?) :
    Section(SectionParameters.builder()
        .itemResourceId(R.layout.widget_item_choose_goods_classify)
        .build()) {
    private var context: Context? = null

    /**
     * Starts empty from init, so the section shows no rows until a caller replaces this list.
     */
    var classifyItems: List<WidgetChooseGoodsClassifyViewModel.ClassifyItem2>
    private var listener: IChooseGoodsClassifyInterface? = null
    var chosenItem: WidgetChooseGoodsClassifyViewModel.ClassifyItem2? = null
    override fun getContentItemsTotal(): Int {
        return classifyItems.size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val bean = classifyItems[position]
        val itemViewHolder = viewHolder as ItemViewHolder
        itemViewHolder.titleView.text = bean.value
        // This is an identity check, so a distinct object with the same value is drawn as normal.
        // Every color lookup uses context!!, so binding needs a non-null context.
        if (chosenItem != null
            && chosenItem === bean
        ) {
            itemViewHolder.itemView
                .setBackgroundColor(context!!.resources.getColor(bean.colorSelected))
            itemViewHolder.titleView
                .setTextColor(context!!.resources.getColor(R.color.common_orienge))
        } else {
            itemViewHolder.itemView
                .setBackgroundColor(context!!.resources.getColor(bean.colorNormal))
            itemViewHolder.titleView
                .setTextColor(context!!.resources.getColor(R.color.common_color_black))
        }
        itemViewHolder.itemView.setOnClickListener {
            if (listener != null) {
                // The listener runs before chosenItem changes, so inside itemClicked the section
                // still reports the earlier choice. With no listener a tap changes nothing.
                // Nothing here rebinds rows, so the new colors appear only when the adapter next
                // rebinds them.
                listener!!.itemClicked(bean, this@ChooseGoodsClassifySection)
                chosenItem = bean
            }
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleView: TextView

        init {
            titleView = view.findViewById(R.id.item_title)
        }
    }

    interface IChooseGoodsClassifyInterface {
        fun itemClicked(bean: WidgetChooseGoodsClassifyViewModel.ClassifyItem2?, section: ChooseGoodsClassifySection?)
    }

    init {
        classifyItems = ArrayList<WidgetChooseGoodsClassifyViewModel.ClassifyItem2>()
        this.context = context
        this.listener = listener
    }
}
