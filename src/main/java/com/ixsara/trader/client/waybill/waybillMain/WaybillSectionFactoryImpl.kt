/*
 * Builds a new section on each call, one subclass per waybill status, and the injectable
 * no-argument constructor lets Dagger create it.
 */
package com.ixsara.trader.client.waybill.waybillMain

import android.content.Context
import com.ixsara.trader.client.section.waybill.WaybillClosedSection
import com.ixsara.trader.client.section.waybill.WaybillTransferringSection
import com.ixsara.trader.client.section.waybill.WaybillWaitClosingSection
import com.ixsara.trader.client.section.waybill.WaybillWaitSignSection
import com.ixsara.trader.client.section.waybill.WaybillWithdrawnSection
import javax.inject.Inject

class WaybillSectionFactoryImpl @Inject constructor(
) : ClientWaybillSectionFactory {

    override fun createWaybillSection(status: ClientWaybillStatus, context: Context): WaybillSection {
        // The when covers every ClientWaybillStatus with no else branch, so adding a status fails
        // to compile until it is mapped here.
        return when (status) {
            // Example: DISPATCHING yields a WaybillWaitSignSection.
            ClientWaybillStatus.DISPATCHING -> {
                WaybillWaitSignSection(context)
            }

            ClientWaybillStatus.TRANSFERRING -> {
                WaybillTransferringSection(context)
            }

            ClientWaybillStatus.CLOSING -> {
                WaybillWaitClosingSection(context)
            }
            ClientWaybillStatus.COMPLETE -> {
                WaybillClosedSection(context)
            }
            ClientWaybillStatus.WITHDRAWN -> {
                WaybillWithdrawnSection(context)
            }
        }
    }

}
