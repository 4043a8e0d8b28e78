/*
 * Envelope pairing a typed header with a body of any shape.
 */
package com.ixsara.basic.model.local.notification

/**
 * 描述　: 通知信息
 */
class NotificationResponseBean {

    // 头信息
    var hd: RequestHDBean? = null
    var bd: Any? = null
}
