/*
 * Shows a load distance and a total distance, and turns taps on two buttons into calls on a
 * RouteDistanceClick. Each constructor inflates the layout into this view and looks up both text
 * fields, so the setters can be called as soon as the view exists. The listener is read only when
 * a button is tapped, so it may be set at any time, and taps before it is set do nothing.
 */
package com.ixsara.basic.widget.waybill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ixsara.basic.R

class WaybillRouteDistanceView : LinearLayout {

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

    private lateinit var loadDistance: TextView
    private lateinit var totalDistance: TextView
    private var listener: RouteDistanceClick? = null

    fun setRouteListener(listener: RouteDistanceClick) {
        this.listener = listener
    }

    private fun initView() {
        inflate(context, R.layout.layout_view_route_distance, this)

        loadDistance = findViewById(R.id.load_distance)
        totalDistance = findViewById(R.id.total_distance)

        loadDistance.paint.isFakeBoldText = true
        totalDistance.paint.isFakeBoldText = true

        findViewById<View>(R.id.first_btn).setOnClickListener {
            listener?.navigateToLoadLocation()
        }
        findViewById<View>(R.id.second_btn).setOnClickListener {
            listener?.navigateFromLoadLocationToDestination()
        }
    }

    fun setLoadDistance(distance: String) {
        try {
            // A zero distance is displayed as "10"
            if (distance.toDouble() == 0.0) {
                loadDistance.text = "10"
            } else {
                loadDistance.text = distance
            }
        } catch (e: Exception) {
            loadDistance.text = distance
        }
    }

    /**
     * Same rules as setLoadDistance: "12.5" is shown as given.
     */
    fun setTotalDistance(total: String) {
        try {
            // A zero distance is displayed as "10"
            if (total.toDouble() == 0.0) {
                totalDistance.text = "10"
            } else {
                totalDistance.text = total
            }
        } catch (e: Exception) {
            totalDistance.text = total
        }
    }
}
