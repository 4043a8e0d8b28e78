/*
 * Immutable request bean carrying service code tid, an ot integer and token tk.
 */
package com.ixsara.basic.data.network.bean

data class UpdaateUMToken(
    val tid: Int,
    val ot: Int,
    val  tk:String
):ServiceRequestBean()
