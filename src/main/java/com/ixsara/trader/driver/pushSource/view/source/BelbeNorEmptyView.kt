/*
 * Shows an inflated empty-state layout whose cancel button forwards each tap to the delegate's
 * turnSetting; while no delegate is set, taps do nothing.
 */
package com.ixsara.trader.driver.pushSource.view.source

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.ixsara.trader.R
import kotlin.jvm.JvmOverloads

class BelbeNorEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val cancelButton: Button

    var delegate: IBelbeNorEmptyListener? = null

    init {
        // Passing this as root attaches the layout as this view's child, so the returned view is
        // this view and the cancel lookup searches the inflated content.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_push_goods_source_empty, this)
        cancelButton = view.findViewById(R.id.cancel)
        setClickListener()
    }

    private fun setClickListener() {
        cancelButton.setOnClickListener { dispatchTurnSetting() }
    }

    private fun dispatchTurnSetting() {
        delegate?.turnSetting()
    }


}
