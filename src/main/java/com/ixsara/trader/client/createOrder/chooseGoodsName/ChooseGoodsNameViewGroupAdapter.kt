/*
 * Shows a list of goods models in an AdapterView, one row per model displaying its goodsName, and
 * passes the model of a tapped row to the listener set through setItemClickListener. A new row is
 * inflated once, its views are cached in an ItemViewHolder kept as the row's tag, and a recycled
 * row gets that holder back from the tag. setGoodsModels only replaces the list.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.ixsara.trader.R

/**
 * 货物名 适配器
 *
 */
class ChooseGoodsNameViewGroupAdapter(
    private val context: Context?,
    chooseGoodsModels: List<ChooseGoodsModel>
) :
    BaseAdapter() {
    private var goodsModels = chooseGoodsModels
    private var itemClickListener: ChooseGoodsNameActivity.IChooseGoodsNameInterface? = null

    fun setItemClickListener(chooseGoodsNameInterface: ChooseGoodsNameActivity.IChooseGoodsNameInterface?) {
        this.itemClickListener = chooseGoodsNameInterface
    }

    /**
     * A null list is ignored and the current list is kept. Nothing here redraws the view, so the
     * caller must call notifyDataSetChanged after a swap.
     */
    fun setGoodsModels(chooseGoodsModels: List<ChooseGoodsModel>?) {
        chooseGoodsModels?.let {
            goodsModels = chooseGoodsModels
        }
    }

    override fun getCount() = goodsModels.size

    override fun getItem(position: Int) = goodsModels[position]

    /**
     * The id is the position itself, so an id belongs to a position, not to a particular model.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val chooseGoodsModel = getItem(position)
        var view = convertView
        val itemViewHolder: ItemViewHolder
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_item_goods_name, null)
            itemViewHolder = ItemViewHolder()
            itemViewHolder.contentView = view.findViewById(R.id.content_view)
            itemViewHolder.goodsNameView = view.findViewById(R.id.goods_name)

            view.tag = itemViewHolder
        } else {
            // This cast works only because every row this adapter gets back was inflated above,
            // where the tag is set.
            itemViewHolder = view.tag as ItemViewHolder
        }

        // The listener is set again on each bind, so a recycled row reports the model now at its
        // position and not the one it first showed.
        itemViewHolder.contentView!!.setOnClickListener {
            notifyItemClicked(this@ChooseGoodsNameViewGroupAdapter, chooseGoodsModel, it)
        }
        itemViewHolder.goodsNameView!!.text = chooseGoodsModel.goodsName

        return view
    }

    /**
     * 通知货物类型被选中
     */
    private fun notifyItemClicked(
        adapter: ChooseGoodsNameViewGroupAdapter,
        model: ChooseGoodsModel,
        itemView: View
    ) {
        // If no listener has been set, the tap is ignored.
        adapter.itemClickListener?.let { listener ->
            listener.itemClicked(model)
        }
    }

    class ItemViewHolder {
        var contentView: View? = null
        var goodsNameView: TextView? = null
    }

}
