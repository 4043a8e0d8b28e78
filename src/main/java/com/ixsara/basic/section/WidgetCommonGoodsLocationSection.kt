/*
 * A single-row section that shows one order or waybill route. It binds the order number and time,
 * the start and end addresses, optional loading and unloading midpoints, and the distance. Clicks
 * on the route button are forwarded to the optional GoodsLocationInterface. All values come from
 * the WidgetCommonGoodsLocationBean passed in, and each bind reads them again.
 */
package com.ixsara.basic.section

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsara.basic.R
import com.ixsara.basic.model.location.WidgetCommonGoodsLocationBean
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.DrawableTextView
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class WidgetCommonGoodsLocationSection(val context: Context, val locationBean: WidgetCommonGoodsLocationBean, val isWaybill :Boolean, val listener: GoodsLocationInterface?) : Section(SectionParameters.builder()
                .itemResourceId(R.layout.widget_common_goods_location)
                .build()) {
    /**
     * The section always holds exactly one row, so position is ignored when binding.
     */
    override fun getContentItemsTotal() = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as ItemViewHolder
        // Only waybills replace the order-number header. Otherwise the header the layout defines
        // is kept.
        if(isWaybill){
            viewHolder.orderNo.setHeader("运单号")
        }
        viewHolder.orderNo.setDetail(locationBean.oid)
        viewHolder.orderTime.setText(TimeStringUtils.formatSingleLineTime(locationBean.ctm))
        viewHolder.startLocationAdd.text = locationBean.startLocationInfo
        viewHolder.endLocationAdd.text = locationBean.endLocationInfo
        viewHolder.startLocationAddDetail.text = locationBean.zad
        viewHolder.endLocationAddDetail.text = locationBean.xad

        // Each midpoint label and its indicator are shown only for a non-null, non-empty value.
        // Otherwise both are GONE, so they take up no space.
        val zadp = locationBean.zadp
        if (zadp != null && zadp.isNotEmpty()) {
            viewHolder.loadMidPoint.visibility = View.VISIBLE
            viewHolder.loadMidPoint.text = locationBean.zadp
            viewHolder.loadMidPointIndicator.visibility = View.VISIBLE
        } else {
            viewHolder.loadMidPoint.visibility = View.GONE
            viewHolder.loadMidPointIndicator.visibility = View.GONE
        }

        val xadp = locationBean.xadp
        // movingPoint2 is hidden unless both the loading and the unloading midpoints have text.
        if ((zadp == null || zadp.isEmpty()) || (xadp == null || xadp.isEmpty())) {
            viewHolder.movingPoint2.visibility = View.GONE
        }

        if (xadp != null && xadp.isNotEmpty()) {
            viewHolder.unloadMidPoint.visibility = View.VISIBLE
            viewHolder.unloadMidPoint.text = locationBean.xadp
            viewHolder.unloadMidPointIndicator.visibility = View.VISIBLE
        } else {
            viewHolder.unloadMidPoint.visibility = View.GONE
            viewHolder.unloadMidPointIndicator.visibility = View.GONE
        }
        // 距离不足10公里时按10公里显示
        val number = locationBean.dis?.replace("公里", "")?.trim()?.toDoubleOrNull()
        // The text is parsed after removing the unit. "3 公里" becomes 3.0 and is shown as "10公里".
        // "12.5公里" becomes 12.5, and anything that cannot be parsed gives null; in both cases dis
        // is shown unchanged.
        if (number != null && number < 10) {
            viewHolder.distance.text = "10公里"
        } else {
            viewHolder.distance.text = locationBean.dis
        }
        // If no listener was given, tapping the button does nothing.
        viewHolder.showRoad.setOnClickListener {
            listener?.pushToMap(locationBean)
        }
    }

    /**
     * Looks up every view of widget_common_goods_location once, so each bind only sets values.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var startLocationAdd: TextView = itemView.findViewById(R.id.start_location_add)
        var startLocationAddDetail: TextView = itemView.findViewById(R.id.start_location_add_detail)
        var endLocationAdd: TextView = itemView.findViewById(R.id.end_location_add)
        var endLocationAddDetail: TextView = itemView.findViewById(R.id.end_location_add_detail)
        var loadMidPoint: TextView = itemView.findViewById(R.id.load_location_mid_point)
        var unloadMidPoint: TextView = itemView.findViewById(R.id.unload_location_mid_point)
        var movingPoint2: TextView = itemView.findViewById(R.id.moving_point_2)
        var showRoad: DrawableTextView = itemView.findViewById(R.id.show_road)
        var distance: TextView = itemView.findViewById(R.id.distance)
        var orderNo: CommonHorizonItemView = itemView.findViewById(R.id.order_no)
        var orderTime: TextView = itemView.findViewById(R.id.order_time)
        var loadMidPointIndicator: TextView = itemView.findViewById(R.id.load_location_mid_point_indicator)
        var unloadMidPointIndicator: TextView = itemView.findViewById(R.id.unload_location_mid_point_indicator)

    }

    /**
     * Callback that receives the section's bean when the route button is tapped.
     */
    interface GoodsLocationInterface {
        fun pushToMap(bean: WidgetCommonGoodsLocationBean)
    }
}
