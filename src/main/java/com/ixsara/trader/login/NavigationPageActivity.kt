/*
 * Shows an onboarding pager of three full-page images with a row of dots that tracks the selected
 * page. The layout is bound in initContentView, and onCreate then attaches the pager adapter and
 * page callback before building the dots. currentPage is shared state between the callback and the
 * dots: it holds the index of the one enabled dot.
 */
package com.ixsara.trader.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityLoginNavigationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NavigationPageActivity : Hilt_NavigationPageActivity(){

    private lateinit var viewDataBinding:ActivityLoginNavigationBinding
    private val drawableResIds = intArrayOf(
        R.drawable.page_1,
        R.drawable.page_2,
        R.drawable.page_3
    )
    /**
     * Equals three here and sets the dot count, while NavigationPagerAdapter fixes its page count
     * at three on its own, so the two must change together.
     */
    private val pageCount = drawableResIds.size
    private var currentPage = 0

    override fun initContentView(){
        super.initContentView()
        // setupViewPager and addIndicators read viewDataBinding, so it must be assigned before
        // they run.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun getLayoutId() = R.layout.activity_login_navigation

    override fun initStatusBar(){
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setupViewPager()
        addIndicators()
    }

    private fun setupViewPager(){
        viewDataBinding.viewPager.adapter = NavigationPagerAdapter(supportFragmentManager, lifecycle, drawableResIds)
        // Keeps one page on each side of the current page built, so the neighbouring image is
        // ready before a swipe.
        viewDataBinding.viewPager.offscreenPageLimit = 1

        viewDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int){}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int){}

            override fun onPageSelected(position: Int){
                // Turns off the old dot before turning on the new one; a swipe from 0 to 1
                // disables child 0, enables child 1 and stores 1.
                viewDataBinding.indicatorContainer.getChildAt(currentPage).isEnabled = false
                viewDataBinding.indicatorContainer.getChildAt(position).isEnabled = true
                currentPage = position
            }
        })
    }

    private fun addIndicators(){
        for (i in 0..<pageCount) {
            val indicator = View(this)
            indicator.setBackgroundResource(R.drawable.login_page_indicator)
            // Only the first dot starts enabled, which matches the initial currentPage of 0.
            indicator.isEnabled = i == 0
            // Each dot is 30 by 30 pixels, and every dot after the first gets a 10 pixel left gap.
            val params = LinearLayout.LayoutParams(30, 30)
            if (i != 0) {
                params.leftMargin = 10
            }
            viewDataBinding.indicatorContainer.addView(indicator, params)
        }
    }
}
