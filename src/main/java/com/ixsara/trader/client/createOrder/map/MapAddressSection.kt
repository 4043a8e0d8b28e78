/*
 * Renders a list of address entries as one section of a sectioned RecyclerView adapter, using the
 * item_map_address layout. The caller fills it through setAddresses, and each bind then picks a
 * branch by the entry's AddressType. The map-choice row hides the detail line and tags.
 * Current-location, history and searched rows share bindLocationItem, which sets the icon, title,
 * detail text and the one matching tag, and searched rows highlight the typed keyword. A tap on
 * any row passes that row's AddressBean to the optional MapAddressSectionClick.
 */
package com.ixsara.trader.client.createOrder.map

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class MapAddressSection(
    val context: Context,
    val clickListener: MapAddressSectionClick? = null
) : Section(
    SectionParameters.builder()
    .itemResourceId(R.layout.item_map_address)
    .build()) {

    /**
     * Null until setAddresses is first called, and the section reports zero rows until then;
     * setAddresses keeps the caller's list reference and does not trigger a redraw by itself.
     */
    private var addresses: List<AddressBean>? = null

    fun setAddresses(addresses: List<AddressBean>) {
        this.addresses = addresses
    }

    override fun getContentItemsTotal(): Int {
        return addresses?.size ?: 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        val bean = addresses!![position]

        when (bean.type) {
            //选择地图
            AddressType.ChooseMap -> bindChooseMapItem(bean, itemViewHolder)

            // Current-location and history rows each use a fixed icon and differ otherwise only in
            // which tag bindLocationItem shows.
            AddressType.CurrentLocation -> bindLocationItem(R.drawable.order_location, bean, itemViewHolder)

            //历史地址
            AddressType.HistoryAdd -> bindLocationItem(R.drawable.ic_history, bean, itemViewHolder)
            //查询地址
            AddressType.SearchedAdd -> bindLocationItem(R.drawable.authsdk_checkbox_uncheck_bg, bean, itemViewHolder)

            else -> {}
        }

        // The listener is replaced on every bind, so a recycled view reports the bean it currently
        // shows; with no clickListener, taps do nothing.
        itemViewHolder.itemView.setOnClickListener {
            clickListener?.itemClicked(bean)
        }


    }

    /*
     * 绑定选择地图选择项
     */
    private fun bindChooseMapItem(bean: AddressBean, holder: ItemViewHolder) {
        holder.icon.setImageResource(R.drawable.ic_address_map)
        holder.title.text = bean.address
        // Because these are hidden here, bindLocationItem has to turn the detail line back on when
        // a view is recycled.
        holder.detailAddress.visibility = View.GONE
        holder.currentTag.visibility = View.GONE
        holder.historyTag.visibility = View.GONE
    }

    /**
     * 公共地址绑定
     * @param drawableRes int
     * @param bean AddressBean
     * @param holder ItemViewHolder
     */
    private fun bindLocationItem(drawableRes:Int,bean: AddressBean, holder: ItemViewHolder){
        holder.icon.setImageResource(drawableRes)
        when(bean.type){
            //查询地点
            AddressType.SearchedAdd-> bindSearchedItem(bean,holder)
            else-> bindDefaultItem(bean,holder)
        }

        holder.detailAddress.text = bean.detailAddress
        // A view last bound as the map-choice row has its detail line hidden, so it is made
        // visible again here.
        if (holder.detailAddress.visibility== View.GONE){
            holder.detailAddress.visibility = View.VISIBLE
        }
        // At most one tag is visible: the current tag for CurrentLocation, the history tag for
        // HistoryAdd, and none for searched rows.
        holder.currentTag.visibility = if (bean.type == AddressType.CurrentLocation) View.VISIBLE else View.GONE
        holder.historyTag.visibility = if (bean.type == AddressType.HistoryAdd) View.VISIBLE else View.GONE
    }

    /**
     * 绑定搜索的地址选择项
     * @param bean AddressBean
     * @param holder ItemViewHolder
     */
    private fun bindSearchedItem(bean: AddressBean, holder: ItemViewHolder){
        // A null key counts as empty and falls back to the plain address title.
        val key = bean.key ?: ""
        if (key.isNotEmpty()){
            holder.title.text = highlightKeyword(bean.address,key)
        }else{
            bindDefaultItem(bean,holder)
        }
    }

    /**
     * 默认Item的绑定
     * @param bean AddressBean
     * @param holder ItemViewHolder
     */
    private fun bindDefaultItem(bean: AddressBean, holder: ItemViewHolder){
        holder.title.text = bean.address
    }

    /**
     * 显示高亮字符串
     * @param total 字符串地址
     * @param spanString 高亮字符串
     * @return SpannableStringBuilder
     */
    private fun highlightKeyword(total:String,spanString:String):SpannableStringBuilder{
        // Matching is case-sensitive and only the first occurrence is coloured; e.g. address
        // "North Road 12" with key "Road" gives index 6 and a span from 6 to 10. Without a match,
        // the address is returned uncoloured.
        val startIndex = total.indexOf(spanString)

        val builder =if (startIndex>=0){
            val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_light_blue))//设置指定位置textview的前景色
            val spannableString = SpannableString(total)
            spannableString.setSpan(span,  startIndex,startIndex+spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder().append(spannableString)
        }else{
            SpannableStringBuilder().append(SpannableString(total))
        }
        return builder
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var icon: ImageView
        var title: TextView
        var detailAddress:TextView
        var currentTag: TextView
        var historyTag: TextView

        init{
            icon = view.findViewById<ImageView>(R.id.image)
            title = view.findViewById<TextView>(R.id.title)
            detailAddress = view.findViewById<TextView>(R.id.detail_address)
            currentTag = view.findViewById<TextView>(R.id.tag_current)
            historyTag = view.findViewById<TextView>(R.id.tag_his)
            // Fake bold thickens the title's strokes without needing a bold typeface.
            title.paint.isFakeBoldText = true
        }
    }
}
