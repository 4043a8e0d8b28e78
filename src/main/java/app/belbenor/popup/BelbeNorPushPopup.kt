/*
 * Shows one PushSourceBean in a bottom pop-up: init inflates the layout into the base content
 * container, passes the bean to the inflated source view, then makes the listener that view's
 * delegate. It follows the empty pop-up's steps, with the added bean step.
 */
package app.belbenor.popup

import android.content.Context
import android.view.LayoutInflater
import com.ixsara.basic.model.pushsource.PushSourceBean
import com.ixsara.basic.widget.popview.BasePopView
import com.ixsara.trader.databinding.PopViewBelbeNorPushBinding
import com.ixsara.trader.driver.pushSource.view.source.IBelbeNorListener

class BelbeNorPushPopup(
    context: Context,
    bean: PushSourceBean,
    listener: IBelbeNorListener? = null
) : BasePopView(context) {

    private lateinit var viewBinding: PopViewBelbeNorPushBinding
    private lateinit var bean: PushSourceBean
    var listener: IBelbeNorListener? = null

    init {
        this.context = context
        this.bean = bean
        this.listener = listener
        inflateView()
        // applyBean reads the lateinit binding, so it has to come after inflateView.
        applyBean()
        viewBinding.sourceView.delegate = this.listener
    }

    private fun inflateView() {
        showAtBottom()
        loadAnimations()
        onPrepare()
        val mInflater = LayoutInflater.from(context)
        viewBinding = PopViewBelbeNorPushBinding.inflate(mInflater, contentContainer, true)
        setOutsideCancelable(true)
    }


    private fun applyBean() {
        viewBinding.sourceView.setBean(bean)
    }
}
