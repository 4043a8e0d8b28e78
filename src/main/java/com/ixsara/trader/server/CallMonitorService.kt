/*
 * Call redirection service for API 29 and later; its onPlaceCall hook receives each outgoing
 * call's number and account but takes no action.
 */
package com.ixsara.trader.server

import android.net.Uri
import android.telecom.CallRedirectionService
import android.telecom.PhoneAccountHandle
import androidx.annotation.RequiresApi

@RequiresApi(29)
class CallMonitorService : CallRedirectionService() {
    override fun onPlaceCall(handle: Uri, initialPhoneAccount: PhoneAccountHandle,
                             allowInteractiveResponse: Boolean) {
    }
}
