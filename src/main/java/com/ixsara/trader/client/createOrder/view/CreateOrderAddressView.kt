/*
 * A custom row that shows one route address while an order is being created. It inflates its own
 * layout and binds the child widgets once, when it is constructed. setAddressInfo stores an
 * AddressInfo and redraws the row: the text and visibility come first, then constraint layout
 * params chosen by the address type, then the type's tag colour and label, its connector lines and
 * its buttons. Taps on the location icon and the delete button go to an optional
 * OrderAddressViewInterface listener. A ChooseAddressInfo can be attached and read back, but it
 * plays no part in drawing the row.
 */
package com.ixsara.trader.client.createOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.address.AddressInfo

import com.ixsara.basic.utils.DensityUtil
import com.ixsara.basic.widget.textView.WidgetCornerBgTextView
import com.ixsara.trader.R
import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo

/**
 * 创建订单用到的自定义View
 * 地址信息
 *  1. 起始地址
 *  2. 经过地址
 *  3. 到达地址
 */
class CreateOrderAddressView:LinearLayout{
    private lateinit var topAddress: TextView
    private lateinit var bottomAddress: TextView
    private lateinit var userInfoTv: TextView
    private lateinit var tagView: WidgetCornerBgTextView //类型标签
    private lateinit var currentLocation: ImageView //当前位置标记
    private lateinit var topLine: View
    private lateinit var bottomLine: View
    private lateinit var deleteBtn: TextView //删除按钮 针对类型 Middle
    /**
     * This is lateinit, so calling getAddressInfo before the first setAddressInfo throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bean: AddressInfo //地址信息
    /**
     * Stays null until setMapAddressInfo is called; it is only stored for callers and never
     * rendered.
     */
    private var mapAddressInfo: ChooseAddressInfo? = null
    /**
     * While this is null, taps on the location icon and the delete button do nothing.
     */
    private var listener: OrderAddressViewInterface? = null

    /**
     * Every constructor calls initViews, so the child views are bound whether the view is built in
     * code or inflated from XML.
     */
    constructor(context:Context):super(context){
        initViews()
    }

    constructor(context:Context,attributeSet: AttributeSet?):super(context,attributeSet){
        initViews()
    }

    constructor(context:Context,attributeSet:AttributeSet?,defaultType:Int):super(context,attributeSet,defaultType){
        initViews()
    }

    fun setListener(listener: OrderAddressViewInterface){
        this.listener = listener
    }

    private fun initViews(){
        // Passing this as the root attaches the inflated layout as a child of this view. The
        // constraints built later anchor on R.id.content.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_view_create_order_address,this)
        topAddress = view.findViewById(R.id.top_title)
        bottomAddress = view.findViewById(R.id.bottom_title)
        userInfoTv = view.findViewById(R.id.tv_user)
        currentLocation = view.findViewById(R.id.location_img)
        tagView = view.findViewById(R.id.tag_tv)
        topLine = view.findViewById(R.id.top_line)
        bottomLine = view.findViewById(R.id.bottom_line)
        deleteBtn = view.findViewById(R.id.delete_btn)

        currentLocation.setOnClickListener {
            onLocationClick(it)
        }
        deleteBtn.setOnClickListener {
            onDeleteClick(it)
        }
    }

    private fun onLocationClick(view:View){
        listener?.focusLocation()
    }

    private fun onDeleteClick(view:View){
        // The view passes itself, so an owner holding several address rows can tell which one to
        // remove.
        listener?.deleteAddressView(this)
    }

    /**
     * Every redraw starts here; setMapAddressInfo does not trigger one.
     */
    fun setAddressInfo(bean: AddressInfo){
        this.bean = bean
        refreshViews()
    }

    fun setMapAddressInfo(address: ChooseAddressInfo){
        this.mapAddressInfo = address
    }

    fun getMapAddressInfo():ChooseAddressInfo?{
        return this.mapAddressInfo
    }

    fun getAddressInfo():AddressInfo{
        return this.bean
    }

    /**
     * The content is refreshed before the style, because refreshContent sets the text and layout
     * params that applyTypeStyle leaves alone.
     */
    private fun refreshViews(){
        refreshContent()
        applyTypeStyle(bean.getAddressTypeValue())
    }

    private fun refreshContent(){
        updateTopAddress()
        updateSubAddresses()
    }

    private fun updateTopAddress(){
        // When the top text is empty, a type-specific hint asking for the loading, waypoint or
        // unloading address is shown in light gray. Otherwise the real text is shown in the
        // location colour.
        if (bean.getTopAddressText().isEmpty()){
            val hint = when(bean.getAddressTypeValue()){
                AddressType.Start -> "请填写装货地址"
                AddressType.Middle -> "请填写途径地址"
                else -> "请填写卸货地址"
            }
            topAddress.text = hint
            topAddress.setTextColor(ContextCompat.getColor(context, R.color.common_light_gary))
        }else{
            topAddress.text = bean.getTopAddressText()
            topAddress.setTextColor(ContextCompat.getColor(context, R.color.common_location_color))
        }

        // Middle rows use the compact layout; Start and End use the normal one.
        if (bean.getAddressTypeValue() == AddressType.Middle){
            applyLayout(false)
        }else{
            applyLayout(true)
        }

    }

    /**
     * In the normal layout, the Start tag aligns with the top of top_title and the End tag is
     * centred vertically in content. Compact rows always centre the tag.
     */
    private fun applyLayout(isNormal: Boolean){
        if (isNormal){
            layoutTopAddress()
            layoutBottomAddress()
            if (bean.getAddressTypeValue() == AddressType.Start){
                layoutTagStart()
            }else{
                layoutTagCompact()
            }
        }else{
            layoutTopAddressCompact()
            layoutBottomAddressCompact()
            layoutTagCompact()
        }
    }

    private fun layoutTopAddress(){
        // Without user info, the title gets a fixed 70dp height, is tied to the bottom of content
        // and has no top margin, so it centres in the row. With user info, it wraps its content
        // below a 15dp top margin.
        val height = if (bean.getUserInfoText().isEmpty()) DensityUtil.dip2px(context, 70.0f) else ConstraintLayout.LayoutParams.WRAP_CONTENT
        val topAddressLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, height)
        if (bean.getUserInfoText().isEmpty()){
            topAddressLayoutParams.bottomToBottom = R.id.content
        }
        topAddressLayoutParams.leftToRight = R.id.tag_tv
        topAddressLayoutParams.topToTop = R.id.content
        val topMargin = if (bean.getUserInfoText().isEmpty()) 0 else DensityUtil.dip2px(context, 15.0f)
        topAddressLayoutParams.setMargins(DensityUtil.dip2px(context, 5.0f), topMargin, 0, 0)
        topAddress.layoutParams = topAddressLayoutParams
    }

    private fun layoutBottomAddress(){
        val height = if (bean.getUserInfoText().isEmpty()) DensityUtil.dip2px(context, 70.0f) else ConstraintLayout.LayoutParams.WRAP_CONTENT
        // A width of 0 stretches the bottom text between top_title and location_img. Tying its top
        // and bottom to top_title keeps it on the same line as the title.
        val bottomAddressLayoutParams = ConstraintLayout.LayoutParams(0, height)
        bottomAddressLayoutParams.leftToRight = R.id.top_title
        bottomAddressLayoutParams.rightToLeft = R.id.location_img
        bottomAddressLayoutParams.topToTop = R.id.top_title
        bottomAddressLayoutParams.bottomToBottom = R.id.top_title
        bottomAddressLayoutParams.setMargins(DensityUtil.dip2px(context, 5.0f), 0, 0, 0)
        bottomAddress.layoutParams = bottomAddressLayoutParams
    }

    private fun layoutTagStart(){
        // The tag is a 20dp square with a 10dp left margin, aligned with the top of the title
        // text.
        val tagLayoutParams = ConstraintLayout.LayoutParams(DensityUtil.dip2px(context, 20.0f), DensityUtil.dip2px(context, 20.0f))
        tagLayoutParams.leftToLeft = R.id.content
        tagLayoutParams.topToTop = R.id.top_title
        tagLayoutParams.setMargins(DensityUtil.dip2px(context, 10.0f), 0, 0, 0)
        tagView.layoutParams = tagLayoutParams
    }

    private fun layoutTagCompact(){
        val tagLayoutParams = ConstraintLayout.LayoutParams(DensityUtil.dip2px(context, 20.0f), DensityUtil.dip2px(context, 20.0f))
        tagLayoutParams.leftToLeft = R.id.content
        tagLayoutParams.topToTop = R.id.content
        tagLayoutParams.bottomToBottom = R.id.content
        tagLayoutParams.setMargins(DensityUtil.dip2px(context, 10.0f), 0, 0, 0)
        tagView.layoutParams = tagLayoutParams
    }

    private fun layoutTopAddressCompact(){
        val topWidth= ConstraintLayout.LayoutParams.WRAP_CONTENT
        // A height of 40dp plus 15dp margins above and below gives 70dp, which matches the normal
        // row's height when it has no user info.
        val topAddressLayoutParams = ConstraintLayout.LayoutParams(topWidth, DensityUtil.dip2px(context, 40.0f))
        topAddressLayoutParams.leftToRight = R.id.tag_tv
        topAddressLayoutParams.topToTop = R.id.content
        topAddressLayoutParams.bottomToBottom = R.id.content
        val top = DensityUtil.dip2px(context, 15.0f)
        topAddressLayoutParams.setMargins(DensityUtil.dip2px(context, 5.0f), top, 0, top)
        topAddress.layoutParams = topAddressLayoutParams
    }

    private fun layoutBottomAddressCompact(){
        // The right edge ends at delete_btn instead of location_img, because Middle rows show the
        // delete button.
        val bottomAddressLayoutParams = ConstraintLayout.LayoutParams(0, DensityUtil.dip2px(context, 40.0f))
        bottomAddressLayoutParams.leftToRight = R.id.top_title
        bottomAddressLayoutParams.rightToLeft = R.id.delete_btn
        bottomAddressLayoutParams.topToTop = R.id.content
        bottomAddressLayoutParams.bottomToBottom = R.id.content
        bottomAddressLayoutParams.setMargins(DensityUtil.dip2px(context, 5.0f), 0, DensityUtil.dip2px(context, 5.0f), 0)
        bottomAddress.layoutParams = bottomAddressLayoutParams
    }

    /**
     * An empty bottom text or user info collapses its view with GONE. The text is still assigned,
     * so a view set to GONE holds an empty string.
     */
    private fun updateSubAddresses(){
        if (bean.getBottomAddressText().isEmpty()){
            bottomAddress.visibility = View.GONE
        }else{
            bottomAddress.visibility = View.VISIBLE
        }
        bottomAddress.text = bean.getBottomAddressText()

        if (bean.getUserInfoText().isEmpty()){
            userInfoTv.visibility = View.GONE
        }else{
            userInfoTv.visibility = View.VISIBLE
        }
        userInfoTv.text = bean.getUserInfoText()
    }

    /**
     * Start shows only the bottom line, End shows only the top line, and Middle shows both. Only
     * the Start branch sets the location icon to visible; the Middle and End branches leave its
     * visibility as it was.
     */
    private fun applyTypeStyle(type: AddressType){
        when(type){
            AddressType.Start -> {
                tagView.setBgColor(ContextCompat.getColor(context, R.color.common_green))
                tagView.text = "装"
                topLine.visibility = View.GONE
                bottomLine.visibility = View.VISIBLE
                currentLocation.visibility = View.VISIBLE
                deleteBtn.visibility = View.GONE
            }
            AddressType.Middle -> {
                tagView.setBgColor(ContextCompat.getColor(context, R.color.common_color_text_normal_gray))
                tagView.text = "途"
                topLine.visibility = View.VISIBLE
                bottomLine.visibility = View.VISIBLE
                deleteBtn.visibility = View.VISIBLE
            }
            else -> {
                tagView.setBgColor(ContextCompat.getColor(context, R.color.common_orienge))
                tagView.text = "卸"
                topLine.visibility = View.VISIBLE
                bottomLine.visibility = View.GONE
                deleteBtn.visibility = View.GONE
            }
        }
    }
}
