/*
 * Paged request with tid, page size sz and oid.
 */
package com.ixsara.basic.data.network.bean

data class OrderPrice30027BeanRequest(
    var tid: Int,
    var sz: Int,
    var oid: Int
) : ServiceRequestBean() {
    /**
     * pg lies outside the constructor, so it defaults to 0 and equals and copy ignore it.
     */
    var pg = 0
}
