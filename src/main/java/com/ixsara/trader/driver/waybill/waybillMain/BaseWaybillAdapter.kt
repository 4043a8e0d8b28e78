package com.ixsara.trader.driver.waybill.waybillMain

import androidx.recyclerview.widget.RecyclerView
import android.view.View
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
    fun bindWaybills(waybills: List<Waybill30017Bean>) = setData(waybills)

    // 设置按钮点击监听
    fun attachListener(listener: WaybillBtnClickListener) = setListener(listener)

    // 列表的数据
    var waybills: List<Waybill30017Bean> = ArrayList()

    /**
     * This is null by default, so code reading it must allow for no listener having been attached.
     */
    var clickListener:WaybillBtnClickListener? = null


    // The names the waybill sections use for the data, the listener and the view holders.
    open fun setData(list: List<Waybill30017Bean>) = setList(list)
    open fun setListener(listener: WaybillBtnClickListener) = setBtnClickListener(listener)
    open fun getItemCount(): Int = waybills.size
    fun getList(): List<Waybill30017Bean> = waybills
    fun setList(list: List<Waybill30017Bean>) { waybills = list }
    fun getDataList(): List<Waybill30017Bean> = waybills
    fun setBtnClickListener(listener: WaybillBtnClickListener?) { clickListener = listener }
    fun updateListener(listener: WaybillBtnClickListener?) = setBtnClickListener(listener)
    fun getBtnClickListener(): WaybillBtnClickListener? = clickListener
    val listener: WaybillBtnClickListener? get() = clickListener

    open fun createHeaderViewHolder(view: View): RecyclerView.ViewHolder = onCreateHeaderViewHolder(view)
    open fun onCreateHeaderViewHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}
    open fun createItemViewHolder(view: View): RecyclerView.ViewHolder = onCreateItemViewHolder(view)
    open fun onCreateItemViewHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}
    open fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = onBindViewHolder(viewHolder, position)
    open fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {}

    override fun getContentItemsTotal(): Int = getItemCount()
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = createItemViewHolder(view)
    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = createHeaderViewHolder(view)
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItemViewHolder(holder, position)
}
