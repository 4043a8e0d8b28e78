package com.ixsara.basic.model

/**
 * 服务返回 父类
 * 在子类中定义对应属性 注意在json文件中命名一致
 */
open class ServiceResultBean
