/*
 * Sectioned-RecyclerView section that renders each BelbeNorSettingBean as a row with its start and
 * end locations, its zdy text and a status switch. The activity supplies the data through setItems
 * and a callback through setItemListener. The section never notifies the adapter itself, so
 * callers must redraw after setItems. Each bind wires the row and switch taps to the listener,
 * passing that row's bean.
 */
package com.ixsara.trader.driver.quotation.push

import android.content.Context
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.model.quotation.BelbeNorSettingBean
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView
import com.ixsara.basic.widget.waybill.WaybillLocationLayout
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import java.util.ArrayList

/**
 * Rows use the push-setting cell layout, and the section also has a header layout, which is bound
 * to the empty HeaderViewHolder.
 */
class BelbeNorPushSettingSection(val context: Context) : Section(
   SectionParameters.builder()
      .itemResourceId(R.layout.cell_item_goods_source_push_setting)
      .headerResourceId(R.layout.item_empty_header_line)
      .build()
) {

   /**
    * Holds the list exactly as passed to setItems; its size is the section's row count.
    */
   private var items: List<BelbeNorSettingBean> = ArrayList()

   private var itemListener: BelbeNorPushSettingItemListener? = null
   override fun getContentItemsTotal(): Int {
      return items.size
   }

   fun setItemListener(listener: BelbeNorPushSettingItemListener) {
      itemListener = listener
   }

   fun setItems(orderSourceBeans: List<BelbeNorSettingBean>) {
      items = orderSourceBeans
   }

   override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
      return HeaderViewHolder(view)
   }

   override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
      return ItemViewHolder(view)
   }

   inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)


   class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      var locationLayout: WaybillLocationLayout

      var timeView: CommonHorizonItemView
      var statusSwitch: Switch


      init {
         locationLayout = view.findViewById(R.id.location)
         timeView = view.findViewById(R.id.time)
         statusSwitch = view.findViewById(R.id.goods_setting_status)
      }
   }

   override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
      // Only content rows reach this method, and getItemViewHolder always creates an
      // ItemViewHolder, so the cast holds; position counts from the section's first content row.
      val itemViewHolder = holder as ItemViewHolder
      val settingBean = items[position]
      itemViewHolder.locationLayout.setStartLocation(settingBean.getStartLocationInfo())
      itemViewHolder.locationLayout.setEndLocation(settingBean.getEndLocationInfo())
      // The listeners are set again on every bind, so a recycled holder reports the bean at its
      // current position.
      itemViewHolder.itemView.setOnClickListener {
         itemListener?.editItem(settingBean)
      }
      itemViewHolder.statusSwitch.setOnClickListener {
         itemListener?.changeState(settingBean)
      }
      itemViewHolder.timeView.setDetail(settingBean.zdy)
      // Only a qst of 1 shows the switch as on; any other value, for example 0, shows it as off.
      if (settingBean.qst == 1) {
         itemViewHolder.statusSwitch.isChecked = true
      } else {
         itemViewHolder.statusSwitch.isChecked = false
      }

   }
}
