/*
 * Keeps two mutable Int values and a nullable String, so dt may be null.
 */
package com.ixsara.basic.data.network.bean

data class CheckInRequest(var tid: Int, var opt: Int, var dt: String?) : ServiceRequestBean()
