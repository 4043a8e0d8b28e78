package com.ixsara.basic.widget.tabIconIndicator;

/**
 * Implemented by the ViewPager2 adapter so IconTabPageIndicator can build one tab, with title and
 * icon, for each page.
 */
public interface IconPagerAdapter {
    /**
     * Get the title to display for the item specified
     *
     * @param position Item position
     * @return The title to display
     */
    CharSequence getTitle(int position);

    /**
     * Get the icon drawable id for the item specified
     *
     * @param position Item position
     * @return The drawable id of the icon
     */
    int getIconResId(int position);
}
