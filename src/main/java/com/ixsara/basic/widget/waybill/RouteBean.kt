/*
 * One stop on a route: its role, address text, contact name and phone.
 */
package com.ixsara.basic.widget.waybill

data class RouteBean(
    val type: RouteType,
    val region: String?,
    val detail: String?,
    val name: String?,
    val phone: String?
)
