/*
 * Contract for building the list adapter for waybills of a given status.
 */
package com.ixsara.trader.driver.waybill.waybillMain

import android.content.Context

interface WaybillSectionFactory {
    fun createWaybillSection(status: DriverWaybillStatus, context: Context): BaseWaybillAdapter
}
