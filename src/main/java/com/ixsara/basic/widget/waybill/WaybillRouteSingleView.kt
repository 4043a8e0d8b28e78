/*
 * Draws one stop of a route from a RouteBean through a data binding: address lines, an optional
 * contact name and phone, and a tag whose text and color, line visibility and bottom text
 * placement depend on the RouteType. Each constructor inflates and binds the layout, so bindBean
 * can be called once the view exists. bindBean styles the row by type first, then fills the text,
 * and shows the phone area only when a phone is present. A phone tap goes to the listener from
 * setListener, which is read at tap time, so it may be set after bindBean.
 */
package com.ixsara.basic.widget.waybill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ixsara.basic.R
import com.ixsara.basic.databinding.LayoutViewRouteSingleBinding

class WaybillRouteSingleView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defaultType: Int) : super(
        context,
        attributeSet,
        defaultType
    ) {
        initView()
    }

    private var listener: RouteSingleViewInterface? = null

    fun setListener(listener: RouteSingleViewInterface) {
        this.listener = listener
    }

    private lateinit var dataBinding: LayoutViewRouteSingleBinding

    private fun initView() {

        // With this as root, inflate attaches the layout and returns this view itself, so the tag
        // below is set on this view.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_view_route_single, this)
        // DataBindingUtil.bind looks up the generated binding by this layout tag
        view.tag = "layout/layout_view_route_single_0"
        // The !! throws during construction if no binding is found for the view.
        dataBinding = DataBindingUtil.bind(view)!!
    }

    private var bean: RouteBean? = null

    fun bindBean(bean: RouteBean) {
        this.bean = bean

        dataBinding.topTitle.paint.isFakeBoldText = true

        applyRouteType(bean.type)

        dataBinding.topTitle.text = bean.region
        dataBinding.bottomTitle.text = bean.detail
        // isNullOrEmpty rules out both null and "", so the !! in the click handler cannot fail for
        // this bean.
        if (!bean.phone.isNullOrEmpty()) {
            dataBinding.phoneView.visibility = VISIBLE
            dataBinding.title.text = bean.name ?: ""
            dataBinding.phoneView.setOnClickListener {
                listener?.routeCallPhone(bean.phone!!)
            }
        } else {
            dataBinding.phoneView.visibility = GONE
        }
    }

    private fun applyRouteType(type: RouteType) {
        // The else branch handles End, the only value left: its guideline shows and its bottom
        // line is hidden.
        when (type) {
            RouteType.Start -> {
                dataBinding.guideline.visibility = INVISIBLE
                dataBinding.bottomLine.visibility = VISIBLE
                dataBinding.tagTv.text = "装"
                dataBinding.tagTv.setBgColor(ContextCompat.getColor(context, R.color.common_green))
                updateBottomLayout(false)
            }
            RouteType.Middle -> {
                dataBinding.guideline.visibility = VISIBLE
                dataBinding.bottomLine.visibility = VISIBLE
                dataBinding.tagTv.text = "途"
                dataBinding.tagTv.setBgColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_color_text_normal_black
                    )
                )
                updateBottomLayout(true)
            }
            else -> {
                dataBinding.guideline.visibility = VISIBLE
                dataBinding.bottomLine.visibility = INVISIBLE
                dataBinding.tagTv.text = "卸"
                dataBinding.tagTv.setBgColor(ContextCompat.getColor(context, R.color.common_red))
                updateBottomLayout(false)
            }
        }
    }

    private fun updateBottomLayout(isMiddle: Boolean) {
        val bottomLayout = dataBinding.bottomTitle.layoutParams
        // Fresh params carry no constraints, so every constraint the bottom title needs is set
        // below and any from the XML are dropped.
        val mLayoutParams = ConstraintLayout.LayoutParams(
            bottomLayout.width,
            bottomLayout.height
        )
        // For a Middle stop, the bottom title's top aligns with the top of content; for Start and
        // End, it sits just below the guideline.
        if (isMiddle) {
            mLayoutParams.topToTop = R.id.content
        } else {
            mLayoutParams.topToBottom = R.id.guideline
        }
        // setMargins takes pixels, so these margins do not scale with screen density.
        mLayoutParams.setMargins(10, 25, 10, 25)
        mLayoutParams.leftToRight = R.id.tag_tv
        mLayoutParams.rightToLeft = R.id.phone_view

        dataBinding.bottomTitle.layoutParams = mLayoutParams
    }
}
