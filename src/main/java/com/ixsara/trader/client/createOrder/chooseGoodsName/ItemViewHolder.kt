/*
 * Holds the views of one goods name search row. They are looked up once by id when the holder is
 * created, so each bind reuses them without searching again.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.trader.R

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    //商品名称
    var valueView: TextView

    //可点击的添加项
    var addValueView: TextView

    //右侧图标
    var rightIconView: TextView

    //根部view
    val itemRootView: View

    init {
        itemRootView = view
        valueView = view.findViewById(R.id.value)
        addValueView = view.findViewById(R.id.add_value)
        rightIconView = view.findViewById(R.id.right_icon)
    }
}
