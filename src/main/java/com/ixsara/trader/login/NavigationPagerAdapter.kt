package com.ixsara.trader.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class NavigationPagerAdapter(private val fragmentManager: FragmentManager, lifecycle: Lifecycle, private val drawableResIds: IntArray) : FragmentStateAdapter(fragmentManager, lifecycle){

    /**
     * Fixed at three, so drawableResIds needs at least three entries.
     */
    private val pageCount: Int = 3

    override fun getItemCount(): Int = pageCount

    /**
     * A new fragment is built for each request and only the third shows the start button.
     */
    override fun createFragment(position: Int): Fragment =
        NavigationPageFragment.newInstance(drawableResIds[position], position == 2)!!

}
