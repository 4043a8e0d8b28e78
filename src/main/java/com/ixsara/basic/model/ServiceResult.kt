package com.ixsara.basic.model

/**
 * 服务返回结果 父类（ServiceItemResult、ServiceListResult）
 * Callers read isSuccess both as a property and as a function, so the getter takes another JVM name.
 */
open class ServiceResult(isSuccess: Boolean, var code: Int, val msg: String?) {

    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean = isSuccess

    fun isSuccess(): Boolean = isSuccess
}
