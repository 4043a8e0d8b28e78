/*
 * Holds one freight task returned by a service call, with the same origin, cargo and price fields
 * as the listing bean plus vehicle plate, driver and picture fields, and formats them for display.
 * The route label looks up the zid and xid IDs in the local LitePal CityModel table on every read.
 * The loading label joins the load type with a delivery-type entry from
 * R.array.array_delivery_type, picked by the 1-based zxte code. The weight/volume and vehicle
 * labels are built only from the non-empty fields.
 */
package com.ixsara.basic.model.goodSource

import android.content.Context
import com.ixsara.basic.R
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import org.litepal.LitePal

class BelbeNor30016Bean : ServiceResultBean() {
    var pid = 0          //货运信息ID

    var ocd: String? = null   //机构代码

    var odc: String? = null

    var zid: String? = null   //出发地ID

    var xid: String? = null   //目的地ID

    var zad: String? = null //默认为“不限”

    var xad: String? = null //默认为“不限”

    var on: String? = null    //货物描述

    var te: Int = 0          //拼货整车类型  1:整车    其他:配货

    var zxte = 0         //装卸方式  1地下车  2地上架  3地上有人  9其他

    var dc: String? = null    //货物代码

    var dis: String? = null   //货物名称

    var pct: String? = null   //车辆类型 ，默认为"不限"

    var pcl: String? = null   //车长，默认为"不限"

    var pdw: Double = 0.toDouble()   //货物重量（吨）

    var pdv: Double = 0.toDouble()   //货物体积(立方米)

    var pqyf: String? = null     //期望运费max

    var cch: Double = 0.toDouble()   //成交价  整车-一口价

    var pqty = 0      //整车数量

    var dqty = 0      //调度数量

    var cqty = 0      //成交数量

    var pte = 0          //计价方式  0计费，1一口价价格

    var pzdy: String? = null  //装车日期（预计）

    var pzte: String? = null  //租车日期(预计)

    var pic: String? = null   //货物相关图片

    var mcd: String? = null

    var mne: String? = null

    var bph: String? = null   //车牌号

    var bne: String? = null   //司机姓名

    var bmg: String? = null   //司机手机号

    /**
     * @param flag 符号
     * @return 发布位置	北京 至 上海
     */
    fun getLocationInfo(flag: String?): String {
        // Each end is matched on the fId column, and only the first matching row is used.
        val opening = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val end = LitePal.where("fId=?", xid).find(CityModel::class.java)

        // If either city is missing from the local table, the result is an empty string rather
        // than a partial route.
        if (opening.size == 0 || end.size == 0) {
            return ""
        }
        var result = opening[0].fMNameS
        // A flag of " 至 " gives "北京 至 上海".
        result += flag + end[0].fMNameS
        return result
    }

    /**
     * @return 任务详情 货物运费	1800
     */
    val qyfString: String?
        get() = if (pqyf == null) {
            null
        } else BaseConfig.ConfigFormatter.formatAmount(pqyf!!.toDouble())

    /**
     * @return 货物描述	哈哈哈 哈哈哈
     */
    val goodsInfoDesc: String
        get() = on ?: ""


    /**
     * @return 拼货整车类型及装卸类型描述	整车 地上有人
     */
    fun getLoadingTypeDec(context: Context): String {
        val info = StringBuilder()
        if (te == 1)
            info.append("整车")
        else
            info.append("配货")
        info.append(" ")
        var array = context.resources.getStringArray(R.array.array_delivery_type)
        // zxte is 1-based, so te=1 with zxte=3 gives "整车 " followed by array element 2.
        info.append(array[zxte - 1])
        return info.toString()
    }

    /**
     * @return 货物重量及体积 重量和体积可能为0
     */
    val goodsDW: String
        get() {
            val result = StringBuilder()

            // Zero counts as absent: pdw=0 with pdv=12.0 gives " 12.0方", and both zero gives "".
            if (pdw != 0.0 && pdv != 0.0) {
                result.append(" ")
                result.append(pdw)
                result.append("吨").append(" ")
                result.append(pdv)
                result.append("方")
            } else if (pdw != 0.0) {
                result.append(" ")
                result.append(pdw)
                result.append("吨")
            } else if (pdv != 0.0) {
                result.append(" ")
                result.append(pdv)
                result.append("方")
            }

            return result.toString()
        }

    /**
     * @return 车型及车长	高栏 不限
     */
    val ctClInfo: String
        get() {
            val result = StringBuilder()

            // Null and empty values are both skipped, and a shown type is always followed by a
            // space: pct=高栏 with pcl="" gives "高栏 ".
            if (pct != null && !pct!!.isEmpty()) {
                result.append(pct)
                result.append(" ")
            }
            if (pcl != null && !pcl!!.isEmpty()) {
                result.append(pcl)
            }
            return result.toString()
        }


}
