/*
 * Maps a waybill status and context to the list section shown for it.
 */
package com.ixsara.trader.client.waybill.waybillMain

import android.content.Context

interface ClientWaybillSectionFactory {
    fun createWaybillSection(status: ClientWaybillStatus, context: Context): WaybillSection
}
