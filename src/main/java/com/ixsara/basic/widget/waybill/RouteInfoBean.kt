package com.ixsara.basic.widget.waybill

/**
 * middle may be null or empty when the route has no stops.
 */
data class RouteInfoBean(
    val start: RouteBean,//开始位置
    val middle: List<RouteBean>? = emptyList(),//途经点
    val end: RouteBean,//目的地
    val distanceToLoad: String,//车到装货地距离
    val transDistance: String//在途距离
)
