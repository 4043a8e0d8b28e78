/*
 * Logs phone call activity seen through broadcasts. The first broadcast registers
 * phoneStateListener with the telephony service, and after that each call state change (idle,
 * ringing, off-hook) is logged with the reported number. Every broadcast's action is logged, and
 * outgoing-call broadcasts also log the dialed number.
 */
package com.ixsara.trader.server

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

/**
 * 电话广播接收器
 *
 */
class CallReceiver : BroadcastReceiver() {

    /**
     * Per-instance flag, so it guards registration only within this receiver object; a new
     * receiver instance registers again.
     */
    private var registered = false
    private val tag = "CallReceiver"
    var phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            when (state) {
                //挂断
                TelephonyManager.CALL_STATE_IDLE -> {
                    Log.e(tag, "挂断" + incomingNumber)
                }
                //来电
                TelephonyManager.CALL_STATE_RINGING -> {
                    Log.e(tag, "响铃:来电号码:" + incomingNumber)
                }
                //接听
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    Log.e(tag, "摘机状态，接听或者拨打" + incomingNumber)
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // register the call state listener once, on the first broadcast
        if (!registered) {
            // On the first broadcast a null context throws here, because the listener can only be
            // registered through it.
            val manager = context!!
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            registered = true
        }
        val action = intent.action
        if (action != null) {
            Log.e(tag, action)
        }
        // Only this action's EXTRA_PHONE_NUMBER extra is read; a missing extra logs as the text
        // null.
        if (intent.action == "android.intent.action.NEW_OUTGOING_CALL") {
            val phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
            Log.e(tag, "call OUT:$phoneNumber")
        }
    }
}
