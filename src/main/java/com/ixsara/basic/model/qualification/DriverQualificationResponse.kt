/*
 * Adds a single integer field, cst, to the shared ServiceResultBean response.
 */
package com.ixsara.basic.model.qualification

import com.ixsara.basic.model.ServiceResultBean

/**
 * 关于查询实名认证的返回信息见的实体模型
 *
 */

class DriverQualificationResponse : ServiceResultBean() {
    var cst: Int = 0

}
