package com.ixsara.trader.client.createOrder.map

/**
 * 定义地址的类型 :起点、经过、终点
 */
enum class ChooseAddressType {
    STARTLOCATION,
    MIDDLE,
    ENDLOCATION;

    companion object {
        /**
         * Maps 0, 1 and 2 to start, middle and end. Any other value, such as 5 or -1, falls back
         * to STARTLOCATION.
         */
        fun fromType(type: Int): ChooseAddressType {
            return when (type) {
                0 -> STARTLOCATION
                1 -> MIDDLE
                2 -> ENDLOCATION
                else -> STARTLOCATION
            }
        }
    }
}
