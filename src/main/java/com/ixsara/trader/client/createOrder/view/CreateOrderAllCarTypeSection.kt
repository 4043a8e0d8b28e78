/*
 * A sectioned-RecyclerView section that lists car types. Each cell, inflated from
 * cell_item_create_order_all_car_type, shows the car length string and an image picked by parsing
 * that length. A tap sends the cell's index within the section to AllCarTypeClickListener.
 * setCarList only swaps the list reference, so the adapter has to be notified separately before
 * the rows change.
 */
package com.ixsara.trader.client.createOrder.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsara.basic.model.order.CreateOrderCarInfoBean
import com.ixsara.trader.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

import java.util.ArrayList

/**
 * 选择全部车型界面
 */
class CreateOrderAllCarTypeSection(private val context: Context,
                                   private val listener: AllCarTypeClickListener) :Section(SectionParameters.builder().itemResourceId(R.layout.cell_item_create_order_all_car_type).build()){
    /**
     * The list starts empty, so the section reports zero items until setCarList is called.
     */
    private var carList:List<CreateOrderCarInfoBean> = ArrayList()

    fun setCarList(info: List<CreateOrderCarInfoBean>){
        this.carList = info
    }

    override fun getContentItemsTotal(): Int {
        return carList.size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    /**
     * i is the position within this section, and each bind replaces the click handler so that it
     * captures the current i.
     */
    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val itemViewHolder = viewHolder as ItemViewHolder
        val car = carList[i]
        itemViewHolder.carLengthText.text = car.cln
        itemViewHolder.itemView.setOnClickListener {
            onItemClick(i, it)
        }
        itemViewHolder.carImage.setImageResource(getCarImageRes(car.cln))
    }

    private fun onItemClick(position:Int, view: View){
        getListener().itemClicked(position)
    }

    /**
     * The code strips "米" and then parses the rest as a Double; text that is not numeric throws
     * NumberFormatException. The comparisons are strict, so "9.6米" fails the 9.6 test, passes the
     * 7.6 test and gets car_9_6meter, and "13米" gets car_13meter.
     */
    private fun getCarImageRes(cln: String):Int{
        val cl = cln.replace("米", "")
        return when {
            cl.toDouble() > 13 -> R.drawable.car_17_5meter
            cl.toDouble() > 9.6 -> R.drawable.car_13meter
            cl.toDouble() > 7.6 -> R.drawable.car_9_6meter
            cl.toDouble() > 6.8 -> R.drawable.car_7_6meter
            cl.toDouble() > 4.2 -> R.drawable.car_6_8meter
            else -> R.drawable.car_4_2meter
        }
    }

    fun getContext():Context{
        return context
    }

    fun getListener():AllCarTypeClickListener{
        return listener
    }

    /**
     * Both widgets are looked up once, when the holder is created, and then reused on every bind.
     */
    inner class ItemViewHolder(view: View):RecyclerView.ViewHolder(view){
        var carImage: ImageView = view.findViewById(R.id.image)
        var carLengthText: TextView = view.findViewById(R.id.car_long)
    }
}
