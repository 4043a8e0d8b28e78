/*
 * Holds error codes the app defines itself: zero for success and two negative values.
 */
package com.ixsara.basic.data.network

/**
 * APP本地识别的错误码
 */
object LocalErrorCode {
    const val SUCCESS = 0
    const val CODE_NEG110014 = -110014
    const val CODE_NEG110018 = -110018
}
