package com.ixsara.basic.data.network.bean

/**
 * 司机档案-列表查询（司机接单）
 */
data class PlatformDriver30073BeanRequest(
        var tid: Int, // 30073
        var pg: Int,                                                                      //页
        var sz: Int,                                                                      //数
       var ss: String?,                                                                   //关键字 （车牌、姓名）
        var im: String                                                                    //电话

) : ServiceRequestBean()
