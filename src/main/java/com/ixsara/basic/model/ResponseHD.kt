/*
 * Response header holding an integer rid and an optional message rmsg.
 */
package com.ixsara.basic.model

data class ResponseHD(
    var rid: Int,
    var rmsg: String?
)
