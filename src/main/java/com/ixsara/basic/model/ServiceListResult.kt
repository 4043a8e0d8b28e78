package com.ixsara.basic.model

/**
 * 列表服务返回泛型模型
 */
class ServiceListResult<T: ServiceResultBean>(
    isSuccess: Boolean,
    code: Int,
    msg: String?,
    val body: BaseListBean<T>? = null
): ServiceResult(isSuccess, code, msg)
