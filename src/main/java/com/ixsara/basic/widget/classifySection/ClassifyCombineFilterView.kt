/*
 * Drives a filter bar that has a start-location tab, a destination tab and a condition tab, plus a
 * collapsible panel holding a three-level city picker. Tabs report taps through itemStatusChanged.
 * That method collapses the other tabs, then either opens the panel for the expanded location tab
 * or shows the condition popup. A city picked or cleared in the panel is written to whichever
 * location tab is expanded, reported through mOrderInterface, and then the panel is hidden. Which
 * tab is expanded is the shared state that decides where each pick lands.
 */
package com.ixsara.basic.widget.classifySection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.databinding.ViewClassifyCombineFilterBinding
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.widget.popview.cityPopView.ChooseCityThreeLevelView
import com.ixsara.basic.widget.popview.quotation.ChooseClassifySingleTotalModel
import com.ixsara.basic.widget.popview.quotation.QuotationFilterPopView
import com.ixsara.basic.widget.popview.quotation.QuotationFilterPopViewInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 类别的组合 过滤部分
 */
@AndroidEntryPoint
class ClassifyCombineFilterView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defautType: Int = 0,
) : InjectableClassifyLinearLayout(context, attributeSet, defautType),
    ClassifyFilterActionView.IWidgetFilterGoodsOrderInterface {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var viewBinding: ViewClassifyCombineFilterBinding

    private var quotationFilterPopView: QuotationFilterPopView? = null
    /**
     * Receives every location and condition change; while it is null, the tabs still update but
     * nothing is reported.
     */
    var mOrderInterface: ICombinationFilterInterface? = null
    /**
     * Read only when the popup is first built, so changing it afterwards does not reach an
     * existing popup.
     */
    var mQutationFilterType: QutationFilterType = QutationFilterType.QUTATION_FILTER_TYPE_HQ

    init {
        initView()
    }

    /**
     * A null city is ignored, so the start tab keeps its current value instead of being cleared.
     */
    fun setStartCity(startCity: CityModel?) {
        if (startCity != null) {
            viewBinding.item1.cityModel = startCity
        }
    }

    /**
     * Runs from init, before popViewInterface below is initialized, so it must not touch that
     * property.
     */
    private fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        viewBinding = ViewClassifyCombineFilterBinding.inflate(layoutInflater, this, true)

        setListeners()
        viewBinding.treeLevelView.resetScroll()
        viewBinding.item1.setTitle("起始地")
        viewBinding.item2.setTitle("目的地")

    }

    private fun setListeners() {
        viewBinding.item1.mIWidgetFilterGoodsOrderInterface = this
        viewBinding.item2.mIWidgetFilterGoodsOrderInterface = this
        viewBinding.item4.mIWidgetFilterGoodsOrderInterface = this
        viewBinding.bottomView.setOnClickListener {
            onFilterClick(it)
        }

        viewBinding.clearBtn.setOnClickListener {
            onLocationReset(it)
        }
        viewBinding.treeLevelView.setChooseListener(object : ChooseCityThreeLevelView.ChooseCityListener {
            override fun choosedCity(cityModel: CityModel?) {
                // The pick goes to the start tab when that tab is expanded; otherwise it is taken
                // to be for the destination tab.
                if (!viewBinding.item1.isNormalStatus()) {
                    viewBinding.item1.collapse()
                    viewBinding.item1.cityModel = cityModel
                    mOrderInterface?.filterOrderLocation(ICombinationFilterInterface.OrderClassifyType.STARTLOCATION, cityModel)
                } else {
                    viewBinding.item2.collapse()
                    viewBinding.item2.cityModel = cityModel
                    mOrderInterface?.filterOrderLocation(ICombinationFilterInterface.OrderClassifyType.ENDLOCATION, cityModel)
                }

                hideContainer()
            }
        })
    }

    /**
     * Tapping the panel's background closes the panel and collapses all three tabs, since null
     * matches none of them.
     */
    private fun onFilterClick(view: View) {
        hideContainer()
        collapseOtherActions(null)
    }

    /**
     * Clears only the expanded location tab, restoring its placeholder title and reporting null,
     * then resets the picker so no stale selection remains for the next opening.
     */
    private fun onLocationReset(view: View) {
        if (!viewBinding.item1.isNormalStatus()) {
            viewBinding.item1.collapse()
            viewBinding.item1.cityModel = null
            viewBinding.item1.setTitle("起始地")
            mOrderInterface?.filterOrderLocation(ICombinationFilterInterface.OrderClassifyType.STARTLOCATION, null)
        } else {
            viewBinding.item2.collapse()
            viewBinding.item2.cityModel = null
            viewBinding.item2.setTitle("目的地")
            mOrderInterface?.filterOrderLocation(ICombinationFilterInterface.OrderClassifyType.ENDLOCATION, null)
        }
        viewBinding.treeLevelView.resetAllAdapters()
        hideContainer()
    }

    /**
     * Called by a tab when its state flips; isNormalStatus true means the tab has just collapsed.
     */
    override fun itemStatusChanged(actionView: ClassifyFilterActionView, isNormalStatus: Boolean) {

        // The condition tab never uses the panel: the panel is hidden and the popup is shown,
        // built on first use and reused afterwards; its dismiss callback collapses this tab again.
        if (actionView == viewBinding.item4) {
            // 筛选框
            collapseOtherActions(actionView)
            hideContainer()

            if (quotationFilterPopView == null) {
                quotationFilterPopView = QuotationFilterPopView(context, userManager, mQutationFilterType, popViewInterface)
            }

            quotationFilterPopView!!.showPopup()
            return
        }

        // 地址选择
        if (isNormalStatus) {
            // A location tab returning to normal closes the panel along with the other tabs.
            collapseOtherActions(actionView)
            hideContainer()
        } else {
            // For an expanded location tab, the picker is pointed at that tab's saved city, or
            // reset when it has none, so the panel always reflects the tab being edited.
            collapseOtherActions(actionView)

            if (actionView == viewBinding.item1) {
                showContainer()
                viewBinding.item1.cityModel?.also {
                    viewBinding.treeLevelView.selectCityByLevel(it)
                }

                if (viewBinding.item1.cityModel == null) {
                    viewBinding.treeLevelView.resetAllAdapters()
                }
            } else if (actionView == viewBinding.item2) {
                showContainer()
                viewBinding.item2.cityModel?.also {
                    viewBinding.treeLevelView.selectCityByLevel(it)
                }

                if (viewBinding.item2.cityModel == null) {
                    viewBinding.treeLevelView.resetAllAdapters()
                }
            }

        }

    }

    /**
     * Routes popup events back: dismissal collapses the condition tab, and each condition change
     * is forwarded unchanged.
     */
    private val popViewInterface: QuotationFilterPopViewInterface = object : QuotationFilterPopViewInterface {
        override fun dismiss() {
            viewBinding.item4.collapse()
        }

        override fun conditionChanged(modelList: List<ChooseClassifySingleTotalModel>) {
            mOrderInterface?.filterOrderCondition(modelList)
        }
    }

    /**
     * Collapses every tab except the one passed in, keeping at most one tab expanded at a time.
     */
    private fun collapseOtherActions(actionView: ClassifyFilterActionView?) {
        if (viewBinding.item1 != actionView) {
            viewBinding.item1.collapse()
        }
        if (viewBinding.item2 != actionView) {
            viewBinding.item2.collapse()
        }
        if (viewBinding.item4 != actionView) {
            viewBinding.item4.collapse()
        }
    }

    private fun hideContainer() {
        viewBinding.bottomView.visibility = View.GONE
    }

    /**
     * Returns early when the panel is already visible, so repeated opens leave it untouched.
     */
    private fun showContainer() {

        if (viewBinding.bottomView.visibility == View.VISIBLE) {
            return
        }

        viewBinding.bottomView.visibility = View.VISIBLE
    }

}
