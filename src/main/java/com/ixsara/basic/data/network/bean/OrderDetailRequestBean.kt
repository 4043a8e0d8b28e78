/*
 * Mutable request with tid and oid, both Int and required at construction.
 */
package com.ixsara.basic.data.network.bean

data class OrderDetailRequestBean(var tid:Int,var oid:Int): ServiceRequestBean()
