/*
 * Holds the fields for confirming a waybill: isdy and ishs are 0/1 flags that default to 0, and
 * dc, xte and zte stay null unless set.
 */
package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class WayBillConfirmRequestBan : ServiceRequestBean() {
    var dc //位置描述
            : String? = null
    var isdy = 0 //是否需要打印,0（默认),1
    var ishs = 0 //是否需要回执单,0（默认),1
    var tid = 0 //司机ID
    var wid: Long = 0 //运单号
    var xte //小通
            : String? = null
    var zte //中通
            : String? = null
}
