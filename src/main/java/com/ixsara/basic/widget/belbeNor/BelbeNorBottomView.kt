/*
 * A bottom bar view that inflates its layout into itself, binds it with data binding, and forwards
 * taps on its share, call and pay buttons to one listener. Each constructor binds the layout
 * before attaching click handlers, because the handlers reach the buttons through the binding.
 * Taps before setBottomListener are ignored, since the listener is still null. setTitle and
 * setTitleBackgroundColor change only the pay button.
 */
package com.ixsara.basic.widget.belbeNor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ixsara.basic.R
import com.ixsara.basic.databinding.LayoutDriverBelbeNorBottomViewBinding

class BelbeNorBottomView : LinearLayout {

    private lateinit var dataBinding: LayoutDriverBelbeNorBottomViewBinding
    private var listener: BelbeNorBottomListener? = null


    /**
     * Replaces any earlier listener, so only one receives the callbacks.
     */
    fun setBottomListener(listener: BelbeNorBottomListener) {
        this.listener = listener
    }

    fun setTitle(title: String) {
        dataBinding.payButton.text = title
    }

    /**
     * 设置按钮背景色
     *
     * @param resId
     */
    fun setTitleBackgroundColor(resId: Int) {
        dataBinding.payButton.setBackgroundColor(resId)
    }

    constructor(context: Context) : super(context) {
        initView()
        bindClickListeners()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
        bindClickListeners()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defaultType: Int) : super(
        context,
        attributeSet,
        defaultType
    ) {
        initView()
        bindClickListeners()
    }

    private fun initView() {
        // With this view passed as parent, inflate attaches the layout and returns this view
        // itself, so the tag below is set on the root that DataBindingUtil.bind reads.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_driver_goods_source_bottom_view, this)
        view.tag = "layout/layout_driver_goods_source_bottom_view_0"
        // The non-null assertion throws if bind returns no binding for the tagged root.
        dataBinding = DataBindingUtil.bind(view)!!
    }

    private fun bindClickListeners() {
        dataBinding.shareButton.setOnClickListener { listener?.shareClick() }
        dataBinding.callButton.setOnClickListener { listener?.connectClick() }
        dataBinding.payButton.setOnClickListener { listener?.makePriceClick() }
    }
}
