/*
 * Generic envelope pairing a RequestHD header with a nullable body of type T.
 */
package com.ixsara.basic.model

data class ZXRequestBody<T>(
    var hd: RequestHD,
    var bd: T?
)
