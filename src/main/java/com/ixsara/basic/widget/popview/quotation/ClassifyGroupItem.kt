/*
 * Holds one titled group of options with a type and a cap on how many may be selected. The mutable
 * resource fields choose the background drawable and the text color for selected versus unselected
 * items, and start with the defaults set below.
 */
package com.ixsara.basic.widget.popview.quotation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixsara.basic.R

/**
 * Class:
 *      行情页面的分类Item
 */
data class ClassifyGroupItem(
    val headerTitle: String,
    val type: ClassifyTypeEnum,
    val items: List<ClassifySingleItem>,
    val maxSelectNum: Int
) {
    @DrawableRes
    var selectedBgRes = R.drawable.widget_classify_item_selected_bg

    @DrawableRes
    var unselectedBgRes = R.drawable.widget_classify_item_unselected_bg

    @ColorRes
    var selectedTextColor = R.color.common_white

    @ColorRes
    var unselectedTextColor = R.color.common_gray_text
}
