/*
 * Groups three mutable Int and two String properties as a ServiceRequestBean subtype.
 */
package com.ixsara.basic.data.network.bean

data class CoinsInfoRequest(
    var tid: Int,
    var pg: Int,
    var sz: Int,
    var bte: String,
    var ete: String
) : ServiceRequestBean()
