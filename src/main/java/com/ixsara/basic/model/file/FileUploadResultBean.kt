/*
 * Generic upload reply holding an error code, message, timestamp and an optional T payload.
 */
package com.ixsara.basic.model.file

/**
 *  文件上传结果
 */

class FileUploadResultBean<T> {
    var errCode:Int =0

    var errMsg:String?=null

    var timestamp:String?=null
    var data:T?=null
}
