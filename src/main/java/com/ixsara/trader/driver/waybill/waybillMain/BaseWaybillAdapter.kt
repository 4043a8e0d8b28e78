/*
 * Abstract list section built from one item layout resource; it holds the current waybill list and
 * a button listener, which concrete sections fill through bindWaybills and attachListener.
 */
package com.ixsara.trader.driver.waybill.waybillMain

import android.content.Context
import com.ixsara.basic.model.waybill.Waybill30017Bean
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

/**
 * 运单列表adapter
 */
abstract class BaseWaybillAdapter(context: Context, res: Int) : Section(
    SectionParameters.builder().itemResourceId(res).build()) {

    /**
     * 绑定数据
     */
    abstract fun bindWaybills(waybills: List<Waybill30017Bean>)

    // 设置按钮点击监听
    abstract fun attachListener(listener: WaybillBtnClickListener)

    // 列表的数据
    var waybills: List<Waybill30017Bean> = ArrayList()

    /**
     * Starts as null and stays null until attachListener stores a listener here.
     */
    var clickListener:WaybillBtnClickListener? = null

}
