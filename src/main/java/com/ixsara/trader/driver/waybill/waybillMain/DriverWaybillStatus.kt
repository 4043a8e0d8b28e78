/*
 * Declares four driver waybill states, in fixed order, that configure status pages.
 */
package com.ixsara.trader.driver.waybill.waybillMain

// 0待签收1运输中2已完成3拒单状态
enum class DriverWaybillStatus{
    SIGN,
    TRANSFER,
    COMPLETE,
    WITHDRAWN
}
