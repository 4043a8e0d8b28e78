/*
 * Callback that WaybillSection holds to open a waybill's detail.
 */
package com.ixsara.trader.client.waybill.waybillMain

import com.ixsara.basic.model.waybill.Waybill30017Bean

interface WaybillBtnClickListener {
    fun openDetail(waybill: Waybill30017Bean)
}
