/*
 * Immutable request carrying tid, a Long oid and the image as a string.
 */
package com.ixsara.basic.data.network.bean

data class OrderPicUploadRequestBean(
    val tid: Int,
    val oid: Long,
    val image: String
) : ServiceRequestBean()
