/*
 * Hosts the driver's waybill screen as a Hilt-injected fragment: a ViewPager2 of status pages with
 * a synced tab strip under a toolbar that the status bar is styled around. onCreateView inflates
 * the binding first; onViewCreated then attaches the pager adapter and the TabLayoutMediator. Tab
 * titles and pages are matched only by position, so statusLabels and the adapter's fragments array
 * must stay in the same order.
 */
package com.ixsara.trader.driver.waybill.waybillMain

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

@AndroidEntryPoint
class WaybillMainFragment : Hilt_WaybillMainFragment() {

    private lateinit var viewDataBinding: FragmentDriverQuotationMainBinding

    /**
     * Reads viewDataBinding.toolbar, so it only works after onCreateView has inflated the binding;
     * calling it earlier throws on the lateinit field.
     */
    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .statusBarColor(R.color.common_color_primary)
        immersionBar!!.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentDriverQuotationMainBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        return viewDataBinding.root
    }

    companion object {
        /**
         * Index 0 titles the SIGN page and index 1 the TRANSFER page. There must be at least as
         * many labels as pages, or setTabTitle throws an out-of-bounds error.
         */
        val statusLabels = arrayOf("运输中", "待结算")

        private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
            tab.text = statusLabels[position]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.viewPager.adapter = WaybillPagerAdapter(childFragmentManager, lifecycle)
        // With only two pages, a limit of 3 keeps both pages alive while the user swipes between
        // them.
        viewDataBinding.viewPager.offscreenPageLimit = 3
        TabLayoutMediator(viewDataBinding.slidingTabs, viewDataBinding.viewPager, { tab, position ->
            setTabTitle(tab, position)
        }).attach()


    }

    inner class WaybillPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
        : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Built once per adapter, so createFragment hands back these same instances for each
         * position.
         */
        val fragments = arrayOf<Fragment>(
                WaybillStatusFragment(DriverWaybillStatus.SIGN),
                WaybillStatusFragment(DriverWaybillStatus.TRANSFER)
        )

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
