/*
 * Generic envelope pairing a ResponseHD header with a nullable body of type T.
 */
package com.ixsara.basic.model

data class ZXResponseBody<T>(
    var hd: ResponseHD,
    var bd: T?
)
