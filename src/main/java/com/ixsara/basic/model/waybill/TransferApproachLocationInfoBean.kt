package com.ixsara.basic.model.waybill

/**
 * @Description :    转运到附近运单的目的地地址、电话
 */
data class TransferApproachLocationInfoBean(
    val adr: String,// 目的地 The address
    val ne: String,
    val ph: String// 目的地电话
)
