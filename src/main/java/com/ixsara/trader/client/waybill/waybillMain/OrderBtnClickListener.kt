/*
 * Callback that WaybillSection holds to open a delivery order's detail.
 */
package com.ixsara.trader.client.waybill.waybillMain

import com.ixsara.basic.model.order.Delivery30005Bean

interface OrderBtnClickListener {
    fun openDetail(order: Delivery30005Bean)
}
