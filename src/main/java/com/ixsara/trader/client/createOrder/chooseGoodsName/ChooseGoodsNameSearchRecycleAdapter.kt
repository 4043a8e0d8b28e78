/*
 * Adapts a mutable list of goods for the name search RecyclerView, giving each goods one row with
 * its name, an icon font on the right-side icon and a tappable add view. The list is replaced,
 * cleared or appended through the update methods. None of these calls notifies the adapter, so
 * rows on screen change only when it is next refreshed. Tapping a row's add view passes that row's
 * goods to the activity's interface.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.trader.R

//recycleview适配器
class ChooseGoodsNameSearchRecycleAdapter(private val context: Context, searchInterface: ChooseGoodsNameActivity.IChooseGoodsNameInterface?) :
    RecyclerView.Adapter<ItemViewHolder>() {
    private val itemListener: ChooseGoodsNameActivity.IChooseGoodsNameInterface?
    private val goodsList: MutableList<ChooseGoodsModel>
    private var layoutInflater: LayoutInflater? = LayoutInflater.from(context)
    fun updateSearchResult(searchResult: List<ChooseGoodsModel>) {
        goodsList.clear()
        goodsList.addAll(searchResult)
    }

    fun clearItems() {
        goodsList.clear()
    }

    fun addItem(value: ChooseGoodsModel) {
        goodsList.add(value)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = layoutInflater!!.inflate(
            R.layout.widget_item_choose_goods_name_search,
            parent, false
        )
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.valueView.text = goodsList[position].goodsName

        //右侧图标设置iconfont字体
        val iconTypeface = Typeface.createFromAsset(context.assets, "iconfont/iconfont.ttf")
        holder.rightIconView.typeface = iconTypeface
        // The click reads goodsList at the position captured when the row was bound. With a null
        // listener the click does nothing.
        holder.addValueView.setOnClickListener {
            if (itemListener != null) {
                if (itemListener != null) {
                    itemListener.itemClicked(goodsList[position])
                }
            }
        }
    }

    init {
        goodsList = ArrayList()
        itemListener = searchInterface
    }
}
