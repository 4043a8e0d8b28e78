/*
 * Pairs a mutable Int with a mutable Double in a ServiceRequestBean subtype.
 */
package com.ixsara.basic.data.network.bean

data class CoinsOutRequest(var tid: Int, var amt: Double) :
    ServiceRequestBean()
