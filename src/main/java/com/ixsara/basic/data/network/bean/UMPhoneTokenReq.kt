/*
 * Immutable request bean pairing a cd string with an ot integer.
 */
package com.ixsara.basic.data.network.bean

data class UMPhoneTokenReq(
    val cd: String,
    val ot: Int
): ServiceRequestBean()
