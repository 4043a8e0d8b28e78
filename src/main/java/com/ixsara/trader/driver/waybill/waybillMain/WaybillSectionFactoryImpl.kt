/*
 * Builds the adapter for one waybill section from a driver waybill status and a context. The
 * `when` maps each status to its own section type and constructs a new instance on every call, so
 * callers never share a section between calls.
 */
package com.ixsara.trader.driver.waybill.waybillMain

import android.content.Context
import com.ixsara.trader.driver.section.waybill.WaybillClosedSection
import com.ixsara.trader.driver.section.waybill.WaybillWaitSignSection
import com.ixsara.trader.driver.section.waybill.WaybillWaitingCloseSection
import com.ixsara.trader.driver.section.waybill.WaybillWithdrawnSection
import javax.inject.Inject

class WaybillSectionFactoryImpl @Inject constructor(): WaybillSectionFactory {
    override fun createWaybillSection(status: DriverWaybillStatus, context: Context): BaseWaybillAdapter {
        // `when` is used as an expression with no `else`, so it must cover every status; adding a
        // status fails compilation here until it gets a branch.
        return when(status) {
            DriverWaybillStatus.SIGN -> WaybillWaitSignSection(context)
            DriverWaybillStatus.TRANSFER -> WaybillWaitingCloseSection(context)
            DriverWaybillStatus.COMPLETE -> WaybillClosedSection(context)
            DriverWaybillStatus.WITHDRAWN -> WaybillWithdrawnSection(context)
        }
    }
}
