/*
 * Builds a bottom pop-up for the empty case by inflating its layout into the base view's content
 * container, with taps outside allowed to close it.
 */
package app.belbenor.popup

import android.content.Context
import android.view.LayoutInflater
import com.ixsara.basic.widget.popview.BasePopView
import com.ixsara.trader.databinding.PopViewBelbeNorEmptyPushBinding
import com.ixsara.trader.driver.pushSource.view.source.IBelbeNorEmptyListener

class BelbeNorEmptyPopup(context: Context, listener: IBelbeNorEmptyListener? = null) :
    BasePopView(context) {

    private lateinit var viewBinding: PopViewBelbeNorEmptyPushBinding
    var listener: IBelbeNorEmptyListener? = null

    init {
        this.context = context
        this.listener = listener
        inflateView()
        // Runs after inflateView because reading the lateinit binding earlier throws; user actions
        // then reach the listener through the inflated source view.
        viewBinding.sourceView.delegate = this.listener
    }

    private fun inflateView() {
        showAtBottom()
        loadAnimations()
        onPrepare()
        val mInflater = LayoutInflater.from(context)
        viewBinding = PopViewBelbeNorEmptyPushBinding.inflate(mInflater, contentContainer, true)
        setOutsideCancelable(true)
    }


}
