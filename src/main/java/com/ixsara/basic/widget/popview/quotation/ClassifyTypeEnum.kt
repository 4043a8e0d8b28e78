/*
 * Lists the quotation filter categories, each with a numeric index and a private display title.
 * fromIndex maps an index back to its category.
 */
package com.ixsara.basic.widget.popview.quotation

/**
 * 报价筛选分类类型
 * @param index 索引
 * @param title 标题
 */
enum class ClassifyTypeEnum private constructor(val index: Int, private val title: String) {
    TRANSFERTYPE(1, "运输类型"),
    CARTYPE(2, "车辆类型"),
    CARLONG(3, "车长类型"),
    LOADTIME(4, "装货时间"),
    LOADINTTYPE(5, "装卸类型"),
    PAYTYPE(6, "支付类型"),
    COMMENDTYPE(7, "备注"),
    PLATFORMTYPR(8, "平台类型"),
    CARSUFFIX(9, "车牌号后缀");

    companion object {
        /**
         * Indexes outside 1 to 9 fall back to TRANSFERTYPE. For example, fromIndex(0) and
         * fromIndex(10) both return the same value as fromIndex(1).
         */
        fun fromIndex(index: Int): ClassifyTypeEnum {
            return when (index) {
                1 -> TRANSFERTYPE
                2 -> CARTYPE
                3 -> CARLONG
                4 -> LOADTIME
                5 -> LOADINTTYPE
                6 -> PAYTYPE
                7 -> COMMENDTYPE
                8 -> PLATFORMTYPR
                9 -> CARSUFFIX
                else -> TRANSFERTYPE
            }
        }
    }
}
