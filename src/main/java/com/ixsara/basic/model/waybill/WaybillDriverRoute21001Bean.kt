package com.ixsara.basic.model.waybill

import com.ixsara.basic.model.ServiceResultBean

/**
 * 用于存储司机运输过程中的路径数据
 */
class WaybillDriverRoute21001Bean : ServiceResultBean() {
    /**
     * All four values stay strings and default to "" rather than null.
     */
    var lat : String = ""   // String 纬度
    var lon : String = "" // String 经度
    var spd : String = "" // String 速度
    var gtm : String = "" // String 时间戳
}
