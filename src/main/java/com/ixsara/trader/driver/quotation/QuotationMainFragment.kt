/*
 * Hosts a two-tab pager: BelbeNorFragment at position 0 and QuotedPriceFragment at position 1,
 * each tab labeled from tabTitles at the same index. onCreateView inflates the binding,
 * initImmersionBar styles the status bar against its toolbar, and onViewCreated sets the pager
 * adapter before attaching the tab mediator.
 */
package com.ixsara.trader.driver.quotation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.trader.R
import com.ixsara.trader.databinding.FragmentDriverQuotationMainBinding
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorFragment
import com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuotationMainFragment : Hilt_QuotationMainFragment() {
    private lateinit var viewDataBinding: FragmentDriverQuotationMainBinding

    /**
     * Reads viewDataBinding.toolbar, so it needs the binding that onCreateView sets.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned here and the framework adds it to the
        // container.
        viewDataBinding = FragmentDriverQuotationMainBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // With only two pages, a limit of 1 keeps the other page alive, so both stay created.
        viewDataBinding.viewPager.offscreenPageLimit = 1
        viewDataBinding.viewPager.adapter = QuotationPagerAdapter(childFragmentManager, lifecycle)

        // attach() requires the adapter set just above, because the mediator takes the tab count
        // from it.
        TabLayoutMediator(viewDataBinding.slidingTabs, viewDataBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    class QuotationPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        val fragments: Array<Fragment> = arrayOf(
          BelbeNorFragment(),
          QuotedPriceFragment()
        )

        /**
         * Must match the sizes of fragments and tabTitles; a larger count would index past both
         * arrays.
         */
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        /**
         * Index 0 labels BelbeNorFragment and index 1 labels QuotedPriceFragment.
         */
        val tabTitles = arrayOf("货源", "已报价")
    }
}
