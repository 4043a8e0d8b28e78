/*
 * Shows one push-source bean in an inflated card and reports the two button taps to a delegate,
 * passing that bean. setBean stores the bean and refreshes the views. Until it is called, the
 * views keep their layout contents and both taps are ignored. The delegate can be set at any time,
 * since each tap reads it then.
 */
package com.ixsara.trader.driver.pushSource.view.source

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsara.basic.model.pushsource.PushSourceBean
import com.ixsara.basic.widget.textView.SuffixTextView
import com.ixsara.basic.widget.waybill.WaybillLocationLayout
import com.ixsara.trader.R
import kotlin.jvm.JvmOverloads

class GoodsSouceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val goodsInfoView: TextView
    private val typeView: TextView
    private val distanceView: TextView
    private val locationView: WaybillLocationLayout
    private val priceView: SuffixTextView
    private val sureButton: Button
    private val cancelButton: Button

    /**
     * The private setter means the bean changes only through setBean, which keeps the views in
     * step with it.
     */
    var bean: PushSourceBean? = null
        private set

    var delegate: IBelbeNorListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_push_goods_source, this)
        goodsInfoView = view.findViewById(R.id.top_tips)
        typeView = view.findViewById(R.id.type)
        distanceView = view.findViewById(R.id.distance)
        locationView = view.findViewById(R.id.location)
        priceView = view.findViewById(R.id.price)
        sureButton = view.findViewById(R.id.sure)
        cancelButton = view.findViewById(R.id.cancel)
        setClickListeners()
    }

    fun setBean(bean: PushSourceBean) {
        this.bean = bean
        updateView()
    }

    private fun updateView() {
        // Returns early when no bean has been set, leaving the views as they are.
        val bean = this.bean ?: return
        goodsInfoView.text = bean.goodsDw()
        typeView.text = bean.typeInfo
        distanceView.text = bean.distance
        locationView.setStartLocation(bean.zct)
        locationView.setEndLocation(bean.xct)
        // Only a null or empty price gets the fallback text, so a value such as "0" is shown as it
        // is, and no suffix is set here.
        if (bean.qyf.isNullOrEmpty()) {
            priceView.text = "电议"
        } else {
            priceView.text = bean.qyf
        }
        priceView.measure()
    }

    private fun setClickListeners() {
        // Sure reports callPhone and cancel reports showDetail, each with the current bean.
        sureButton.setOnClickListener { dispatchCallPhone() }
        cancelButton.setOnClickListener { dispatchShowDetail() }
    }

    private fun dispatchCallPhone() {
        // Without a bean the tap is dropped, so the delegate never receives null.
        val bean = this.bean ?: return
        delegate?.callPhone(bean)
    }

    private fun dispatchShowDetail() {
        val bean = this.bean ?: return
        delegate?.showDetail(bean)
    }


}
