/*
 * Shows a screen with a toolbar and two pages switched by an icon tab indicator. initContentView
 * inflates the layout into viewBinding, and initStatusBar styles the status bar and toolbar.
 * onCreate then attaches an adapter holding two BaseIconFragment pages. The indicator reads each
 * page's icon and title through the adapter's IconPagerAdapter methods, which also write those
 * values onto the fragments. viewBinding is lateinit, so initContentView has to run before any
 * other method touches it.
 */
package com.ixsara.trader.driver.notification

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.widget.tabIconIndicator.IconPagerAdapter
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.commonRole.notification.BaseIconFragment
import com.ixsara.trader.databinding.ActivitySwitchFragmentViewPagerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriverNoticeActivity : Hilt_DriverNoticeActivity() {
    private lateinit var viewBinding: ActivitySwitchFragmentViewPagerBinding
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appBar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appBar.toolbar)
        // These non-null assertions depend on the setSupportActionBar call just above, which
        // installs the toolbar as the action bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appBar.toolbarTitle.text = "消息"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_switch_fragment_view_pager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViewPager reads the lateinit viewBinding, so initContentView must already have
        // assigned it by this point.
        setupViewPager()
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    private fun setupViewPager() {
        viewBinding.viewPager.adapter = DriverNotificationMainPagerAdapter(supportFragmentManager, lifecycle)
        // With only two pages and a limit of two on each side, both pages stay created while
        // either one is shown.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.indicator.setViewPager(viewBinding.viewPager)
    }


    inner class DriverNotificationMainPagerAdapter(private val fm: FragmentManager, private val lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle), IconPagerAdapter {
        /**
         * createFragment hands out these same two instances, so index 0 and index 1 match the icon
         * and title cases below.
         */
        private val fragments = arrayOf<BaseIconFragment>(NotificationFragment(), NoticeFragment())

        override fun getIconResId(index: Int): Int {
            // The icon is stored on the fragment before it is returned, so the fragment holds the
            // same value the indicator shows. getItemCount keeps callers to indices 0 and 1.
            when (index) {
                0 -> fragments[index].iconId = R.drawable.icon_notification_transfer
                1 -> fragments[index].iconId = R.drawable.icon_notification_notice
            }
            return fragments[index].iconId
        }

        override fun getTitle(index: Int): CharSequence {
            when (index) {
                0 -> fragments[index].title = " 交易"
                1 -> fragments[index].title = " 公告"
            }
            return fragments[index].title
        }

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

}
