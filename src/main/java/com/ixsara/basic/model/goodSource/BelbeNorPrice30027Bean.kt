package com.ixsara.basic.model.goodSource

import com.ixsara.basic.model.ServiceResultBean

class BelbeNorPrice30027Bean : ServiceResultBean() {

    var pte = 0       //计价方式

    var ne: String? = null  //企业名称

    var ph: String? = null  //企业电话

    var qid = 0       //询价信息ID Id

    /**
     * A numeric amount, unlike the string pqyf of the goods source beans.
     */
    var qyf: Double = 0.toDouble()    //期望运费

    var ctm: String? = null //询价提交日期
}
