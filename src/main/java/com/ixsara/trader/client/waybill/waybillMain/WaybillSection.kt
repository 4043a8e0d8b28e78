/*
 * Base for the list section of one waybill status: the item layout id goes into the library
 * Section's parameters, and subclasses override the update and listener hooks.
 */
package com.ixsara.trader.client.waybill.waybillMain

import android.content.Context
import com.ixsara.basic.model.order.Delivery30005Bean
import com.ixsara.basic.model.waybill.Waybill30017Bean
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

abstract class WaybillSection(
    context: Context,
    res: Int
) : Section(
    SectionParameters.builder().itemResourceId(res).build()
) {
    var waybillBtnClickListener: WaybillBtnClickListener? = null
    var orderBtnClickListener: OrderBtnClickListener? = null

    /**
     * Both lists start empty rather than null.
     */
    var waybills: List<Waybill30017Bean> = ArrayList()
    var deliveries: List<Delivery30005Bean> = ArrayList()

    /**
     * Default hooks do nothing; a subclass must override them to react.
     */
    open fun onWaybillsUpdated(list: List<Waybill30017Bean>) {}
    open fun onOrdersUpdated(list: List<Delivery30005Bean>) {}

    open fun bindWaybillListener(listener: WaybillBtnClickListener) {}
    open fun bindOrderListener(listener: OrderBtnClickListener) {}
}
