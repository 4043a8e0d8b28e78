package com.ixsara.trader.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class NavigationPagerAdapter(private val fragmentManager: FragmentManager, lifecycle: Lifecycle, private val drawableResIds: IntArray) : FragmentStateAdapter(fragmentManager, lifecycle){

    /**
     * Fragments are built once and only the third shows the start button. drawableResIds needs at
     * least three entries.
     */
    private val fragments: Array<Fragment> = arrayOf(
        NavigationPageFragment.newInstance(drawableResIds[0], false)!!,
        NavigationPageFragment.newInstance(drawableResIds[1], false)!!,
        NavigationPageFragment.newInstance(drawableResIds[2], true)!!
    )
    /**
     * Fixed at three, matching the fragments array size.
     */
    private val pageCount: Int = 3

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment = fragments[position]

}
