package com.ixsara.basic.data.network.bean

/**
 *   公共的服务请求参数
 */
open class ServiceRequestBean
