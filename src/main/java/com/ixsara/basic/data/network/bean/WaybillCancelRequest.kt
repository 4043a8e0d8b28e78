package com.ixsara.basic.data.network.bean

/**
 * 电商取消接单:发包方将未执行的任务取消
 */
data class WaybillCancelRequest(

    /**
     * 服务代码
     */
    var tid: Int
) : ServiceRequestBean() {

    //是	long	运单ID

    var wid: Long = 0

    //是	string	取消原因

    var dc: String = ""


}//end
