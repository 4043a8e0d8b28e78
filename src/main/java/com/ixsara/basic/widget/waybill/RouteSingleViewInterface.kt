/*
 * Lets a single route row report a tap on its phone.
 */
package com.ixsara.basic.widget.waybill

interface RouteSingleViewInterface {

    fun routeCallPhone(phone: String)

}
