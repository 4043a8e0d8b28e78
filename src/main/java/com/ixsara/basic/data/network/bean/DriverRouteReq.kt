package com.ixsara.basic.data.network.bean

/**
 * Des ： 司机抢单线路
 */
data class DriverRouteReq(var tid: Int) : ServiceRequestBean() {
    /**
     * Only tid takes part in equals; copy() clears these three back to empty strings.
     */
    var cn: String = "" //常用线路名称
    var bte: String = ""  //起点
    var ete: String = ""  //终点
}
