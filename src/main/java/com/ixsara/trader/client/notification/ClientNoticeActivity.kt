/*
 * Shows a toolbar with a back arrow and a fixed title, and a two-page ViewPager2 with an icon tab
 * indicator bound to it. viewBinding is assigned only in initContentView, and both initStatusBar
 * and setupViewPager read it, so they depend on that method having run first. The inner adapter
 * owns the page fragments and also gives the indicator each page's icon and title.
 */
package com.ixsara.trader.client.notification

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.widget.tabIconIndicator.IconPagerAdapter
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.notification.BaseIconFragment
import com.ixsara.trader.databinding.ActivitySwitchFragmentViewPagerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientNoticeActivity : Hilt_ClientNoticeActivity() {
    /**
     * lateinit, so reading it before initContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivitySwitchFragmentViewPagerBinding

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(viewBinding.appBar.toolbar)
            .autoStatusBarDarkModeEnable(false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appBar.toolbar)
        // The non-null assertions rely on setSupportActionBar having just run; moving these above
        // it would throw.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appBar.toolbarTitle.text = "消息"
    }

    override fun getLayoutId(): Int =
        R.layout.activity_switch_fragment_view_pager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate because setupViewPager reads viewBinding.
        setupViewPager()

    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    private fun setupViewPager() {
        viewBinding.run {
            viewPager.adapter = ClientNotificationMainPagerAdapter(supportFragmentManager, lifecycle)
            // With only two pages, a limit of 2 keeps both fragments alive while swiping.
            viewPager.offscreenPageLimit = 2
            // Bound after the adapter is set, so the indicator is attached to a pager that already
            // has its pages.
            indicator.setViewPager(viewPager)
        }
    }

    inner class ClientNotificationMainPagerAdapter(
        private val fragmentManager: FragmentManager,
        private val lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle), IconPagerAdapter {
        /**
         * Built once per adapter; array order fixes tab order, 0 being NotificationFragment and 1
         * NoticeFragment.
         */
        private val fragments = arrayOf<BaseIconFragment>(
            NotificationFragment(),
            NoticeFragment()
        )

        /**
         * Writes the icon into the fragment, then reads it back; an index outside 0..1 skips the
         * when and the array access throws.
         */
        override fun getIconResId(index: Int): Int {
            when (index) {
                0 -> {
                    fragments[index].iconId = R.drawable.icon_notification_transfer
                }

                1 -> {
                    fragments[index].iconId = R.drawable.icon_notification_notice
                }

            }
            return fragments[index].getIconId()
        }

        /**
         * Same write-then-read pattern as getIconResId, applied to titles.
         */
        override fun getTitle(index: Int): CharSequence {
            when (index) {
                0 -> {
                    fragments[index].title = " 交易"
                }

                1 -> {
                    fragments[index].title = " 公告"
                }
            }
            return fragments[index].title
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Returns the stored instance, not a new fragment, so each position always maps to the
         * same object.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }
}
