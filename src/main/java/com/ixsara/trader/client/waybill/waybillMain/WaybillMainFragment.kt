/*
 * Shows three waybill lists in a swipeable pager under tabs: dispatching, in transit and awaiting
 * settlement. onCreateView inflates the binding that onViewCreated and the status bar setup then
 * use. Session events with known action strings jump the pager to a fixed tab.
 */
package com.ixsara.trader.client.waybill.waybillMain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.trader.R
import com.ixsara.trader.databinding.FragmentDriverQuotationMainBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent

@AndroidEntryPoint
class WaybillMainFragment : Hilt_WaybillMainFragment() {

    /**
     * Set in onCreateView; any access before that throws because it is lateinit.
     */
    private lateinit var viewDataBinding: FragmentDriverQuotationMainBinding

    /**
     * Reads viewDataBinding, so it must run only after onCreateView.
     */
    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
            .titleBar(viewDataBinding.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.common_color_primary)
        immersionBar!!.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewDataBinding = FragmentDriverQuotationMainBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding observes data only while the view exists.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // The three pages are all within a limit of 3 of each other, so all are created and kept
        // alive together.
        viewDataBinding.viewPager.offscreenPageLimit = 3
        viewDataBinding.viewPager.adapter = WaybillPagerAdapter(childFragmentManager, lifecycle)
        // Needs the adapter set first, or attach throws; it makes one tab per page, titled via
        // configureTab.
        TabLayoutMediator(viewDataBinding.slidingTabs, viewDataBinding.viewPager, ::configureTab).attach()

    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = TAB_TITLES[position]
    }

    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // E.g. "trader_order_dispatched" selects index 1, the TRANSFERRING page; other actions
        // leave the pager as is.
        if (eventAction.action == "trader_order_dispatched") {
            viewDataBinding.viewPager.setCurrentItem(DISPATCHED_TAB_INDEX)
        } else if (eventAction.action == "broker_order_created_activity") {
            viewDataBinding.viewPager.setCurrentItem(ORDER_TAB_INDEX)
        }
    }

    inner class WaybillPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * createFragment returns these same instances, so positions 0, 1, 2 are dispatching,
         * transferring and closing, matching TAB_TITLES.
         */
        val fragments: Array<Fragment> = arrayOf(
            WaybillStatusFragment(ClientWaybillStatus.DISPATCHING),
            WaybillStatusFragment(ClientWaybillStatus.TRANSFERRING),
            WaybillStatusFragment(ClientWaybillStatus.CLOSING)
        )

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    companion object {
        val TAB_TITLES = arrayOf(
            "待派车",
            "运输中",
            "待结算"
        )
        val ORDER_TAB_INDEX = 0
        val DISPATCHED_TAB_INDEX = 1
    }
}
