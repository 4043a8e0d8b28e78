/*
 * Implements the Baidu OCR camera native init callback; onError matches the error code against 10,
 * 11 and 12.
 */
package com.ixsara.trader.driver.qualification

import com.baidu.ocr.ui.camera.CameraNativeHelper

internal class CameraInitErrorCallback : CameraNativeHelper.CameraNativeInitCallback {
    override fun onError(errorCode: Int, e: Throwable?) {
        when (errorCode) {
            10 -> ""
            11 -> ""
            12 -> ""
            else -> errorCode.toString()
        }
    }
}
