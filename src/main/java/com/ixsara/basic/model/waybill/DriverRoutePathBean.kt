/*
 * Service result carrying a driver's route as WaybillDriverRoute21001Bean entries plus a useCount
 * integer.
 */
package com.ixsara.basic.model.waybill

import com.ixsara.basic.model.ServiceResultBean

class DriverRoutePathBean : ServiceResultBean(){
    // 司机行驶路径
    var data: List<WaybillDriverRoute21001Bean>? = null

    var useCount : Int = 0
}
