/*
 * Shows one ClassifyGroupItem as a section in a sectioned RecyclerView adapter: a header with the
 * group title followed by one row per item. Selection is held twice, in selectedItems and in each
 * item's clicked flag, and every change keeps the two in step. Taps go to the companion's
 * onItemClicked, which applies the group's maxSelectNum. It asks the listener to redraw rows it
 * deselects and reports each accepted tap through itemSelected.
 */
package com.ixsara.basic.widget.classifySection

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.R
import com.ixsara.basic.widget.popview.quotation.ClassifyGroupItem
import com.ixsara.basic.widget.popview.quotation.ClassifySingleItem
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class ClassifySection(val context: Context,
                      val group: ClassifyGroupItem,
                      val listener: ClassifyItemInterface?) : Section(SectionParameters.builder().itemResourceId(R.layout.item_classify_choose)
                    .headerResourceId(R.layout.item_classify_choose_header)
                    .build()){

    /**
     * Items in the order they were picked; the companion handler reads and edits this list
     * directly.
     */
    private val selectedItems: MutableList<ClassifySingleItem> = arrayListOf()

    /**
     * Hands back the mutable list itself under a read-only type, so later picks show through to
     * the caller.
     */
    fun getSelectedItems(): List<ClassifySingleItem> {
        return selectedItems
    }

    /**
     * Resets the flags and the list but rebinds no rows, so visible rows keep their old look until
     * they are bound again.
     */
    fun clearSelected() {
        selectedItems.forEach { it.clicked = false }
        selectedItems.clear()
    }

    override fun getContentItemsTotal(): Int {
        return group.items.size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val headerViewHolder = holder as HeaderViewHolder
        headerViewHolder.titleView.text = group.headerTitle

    }

    /**
     * position is the item's index inside this group, matching group.items.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        val marketBean: ClassifySingleItem = group.items[position]
        //填充数据
        if (marketBean.aliasTitle.isNullOrEmpty()){
            itemViewHolder.valueView.text = marketBean.title
        }else{
            itemViewHolder.valueView.text = marketBean.aliasTitle
        }
        // Background and text colour both follow clicked, using the resource ids the group
        // supplies.
        itemViewHolder.container.background = if (marketBean.clicked)
            ContextCompat.getDrawable(context, group.selectedBgRes)
        else
            ContextCompat.getDrawable(context, group.unselectedBgRes)
        itemViewHolder.valueView.setTextColor(
                if (marketBean.clicked)
                    ContextCompat.getColor(context, group.selectedTextColor)
                else
                    ContextCompat.getColor(context, group.unselectedTextColor)
        )
        // The handler gets this section and the section-relative position.
        itemViewHolder.itemView.setOnClickListener { onItemClicked(this, marketBean, position, it) }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleView: TextView = view.findViewById(R.id.header_title)

    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var valueView: TextView = view.findViewById(R.id.item_tv_value)
        var container: LinearLayout = view.findViewById(R.id.item_view)
    }

    companion object {

        private fun onItemClicked(section: ClassifySection,
                                  marketBean: ClassifySingleItem,
                                  position : Int,
                                  it : View){
            // A tap on an item that is already picked always deselects it, whatever the limit.
            if (section.selectedItems.contains(marketBean)) {
                marketBean.clicked = false
                section.selectedItems.remove(marketBean)
            } else {
                // For limits other than 1, a full list refuses the pick with a toast and skips
                // itemSelected. With maxSelectNum 3 and three items picked, a fourth tap changes
                // nothing. A limit of 0 refuses every pick.
                if (1 != section.group.maxSelectNum && section.selectedItems.size >= section.group.maxSelectNum) {
                    Toast.makeText(section.context, "最大可选择" + section.group.maxSelectNum + "个", Toast.LENGTH_LONG).show()

                    return
                }
                // With a limit of 1 the new pick replaces the old. Picking B while A is held
                // clears A's flag, asks the listener to redraw A's row by its index, and leaves
                // [B].
                if (1 == section.group.maxSelectNum) {
                    //重置状态
                    for (item in section.selectedItems) {
                        item.clicked = (false)
                        section.listener?.updateItem(section, section.group.items.indexOf(item))
                    }
                    section.selectedItems.clear()
                    //设置当前条目的状态
                    marketBean.clicked = (true)
                    //保存点击的条目
                    section.selectedItems.add(marketBean)
                } else {
                    marketBean.clicked = (true)
                    section.selectedItems.add(marketBean)
                }
            }
            // Reached for every pick and every deselect, but not for a refused pick.
            section.listener?.itemSelected(marketBean, section.group, section, position)
        }
    }
}
