/*
 * Carries one String and two Int read-only values as a ServiceRequestBean subtype.
 */
package com.ixsara.basic.data.network.bean

data class CurrentOrderReq(val phone: String, val ut: Int, val ls: Int) :
    ServiceRequestBean()
