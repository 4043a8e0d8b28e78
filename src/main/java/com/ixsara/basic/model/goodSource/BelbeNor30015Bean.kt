/*
 * Holds one freight listing returned by a service call and turns its raw fields into display text.
 * The location getters look up the origin ID (zid) and destination ID (xid) in the local LitePal
 * CityModel table on every read, and return an empty string when no row matches. Money values go
 * through BaseConfig.ConfigFormatter. The loading-method label comes from the
 * R.array.array_delivery_type string array, indexed by the 1-based zxte code. Nothing is cached,
 * so every getter reflects the current field values.
 */
package com.ixsara.basic.model.goodSource

import android.content.Context
import com.ixsara.basic.R
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import org.litepal.LitePal

class BelbeNor30015Bean : ServiceResultBean() {
    var pid = 0               //货运信息ID

    var ocd: String? = null   //机构代码

    var zid: String? = null   //出发地ID

    var xid: String? = null   //目的地ID

    var on: String? = null    //货物描述

    var te: Int = 0          //拼货整车类型  1:整车    其他:配货

    var zxte = 0         //装卸方式  1地下车  2地上架  3地上有人  9其他

    var pte = 0          //计价方式  0计费，1一口价价格

    var dis: String? = null   //货物名称

    var pct: String? = null   //车辆类型 ，默认为"不限"

    var pcl: String? = null   //车长，默认为"不限"

    var pdw: Double = 0.toDouble()   //货物重量（吨）

    var pdv: Double = 0.toDouble()   //货物体积(立方米)

    var pqyf: String? = null     // 期望运费max

    var cch: Double = 0.toDouble()   //成交价  整车-一口价

    var pqty = 0      //整车数量

    var dqty = 0      //调度数量

    var cqty = 0      //成交数量

    var pzdy: String? = null  //装车日期（预计）

    var pzte: String? = null  //租车日期(预计)

    var ctm: String? = null   //发货开始时间

    val maxnum: Int
        get() {
            // The quantity still open is pqty minus cqty and dqty; for example pqty=5, cqty=2 and
            // dqty=1 gives 2.
            val i = pqty - cqty - dqty
            // A negative remainder is clamped to zero: pqty=3, cqty=2 and dqty=2 gives -1, which
            // is reported as 0.
            return if (i < 0) 0 else i
        }

    /**
     * @return 期望最高运费
     */
    val qyfString: String?
        get() = if (pqyf == null) {
            null
        } else BaseConfig.ConfigFormatter.formatAmount(pqyf!!.toDouble())

    /**
     * @return 一口价
     */
    @get:JvmName("getcchString")
    val cchString: String
        get() = BaseConfig.ConfigFormatter.formatAmount(cch)

    /**
     * @param flag 连接两个地点的符号
     * @return 发布位置	北京 至 上海
     */
    fun getLocationInfo(flag: String?): String {
        // Both ends are fetched by matching the fId column against the stored IDs, and only the
        // first row of each result is used.
        val opening = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val end = LitePal.where("fId=?", xid).find(CityModel::class.java)

        // If either city is missing locally, the whole label is dropped instead of showing half a
        // route.
        if (opening.size == 0 || end.size == 0) {
            return ""
        }
        var result = opening[0].fMNameS
        // flag sits between the two names, so a flag of " 至 " gives "北京 至 上海".
        result += flag + end[0].fMNameS
        return result
    }

    /**
     * @return 发货地 北京 天安门
     */
    val startLocationInfo: String
        get() {

            val opening = LitePal.where("fId=?", zid).find(CityModel::class.java)

            if (opening.size == 0) {
                return ""
            }
            // Prefixing an empty string makes the result a String whatever the type of fMNameS.
            return "" + opening[0].fMNameS
        }

    /**
     * @return 收货地 北京 天安门
     */
    val endLocationInfo: String
        get() {

            val end = LitePal.where("fId=?", xid).find(CityModel::class.java)


            if (end.size == 0) {
                return ""
            }
            return "" + end[0].fMNameS
        }


    /**
     * @return 天安门 天安门广场 ..
     */
    val startLocationInfoSamples: String
        get() {

            val opening = LitePal.where("fId=?", zid).find(CityModel::class.java)

            if (opening.size == 0) {
                return ""
            }
            // This is the same origin lookup as startLocationInfo, but it shows the CityModel
            // sample names for the place.
            return "" + opening[0].getSampleNames()
        }

    /**
     * @return 石家庄 桥东 广场
     */
    val endLocationInfoSamples: String
        get() {

            val end = LitePal.where("fId=?", xid).find(CityModel::class.java)

            if (end.size == 0) {
                return ""
            }
            return "" + end[0].getSampleNames()
        }

    /**
     * @return 货物描述	哈哈哈 哈哈哈
     */
    val goodsInfoDesc: String
        get() = on ?: ""

    /**
     * @return 拼货整车类型描述	整车
     */
    fun getLoadingTypeDec(context: Context?): String {
        val info = StringBuilder()
        if (te == 1)
            info.append("整车")
        else
            info.append("配货")
        // The label always ends with a space, so callers can append more text directly.
        info.append(" ")
        return info.toString()
    }

    /**
     * @return 装货时间及装卸类型	2018-03-12 地下车
     */
    fun getGoodsTimeAndType(context: Context): String {
        var array = context.resources.getStringArray(R.array.array_delivery_type)
        // zxte is a 1-based code, so zxte=2 reads element 1 of the delivery-type array; pzdy is
        // put in front exactly as stored.
        return "" + pzdy + " " + array[zxte - 1]
    }

    /**
     * @return 拼货整车类型、车型及车长	整车 高栏 不限
     */
    fun getCtClInfo(context: Context?): String {
        val array = StringBuilder()
        if (te == 1)
            array.append("整车")
        else
            array.append("配货")
        // Vehicle type and length each get a leading space and are skipped only when null; te=1,
        // pct=高栏 and pcl=null give "整车 高栏".
        if (pct != null) {
            array.append(" ")
            array.append(pct)
        }
        if (pcl != null) {
            array.append(" ")
            array.append(pcl)
        }
        return array.toString()
    }

    /**
     * @return 货物重量及体积 重量和体积可能为0
     */
    val goodsDW: String
        get() {
            val result = StringBuilder()

            // A zero means the value is absent, so only non-zero parts are shown, each after a
            // leading space: pdw=2.5 with pdv=0 gives " 2.5吨", and both zero gives an empty
            // string. The values print through Double.toString, so 3 tons shows as "3.0吨".
            if (pdw != 0.0 && pdv != 0.0) {
                result.append(" ")
                result.append(pdw)
                result.append("吨 ")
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

}
