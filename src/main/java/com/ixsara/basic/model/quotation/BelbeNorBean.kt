/*
 * Holds one cargo listing from the service and turns its raw fields into display text. Route
 * helpers look up CityModel rows in LitePal whose fId equals zid (start) or xid (end) and use only
 * the first match, giving an empty string when a lookup finds nothing. Load helpers join te, on,
 * dw and dv with " | " separators, and date helpers reshape zdy, zte, utm and ctm. No state is
 * kept beyond the fields, so every route getter runs fresh database queries on each access.
 */
package com.ixsara.basic.model.quotation

import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.utils.TimeStringUtils

import org.litepal.LitePal

/**
 * 货源 实体
 */
open class BelbeNorBean : ServiceResultBean() {
    var oid: Long=0

    var tid=0
    /**
     * 装载方式 1:整车 其他:配货
     */
    var te=0
    /**
     * 运输距离 公里
     */
    var dis: String? = null
    var qp=0.0
    var zxte=0
    /**
     * 起点id
     */
    var zid: String? = null
    /**
     * 终点id
     */
    var xid:String?= null
    var xct: String? = null
    var zct: String? = null
    var dne: String? = null
    /**
     * 装货日期
     */
    var zdy: String? = null
    /**
     * 装货时间
     */
    var zte: String? = null
    var ocd: String? = null
    var odc: String? = null
    /**
     * 货物名
     */
    var on: String? = null
    /**
     * 车厢规格
     */
    var cl: String? = null
    /**
     * 车厢类型
     */
    var ct: String? = null

    /**
     * 重量 吨
     */
    var dw: String? = null
    /**
     * 体积 方
     */
    var dv: String? = null
    /**
     * 电话
     */
    var dph: String? = null

    var qyf: String? = null
    var gp=0.0

    /**
     * Parsed into epoch milliseconds by getCtmLimit.
     */
    var ctm: String? = null
    /**
     * Read by getCtmSimpleTime, which needs at least 16 characters here to return anything.
     */
    var utm: String? = null


    fun getSourceCombineInfo(): String?{
        // Both lookups must return a row, otherwise the result is an empty string. The "中国 "
        // prefix is stripped from each full name, so a city named "中国 A" shows as "A"; null fields
        // such as on or dph are printed as "null" by the template.
        val startCitys: List<CityModel?>? = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val endCitys: List<CityModel?>? = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (startCitys!=null&&startCitys.isNotEmpty()&&endCitys!=null&&endCitys.isNotEmpty()){
            // Throws NullPointerException if the first row or its fMName is null.
            val startCity=startCitys[0]!!.fMName!!.replace("中国 ","")
            val endCity=endCitys[0]!!.fMName!!.replace("中国 ","")
            return "【货源】[$startCity->$endCity]\n货物: $on 需求: $ct $cl\n装货时间: ${zdy}有车速联:  $dph"
        }
        return ""
    }

    /**
     * 起点简称 + flag + 终点简称
     */
    fun getLocationInfo(flag: String?): String? {
        // Joins the two short names with flag: flag "→" with short names A and B gives "A→B", and
        // a null flag is inserted as the text "null".
        val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        return if (startCitys == null || startCitys.isEmpty() || endCitys == null || endCitys.isEmpty()) {
            ""
        } else startCitys[0]!!.fMNameS + flag + endCitys[0]!!.fMNameS
    }

    /**
     * 获取起始地简称
     */
    val startLocationInfo: String?
        get() {
            // The "" + prefix turns a null fMNameS into the text "null" instead of failing; an
            // empty lookup gives "".
            val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
            return if (startCitys == null || startCitys.isEmpty()) {
                ""
            } else "" + startCitys[0]!!.fMNameS
        }

    /**
     * 获取终点简称
     */
    val endLocationInfo: String?
        get() {
            val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
            return if (endCitys == null || endCitys.isEmpty()) ""
            else "" + endCitys[0]!!.fMNameS
        }

    /**
     * 获取起始地样例
     */
    val startLocationInfoSamples: String?
        get() {
            // Returns whatever getSampleNames gives for the first start city, or "" when zid
            // matches no row.
            val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
            return if (startCitys == null || startCitys.isEmpty()) {
                ""
            } else "" + startCitys[0]!!.getSampleNames()
        }

    /**
     * 获取终点样例
     */
    val endLocationInfoSamples: String
        get() {
            val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
            return if (endCitys == null || endCitys.isEmpty()) "" else "" + endCitys[0]!!.getSampleNames()
        }

    /**
     * 获取装载方式、货物名、重量和体积描述
     */
    fun getGoodsInfoDesc(): String {
        val stringBuilder = java.lang.StringBuilder()
        // Only te equal to 1 counts as a full load; the default 0 and every other value print 配货.
        if (te == 1) {
            stringBuilder.append("整车")
            stringBuilder.append(" ")
            stringBuilder.append("|")
            stringBuilder.append(" ")
        } else {
            stringBuilder.append("配货")
            stringBuilder.append(" ")
            stringBuilder.append("|")
            stringBuilder.append(" ")
        }
        stringBuilder.append(on ?: "")
        // Weight and volume share one segment after the goods name. Example: te 1, on "steel", dw
        // "5", dv "20" gives "整车 | steel | 5吨 20方"; with only dw it ends "| 5吨", and with neither
        // it stops after the name.
        if (!dw.isNullOrEmpty() && !dv.isNullOrEmpty()) {
            stringBuilder.append(" ")
                    .append("|")
                    .append(" ")
                    .append(dw)
                    .append("吨")
                    .append(" ")
                    .append(dv)
                    .append("方")
        } else if (!dw.isNullOrEmpty()) {
            stringBuilder.append(" ")
                    .append("|")
                    .append(" ")
                    .append(dw)
                    .append("吨")
        } else if (!dv.isNullOrEmpty()) {
            stringBuilder.append(" ")
                    .append("|")
                    .append(" ")
                    .append(dv)
                    .append("方")
        }
        return stringBuilder.toString()
    }

    /**
     * 获取装载方式（整车、配货）
     */
    val goodsInfo: String
        get() {
            val stringBuilder = java.lang.StringBuilder()
            if (te == 1) {
                stringBuilder.append("整车")
            } else {
                stringBuilder.append("配货")
            }
            return stringBuilder.toString()
        }

    /**
     * 获取重量和体积描述
     */
    fun goodsDw(): String {
        // Builds the same weight/volume segment as getGoodsInfoDesc without the load type and
        // name, so any non-empty result starts with " | ", and both fields empty gives "".
        val stringBuilder = java.lang.StringBuilder()
        if (!dw.isNullOrEmpty() && !dv.isNullOrEmpty()) {
            stringBuilder.append(" ")
                    .append("|")
                    .append(" ")
                    .append(dw)
                    .append("吨")
                    .append(" ")
                    .append(dv)
                    .append("方")
        } else if (!dw.isNullOrEmpty()) {
            stringBuilder.append(" ")
                    .append("|")
                    .append(" ")
                    .append(dw)
                    .append("吨")
        } else if (!dv.isNullOrEmpty()) {
            stringBuilder.append(" ")
                    .append("|")
                    .append(" ")
                    .append(dv)
                    .append("方")
        }
        return stringBuilder.toString()
    }

    /**
     * 获取车型简介
     * 需要的车型只有车箱类型 和 车箱规格
     */
    val carInfoDesc: String
        get() {
            // The separator is added only when both parts exist: ct "A" and cl "B" give "A | B",
            // either alone gives just that value, and neither gives "".
            val stringBuilder = java.lang.StringBuilder()
            if (!ct.isNullOrEmpty()) {
                stringBuilder.append(ct)
            }
            if (!ct.isNullOrEmpty() && !cl.isNullOrEmpty()) {
                stringBuilder.append(" ")
                        .append("|")
                        .append(" ")
            }
            if (!cl.isNullOrEmpty()) {
                stringBuilder.append(cl)
            }
            return stringBuilder.toString()
        }

    /**
     * 获取装载方式
     * 装载方式为 配货、整车
     */
    val loadingType: String
        get() {
            val stringBuilder = java.lang.StringBuilder()
            if (te == 1) {
                stringBuilder.append("整车")
            } else {
                stringBuilder.append("配货")
            }
            return stringBuilder.toString()
        }

    /**
     * 获取运输距离
     * dis为0 则展示 10公里
     */
    val distance: String
        get() {
            val stringBuilder = java.lang.StringBuilder()
            if (dis != null) {
                if (dis == "0") {
                    stringBuilder.append("10公里")
                } else {
                    try {
                        stringBuilder.append(dis!!.toDouble().toInt())
                        stringBuilder.append("公里")
                    } catch (e: Exception) {
                        stringBuilder.append(dis)
                        stringBuilder.append("公里")
                    }
                }
            }
            return stringBuilder.toString()
        }

    /**
     * 获取运输距离（不带单位）
     * dis为0 则展示 10
     */
    val distanceInt: String
        get() {
            // Same branches as distance without the unit: "123.7" gives "123", "0" gives "10",
            // null gives "".
            val stringBuilder = java.lang.StringBuilder()
            if (dis != null) {
                if (dis == "0") {
                    stringBuilder.append("10")
                } else {
                    try {
                        stringBuilder.append(dis!!.toDouble().toInt())
                    } catch (e: Exception) {
                        stringBuilder.append(dis)
                    }
                }
            }
            return stringBuilder.toString()
        }

    /**
     * 装车日期 + 类型
     */
    fun getGoodsTimeAndType(type: String): String {
        // zdy is used raw here, not reformatted as in combineZdyAndTime, and a null zdy prints as
        // "null".
        return "$zdy ,$type"
    }


    /**
     * 由zdy（日期）和zte（时间）组合成装货时间描述
     * zte为空或全天时只展示日期
     */
    fun combineZdyAndTime(): String {
        // The time keeps only the text before a "-" or its first five characters. With a dash-form
        // zdy that formats to 09月03日: zte "08:00-10:00" or "08:00:00" gives "09月03日 08:00 装货", ""
        // gives "09月03日 0:00 装货", and null or any value containing 全天 gives "09月03日 装货".
        val stringBuilder = java.lang.StringBuilder()
        stringBuilder.append(getFormattedZdy())
        if (zte != null && !zte!!.contains("全天")) {
            var newzte = zte ?: ""
            if (newzte.contains("-")) {
                newzte = newzte.split("-").toTypedArray()[0]
            } else if (newzte.length > 5) {
                newzte = newzte.substring(0, 5)
            } else if (newzte == "") {
                newzte = "0:00"
            }
            stringBuilder.append(" ").append(newzte)
        }
        stringBuilder.append(" ").append("装货")
        return stringBuilder.toString()
    }

    /**
     * 格式化装货时间 zdy有两种格式  1 -> 2020/09/03   2->2020-09-03
     */

    fun getFormattedZdy(): String {
        val stringBuilder = java.lang.StringBuilder()
        // Slash-form values go to TimeStringUtils.formatMMdd. Any other non-empty zdy needs at
        // least 10 characters and two dashes, or substring or the index access throws; month and
        // day keep leading zeros, so first ten characters "yyyy-09-03" give "09月03日". Null or
        // empty gives "".
        if (zdy != null && zdy!!.contains("/")) {
            stringBuilder.append(TimeStringUtils.formatMMdd(zdy))
        } else if (!zdy.isNullOrEmpty()) {
            val s = zdy!!.substring(0, 10)
            val times = s.split("-").toTypedArray()
            stringBuilder.append(times[1]).append("月").append(times[2]).append("日")
        }
        return stringBuilder.toString()
    }

    /**
     * 截取utm中的 MM-dd HH:mm 部分
     */
    fun getCtmSimpleTime(): String {
        // Reads utm, not ctm. Characters 5 to 15 are kept, so "yyyy-09-03 12:34:56" yields "09-03
        // 12:34"; a shorter value throws inside the try and yields "".
        var s = ""
        if (utm != null) {
            try {
                s = utm!!.substring(5, 16)
            } catch (e: Exception) {
                s = ""
            }
        }
        return s
    }

    /**
     * 按识别出的日期格式将ctm转为时间戳，无法识别或解析失败时返回0
     */
    fun getCtmLimit(): Long {
        // A null from strToDate also returns 0; otherwise Date.time gives milliseconds since the
        // epoch.
        val dateFormat: String = TimeStringUtils.isDate(ctm)
        return if (dateFormat.isNotEmpty()) {
            val date = DateUtils.strToDate(ctm, dateFormat) ?: return 0
            date.time
        } else {
            0
        }
    }
}
