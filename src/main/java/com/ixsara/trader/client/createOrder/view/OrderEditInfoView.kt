/*
 * A form row view that inflates a layout with a tip label, a required marker, a value text and an
 * arrow, then configures them from XML attributes. Every constructor funnels into initView, which
 * binds the child views before reading any attributes. The XML default value acts as a
 * placeholder: resetValue restores it, and getValue reports it as an empty string.
 */
package com.ixsara.trader.client.createOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsara.trader.R

/**
 * Description : 新建订单、补充资料中的st输入框 例如：公司抬头、 订单名称
 */
class OrderEditInfoView : LinearLayout {

    /**
     * These lateinit views are assigned in initView, which each constructor calls, so they are
     * bound before setValue, resetValue or getValue can run.
     */
    private lateinit var tipView: TextView
    private lateinit var requiredView: TextView
    private lateinit var valueView: TextView
    private lateinit var rightArrow: ImageView

    private var required: Boolean = false
    private var arrowVisible: Boolean = false
    private var tipText: String = ""
    private var defaultValue: String = ""

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defaultType: Int) : super(
        context,
        attributeSet,
        defaultType
    ) {
        initView(attributeSet)
    }

    fun setValue(value: String) {
        valueView.text = value
    }

    fun resetValue() {
        valueView.text = defaultValue
    }

    fun getValue(): String {
        // For example, with editValue "请选择" and no setValue call, this returns "". A value that a
        // caller sets equal to the default text is also returned as "".
        return if (defaultValue == valueView.text.toString()) {
            ""
        } else valueView.text.toString()
    }

    private fun initView(attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_view_order_eidit_info, this)
        requiredView = view.findViewById(R.id.required)
        tipView = view.findViewById(R.id.tips)
        valueView = view.findViewById(R.id.value_title)
        rightArrow = view.findViewById(R.id.image_arrow)
        // When there are no attributes, as with the context-only constructor, the fields keep
        // their defaults: not required, no arrow, and an empty tip and value.
        attrs?.run {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.OrderEditInfoView, 0, 0)
            typedArray.apply {
                try {
                    tipText = getString(R.styleable.OrderEditInfoView_editTip) ?: ""
                    required = getBoolean(R.styleable.OrderEditInfoView_editRequired, false)
                    arrowVisible = getBoolean(R.styleable.OrderEditInfoView_editShowArrow, false)
                    defaultValue = getString(R.styleable.OrderEditInfoView_editValue) ?: ""
                } finally {
                    // Calling recycle in finally releases the TypedArray even if one of the reads
                    // throws.
                    recycle()
                }
            }
        }
        // INVISIBLE keeps the hidden marker's layout space, so the other children don't shift.
        requiredView.visibility = if (required) View.VISIBLE else View.INVISIBLE
        rightArrow.visibility = if (arrowVisible) View.VISIBLE else View.INVISIBLE
        tipView.text = tipText
        valueView.text = defaultValue
    }
}
