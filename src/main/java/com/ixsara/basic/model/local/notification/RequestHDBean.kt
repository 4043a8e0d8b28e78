/*
 * Plain header holder: the string fields default to null and the integers to zero.
 */
package com.ixsara.basic.model.local.notification

/**
 * 描述　: 请求头信息
 */
class RequestHDBean {

    var si : String ?= null

    var rid : Int = 0

    var sq : Int = 0

    var pi : String ?= null
}
