/*
 * Shows and edits one UpdateOrderAddressBean: the top address as plain text, and the detail
 * address, name and phone as edit fields. Each constructor inflates the layout and binds the child
 * views, so the lateinit fields are set before any public call. setAddressBean pushes the bean's
 * values and its type-specific tag, hints and lines into the views; getAddressInfo copies the
 * edited text back into that same bean. Clicks on the contact area go to the listener given to
 * setUpdateOrderContractInterface.
 */
package com.ixsara.trader.client.updateOrder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixsara.basic.utils.DensityUtil
import com.ixsara.basic.widget.textView.WidgetCornerBgTextView
import com.ixsara.trader.R

class UpdateOrderAddressView : LinearLayout {
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defaultType: Int) : super(
        context,
        attributeSet,
        defaultType
    ) {
        initViews()
    }

    private lateinit var topAddress: TextView
    private lateinit var bottomAddress: AppCompatEditText
    private lateinit var userInfoTv: AppCompatEditText
    private lateinit var userInfoPhone: AppCompatEditText
    private lateinit var tagView: WidgetCornerBgTextView
    private lateinit var topLine: View
    private lateinit var bottomLine: View
    private lateinit var contractView: View
    private var addressBean: UpdateOrderAddressBean? = null
    private var contractInterface: UpdateOrderContractInterface? = null


    private fun initViews() {
        // With this as root, the inflated children attach directly to this view.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_view_update_order_address, this)
        topAddress = view.findViewById<TextView>(R.id.top_title)
        bottomAddress = view.findViewById(R.id.bottom_title)
        userInfoTv = view.findViewById(R.id.tv_user_name)
        userInfoPhone = view.findViewById(R.id.tv_user_phone)
        tagView = view.findViewById(R.id.tag_tv)
        topLine = view.findViewById<View>(R.id.top_line)
        bottomLine = view.findViewById<View>(R.id.bottom_line)
        contractView = view.findViewById(R.id.contract)
        // Does nothing until a listener is set; the listener receives this view, so one handler
        // can tell which address view was clicked.
        contractView.setOnClickListener {
            contractInterface?.clickContract(this)
        }
    }

    fun setUpdateOrderContractInterface(listener: UpdateOrderContractInterface) {
        contractInterface = listener
    }


    /**
     * Keeps the caller's instance rather than a copy, so later getAddressInfo calls write edits
     * into that same object.
     */
    fun setAddressBean(address: UpdateOrderAddressBean) {
        this.addressBean = address
        refreshView()
    }

    /**
     * Only changes the edit fields; the stored bean picks these values up at the next
     * getAddressInfo call.
     */
    fun setUserInfo(name: String, phone: String) {
        userInfoTv.setText(name)
        userInfoPhone.setText(phone)
    }

    /**
     * Copies the current field text into the stored bean before returning it; with no bean set,
     * the edits are dropped and null is returned.
     */
    fun getAddressInfo(): UpdateOrderAddressBean? {
        addressBean?.name = userInfoTv.text.toString()
        addressBean?.phone = userInfoPhone.text.toString()
        addressBean?.detailAddress = bottomAddress.text.toString()
        return addressBean
    }

    /**
     * Only reached from setAddressBean, so the non-null assertions hold; calling it earlier would
     * throw.
     */
    private fun refreshView() {
        refreshTexts()
        updateTagAndLines(addressBean!!.type)
    }

    private fun refreshTexts() {
        updateTopAddress()
        updateEditTexts()
    }

    /**
     * An empty top address shows a type-specific prompt in gray with the fixed-height layout;
     * otherwise it shows the address itself in the location color with the wrap-content layout.
     */
    private fun updateTopAddress() {
        if (addressBean!!.topAddress.isEmpty()) {
            topAddress.text = when (addressBean!!.type) {
                UpdateOrderType.StartAddress -> "请填写装货详细地址"
                else -> "请填写卸货详细地址"
            }
            topAddress.setTextColor(ContextCompat.getColor(context, R.color.common_light_gary))
            updateTopAddressLayout(false)
        } else {
            topAddress.text = addressBean!!.topAddress
            topAddress.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.common_location_color
                )
            )
            updateTopAddressLayout(true)
        }
    }

    /**
     * Replaces the params outright, dropping any constraints from the XML. True gives wrap height,
     * top-aligned to content, with a 15 dp top margin and a 5 dp left margin. False gives a 40 dp
     * height, pinned to content's top and bottom, with 15 dp margins on both.
     */
    private fun updateTopAddressLayout(isNormal: Boolean) {
        if (isNormal) {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftToRight = R.id.tag_tv
            layoutParams.topToTop = R.id.content
            val margin = DensityUtil.dip2px(context, 15f)
            layoutParams.setMargins(
                DensityUtil.dip2px(context, 5f),
                margin,
                0,
                0
            )
            topAddress.layoutParams = layoutParams
        } else {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                DensityUtil.dip2px(context, 40f)
            )
            layoutParams.leftToRight = R.id.tag_tv
            layoutParams.topToTop = R.id.content
            layoutParams.bottomToBottom = R.id.content
            val margin = DensityUtil.dip2px(context, 15f)
            layoutParams.setMargins(
                DensityUtil.dip2px(context, 5f),
                margin,
                0,
                margin
            )
            topAddress.layoutParams = layoutParams
        }
    }

    /**
     * Overwrites whatever the user typed with the bean's values, so setAddressBean discards
     * unsaved edits.
     */
    private fun updateEditTexts() {
        bottomAddress.setText(addressBean!!.detailAddress)
        userInfoTv.setText(addressBean!!.name)
        userInfoPhone.setText(addressBean!!.phone)
    }

    /**
     * Start addresses get a green tag and only the bottom line; end addresses get an orange tag
     * and only the top line. Each branch also sets the field hints for that side.
     */
    private fun updateTagAndLines(type: UpdateOrderType) {
        when (type) {
            UpdateOrderType.StartAddress -> {
                tagView.setBgColor(ContextCompat.getColor(context, R.color.common_green))
                tagView.setText("装")
                topLine.visibility = View.GONE
                bottomLine.visibility = View.VISIBLE
                bottomAddress.hint = "输入装货详细地址"
                userInfoTv.hint = "发货人"
                userInfoPhone.hint = "发货人手机号"
            }
            UpdateOrderType.EndAddress -> {
                tagView.setBgColor(ContextCompat.getColor(context, R.color.common_orienge))
                tagView.setText("卸")
                topLine.visibility = View.VISIBLE
                bottomLine.visibility = View.GONE
                bottomAddress.hint = "输入卸货详细地址"
                userInfoTv.hint = "收货人"
                userInfoPhone.hint = "收货人手机号"
            }
        }
    }

}
