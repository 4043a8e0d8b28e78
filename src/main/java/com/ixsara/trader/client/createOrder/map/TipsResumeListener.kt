/*
 * Resumes a suspended coroutine with the tips list from AMap's input-tips callback; the list may
 * be null, and the result code is ignored.
 */
package com.ixsara.trader.client.createOrder.map

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * AutoComplete search
 */
internal class TipsResumeListener(private val continuation: Continuation<List<Tip>?>) : Inputtips.InputtipsListener {
    override fun onGetInputtips(tips: MutableList<Tip>?, resCode: Int) {
        continuation.resume(tips)
    }
}
