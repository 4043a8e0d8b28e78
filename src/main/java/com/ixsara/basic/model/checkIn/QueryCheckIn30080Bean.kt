/*
 * Mutable bean for a monthly check-in query; the total day count arrives as text.
 */
package com.ixsara.basic.model.checkIn

import com.ixsara.basic.model.ServiceResultBean

/**
 * 月签到查询
 */
class QueryCheckIn30080Bean : ServiceResultBean() {
    var td //总签到天数
            : String? = null
    var te: Int = 0 //总积分
}
