/*
 * Callback CommonSectionHeaderView invokes when its right title is tapped.
 */
package com.ixsara.basic.widget.group

/**
 * 标题分割线
 */
interface  IWidgetSectionHeaderInterface {
    fun rightItemClicked()
}
