/*
 * Feeds ViewPager2 pages from a list of Fragment instances given at construction: the page count
 * is the list size, and each position returns the fragment stored there.
 */
package com.ixsara.basic.widget.tabIconIndicator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageIndicator extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public PageIndicator(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, ArrayList<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        fragments = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position outside the list throws from List.get, so the list must hold every page.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
