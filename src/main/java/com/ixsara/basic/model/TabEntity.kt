package com.ixsara.basic.model

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A text-only tab for Flyco's CommonTabLayout; no icons.
 */
class TabEntity(val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = 0
    override fun getTabUnselectedIcon(): Int = 0
}
