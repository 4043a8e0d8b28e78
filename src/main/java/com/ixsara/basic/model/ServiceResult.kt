package com.ixsara.basic.model

/**
 * 服务返回结果 父类（ServiceItemResult、ServiceListResult）
 */
open class ServiceResult(val isSuccess: Boolean, var code: Int, val msg: String?)
