/*
 * Holds one read-only Int and one String as a ServiceRequestBean subtype with generated equality.
 */
package com.ixsara.basic.data.network.bean

data class CarCurrentLocation(val tid: Int, val cn: String) :
    ServiceRequestBean()
