package com.ixsara.basic.model

/**
 * 单项服务返回泛型模型
 */
class ServiceItemResult<T: ServiceResultBean>(
    isSuccess: Boolean,
    code: Int,
    msg: String?,
    val body: T? = null
): ServiceResult(isSuccess, code, msg)
