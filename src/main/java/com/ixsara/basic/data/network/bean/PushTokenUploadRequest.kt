/*
 * Request bean whose equality uses only tid; tk, ot and channel are assigned after construction,
 * defaulting to empty, zero and null.
 */
package com.ixsara.basic.data.network.bean

data class PushTokenUploadRequest(

    val tid: Int

) : ServiceRequestBean() {

    var tk: String = ""

    var ot: Int = 0

    var channel: String? = null

}
