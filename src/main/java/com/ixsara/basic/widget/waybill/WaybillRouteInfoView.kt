/*
 * Lays out a whole route as a start row, an end row and a container of middle rows, each a
 * WaybillRouteSingleView. setRouteInfo binds the rows from a RouteInfoBean and wires the start and
 * end rows so that a phone tap reaches the outer listener as startPlacePhone or endPlacePhone. The
 * outer listener is read only at tap time, so setRoutePlacePhoneListener may be called before or
 * after setRouteInfo.
 */
package com.ixsara.basic.widget.waybill

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.ixsara.basic.R

class WaybillRouteInfoView : LinearLayout {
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

    private lateinit var startView: WaybillRouteSingleView
    private lateinit var endView: WaybillRouteSingleView
    private lateinit var middleLayout: LinearLayout

    private fun initView() {
        inflate(context, R.layout.layout_view_route_info, this)

        startView = findViewById(R.id.start_view)
        endView = findViewById(R.id.end_view)
        middleLayout = findViewById(R.id.middle)
    }

    fun setRoutePlacePhoneListener(mListener: WaybillRouteInfoViewInterface) {
        this.listener = mListener
    }

    private var routeBean: RouteInfoBean? = null
    private var listener: WaybillRouteInfoViewInterface? = null

    /**
     * Calling this again rebinds the start and end rows in place and replaces their row listeners,
     * while the middle rows are rebuilt.
     */
    fun setRouteInfo(routeBean: RouteInfoBean) {
        this.routeBean = routeBean
        startView.bindBean(routeBean.start)
        startView.setListener(object :RouteSingleViewInterface{
            override fun routeCallPhone(phone: String) {
                listener?.startPlacePhone(phone)
            }

        })

        endView.bindBean(routeBean.end)
        endView.setListener(object :RouteSingleViewInterface{
            override fun routeCallPhone(phone: String) {
                listener?.endPlacePhone(phone)
            }
        })

        populateMiddleRoutes(routeBean)
    }

    /**
     * Clearing first keeps repeated calls from stacking duplicate rows. A null or empty middle
     * leaves this area empty. Middle rows get no listener, so tapping their phone does nothing.
     */
    private fun populateMiddleRoutes(routeBean: RouteInfoBean) {
        middleLayout.removeAllViews()
        routeBean.middle?.forEach { middleBean ->
            val view = WaybillRouteSingleView(context)
            view.bindBean(middleBean)
            // Rows made in code get no params from XML, so here they fill the container's width
            // and wrap their height.
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            middleLayout.addView(view)
        }
    }

    /**
     * Implemented by the host to receive the phone of the start or end row when it is tapped.
     */
    interface WaybillRouteInfoViewInterface {

        fun startPlacePhone(startPlacePhone: String)
        fun endPlacePhone(endPlacePhone: String)

    }
}
