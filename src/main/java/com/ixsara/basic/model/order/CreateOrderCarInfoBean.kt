package com.ixsara.basic.model.order

import com.ixsara.basic.model.ServiceResultBean

/**
 * @param id    车辆Id(当一趟包车订单时，填-100)
 * @param cl    车长 1、9米 2、12米 3、13米 4、17.5米
 * @param cln   车牌号
 * @param cf    车型
 * @param ld    载人数量
 * @param ldmx  载人最大数量
 * @param vl    载货方数
 * @param vlmx  载货最大方数
 */
data class CreateOrderCarInfoBean(
        val id: Int,
        val cl: Int,
        val cln: String,
        val cf: String,
        val ld: Double,
        val ldmx: Double,
        val vl: Double,
        val vlmx: Double
):
        ServiceResultBean()
