/*
 * Shows one row with route details and distances taken from a RouteInfoBean. The caller sets the
 * bean with setRouteBean before binding and may set a BelbeNorLocationRouteListener. On bind, the
 * row's distance view gets the fixed routeDistanceClick object, which forwards its two taps to
 * whatever listener is set when the tap happens.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.basic.widget.waybill.RouteDistanceClick
import com.ixsara.basic.widget.waybill.RouteInfoBean
import com.ixsara.basic.widget.waybill.WaybillRouteDistanceView
import com.ixsara.basic.widget.waybill.WaybillRouteInfoView
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class BelbeNorLocationSection(private val context: Context) :
    Section(SectionParameters.builder().itemResourceId(R.layout.cell_item_driver_goods_source_location).build()) {

    private var routeBean: RouteInfoBean? = null
    /**
     * Optional; taps that arrive with no listener set are dropped by the safe calls in
     * routeDistanceClick.
     */
    private var listener: BelbeNorLocationRouteListener? = null
    /**
     * Last bound holder, null before the first bind; getItemView exposes its view.
     */
    private var itemHolder: ItemViewHolder? = null

    fun getContext(): Context {
        return context
    }

    fun getItemView():View?{
        return itemHolder?.itemView
    }

    fun setListener(listener: BelbeNorLocationRouteListener) {
        this.listener = listener
    }

    /**
     * This must be set before binding, because onBindItemViewHolder dereferences routeBean with !!.
     */
    fun setRouteBean(routeBean: RouteInfoBean) {
        this.routeBean = routeBean
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ItemViewHolder
        itemHolder = holder
        holder.routeInfoView.setRouteInfo(routeBean!!)
        holder.distanceView.setLoadDistance(routeBean!!.distanceToLoad)
        holder.distanceView.setTotalDistance(routeBean!!.transDistance)
        // The same callback object, created once per section, is set on every bind.
        holder.distanceView.setRouteListener(routeDistanceClick)
    }

    /**
     * Maps navigateToLoadLocation to routeNavigateToLoad and navigateFromLoadLocationToDestination
     * to routeNavigateTransLoad, reading listener at tap time, so setListener can come before or
     * after binding.
     */
    private var routeDistanceClick: RouteDistanceClick = object : RouteDistanceClick {
        override fun navigateToLoadLocation() {
            listener?.routeNavigateToLoad()
        }

        override fun navigateFromLoadLocationToDestination() {
            listener?.routeNavigateTransLoad()
        }
    }

    class ItemViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var distanceView: WaybillRouteDistanceView = itemView.findViewById(R.id.distance_view)
        var routeInfoView: WaybillRouteInfoView = itemView.findViewById(R.id.route_info)
    }
}
