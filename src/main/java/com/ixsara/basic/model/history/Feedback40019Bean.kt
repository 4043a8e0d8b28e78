package com.ixsara.basic.model.history

import com.ixsara.basic.model.ServiceResultBean

/**
 * Describe:  反馈40019对象
 *
 */
class Feedback40019Bean : ServiceResultBean() {
    var tid: Long = 0
    var ct: String? = null//ct: 反馈内容
    var img: String? = null //img 图片"url; url"
    /**
     * Values outside 1-3 are not rejected by this class.
     */
    var tp: Int = 0// tp:  反馈类型:1货物已丢失,2订单支付延迟,3拒绝借款
}
