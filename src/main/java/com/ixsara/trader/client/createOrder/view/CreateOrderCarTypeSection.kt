/*
 * Renders car types as rows of one section in a sectioned RecyclerView adapter. setCars supplies
 * the list, the adapter sizes the section from it and binds each position, filling a row's load
 * text, length label and a truck picture chosen from the length string.
 */
package com.ixsara.trader.client.createOrder.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsara.basic.model.order.CreateOrderCarInfoBean
import com.ixsara.basic.utils.DecimalUtils
import com.ixsara.trader.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class CreateOrderCarTypeSection(val context: Context) : Section(SectionParameters.builder().itemResourceId(R.layout.cell_item_create_order_car_type).build()) {
    /**
     * setCars replaces this list whole; it starts empty, so the section shows no rows until then.
     */
    private var cars: List<CreateOrderCarInfoBean> = mutableListOf()

    fun setCars(info:List<CreateOrderCarInfoBean>) {
        this.cars = info
    }

    override fun getContentItemsTotal(): Int  = cars.size
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = ItemViewHolder(view)
    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ItemViewHolder).apply {
            val car = cars[i]
            val weight = DecimalUtils.decimal(car.ld, 1)
            val volume = DecimalUtils.decimal(car.vl, 1)
            // Combines the load weight in tonnes (吨) and the volume in cubic metres (方) into one
            // label.
            weightView.text = "${weight}吨/${volume}方"
            lengthView.text = car.cf
            image.setImageResource(chooseCarImage(car.cln))
        }
    }

    // Picks the car drawable matching the length given in metres
    private fun chooseCarImage(cln: String) = cln.replace("米", "").let {
        when {
            it.toDouble() > 13 -> R.drawable.car_17_5meter
            it.toDouble() > 9.6 -> R.drawable.car_13meter
            it.toDouble() > 7.6 -> R.drawable.car_9_6meter
            it.toDouble() > 6.8 -> R.drawable.car_7_6meter
            it.toDouble() > 4.2 -> R.drawable.car_6_8meter
            else -> R.drawable.car_4_2meter
        }
    }

    inner class ItemViewHolder: RecyclerView.ViewHolder {
        var image: ImageView
        var weightView: TextView
        var lengthView: TextView

        constructor(view: View) : super(view) {
            image = view.findViewById(R.id.image)
            weightView = view.findViewById(R.id.car_weight)
            lengthView = view.findViewById(R.id.car_long)
        }

    }

}
