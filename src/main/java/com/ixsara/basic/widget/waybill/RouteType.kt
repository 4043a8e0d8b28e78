/*
 * The role of a stop, which selects each row's tag, colors and lines.
 */
package com.ixsara.basic.widget.waybill

enum class RouteType {
    Start, Middle, End
}
