/*
 * Kinds of quotation filter, each carrying a fixed title string.
 */
package com.ixsara.basic.widget.classifySection

enum class QutationFilterType(val title: String) {
    QUTATION_FILTER_TYPE_HQ("行情筛选"),
    QUTATION_FILTER_TYPE_WB("运单筛选(含日期)")
}
