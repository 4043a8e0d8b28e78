/*
 * Turns the raw fields of one quotation market entry into display text. The route getters look up
 * CityModel rows by fId in LitePal using zid and xid. The time getter turns the ctm timestamp into
 * relative or shortened text. The goods and vehicle getters format weight and volume, the load
 * type, and car type and length, taking the last two by index from lists in
 * BaseConfig.ConfigFormatter. The getters only read fields, the database and config, so they can
 * be called in any order.
 */
package com.ixsara.basic.model.quotation

import android.annotation.SuppressLint

import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean

import java.text.SimpleDateFormat
import java.util.Date

import org.litepal.LitePal

open class QuotationMarketBean : ServiceResultBean() {
    var cl = 0 //车长
    var ct = 0 //车型
    var ctm: String? = null //创建时间
    var dis = 0.0 //距离
    var dv: String? = null //体积（方）
    var dw: String? = null //重量（吨）
    var id = 0
    var on: String? = null //货物名称
    var qt = 0.0 //报价
    var te = 0 //1：整车，其他：配货
    var xid: String? = null //目的城市id
    var zid: String? = null //起始城市id

    /**
     * Compares ctm with the current time, where pass is the age in whole seconds. For example, 125
     * s gives "2分钟前" because 125/60 = 2, while 45 s or a future time gives "刚刚". An age up to one
     * day gives characters 11–16 (the HH:mm part), and anything older gives characters 5–10 (the
     * MM-dd part). A null or unparsable ctm lands in the catch and is returned unchanged.
     */
    fun returnQutationDate(): String? {
        var str: String? = null
        val now = Date().time
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val dt = sdf.parse(ctm!!)
            val pass = (now - dt.time) / 1000
            if (pass <= 60L) {
                str = "刚刚"
            } else if (pass <= 1800L) {
                val min = pass / 60
                str = "$min" + "分钟前"
            } else if (pass <= 60L * 60L * 24L) {
                str = ctm!!.substring(11, 16)
            } else {
                str = ctm!!.substring(5, 10)
            }
        } catch (e: Exception) {
            str = ctm
        }

        return str
    }

    /**
     * Joins the first start and end fMNameS with flag between them. If either city is not found,
     * the result is empty rather than half a route.
     */
    fun getLocationInfo(flag: String?): String {
        var cityStr = ""
        val startCityMs = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val endCityMs = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (startCityMs != null && startCityMs.size != 0 && endCityMs != null && endCityMs.size != 0) {
            cityStr = startCityMs[0].fMNameS + flag + endCityMs[0].fMNameS
        }
        return cityStr
    }

    fun getStartLocationInfo(): String {
        var cityStr = ""
        val startCityMs = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if (startCityMs != null && startCityMs.size != 0) {
            cityStr += startCityMs[0].fMNameS
        }
        return cityStr
    }

    fun getEndLocationInfo(): String {
        var cityStr = ""
        val endCityMs = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (endCityMs != null && endCityMs.size != 0) {
            cityStr += endCityMs[0].fMNameS
        }
        return cityStr
    }

    fun getStartLocationInfoSamples(): String {
        var cityStr = ""
        val startCityMs = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if (startCityMs != null && startCityMs.size != 0) {
            cityStr += startCityMs[0].getSampleNames()
        }
        return cityStr
    }

    fun getEndLocationInfoSamples(): String {
        var cityStr = ""
        val endCityMs = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (endCityMs != null && endCityMs.size != 0) {
            cityStr += endCityMs[0].getSampleNames()
        }
        return cityStr
    }

    fun getGoodsInfoDesc(): String {
        var goodsStr = ""
        goodsStr += on ?: ""
        return goodsStr
    }


    fun getGoodsDW(): String {
        val goodsStr = StringBuilder()

        // Both values are shown only when each is non-empty and parses to a nonzero number. For
        // example, dw "5" with dv "0" falls to the second branch and yields " 5吨". Each part
        // starts with a space.
        if (dw != null && dw?.length != 0 && dv != null && dv?.length != 0 && java.lang.Double.valueOf(dw!!) != 0.0 && java.lang.Double.valueOf(dv) != 0.0) {
            goodsStr.append(" ").append(dw).append("吨").append(" ").append(dv).append("方")
        } else if (dw != null && dw?.length != 0 && java.lang.Double.valueOf(dw!!) != 0.0) {
            goodsStr.append(" ").append(dw).append("吨")
        } else if (dv != null && dv?.length != 0 && java.lang.Double.valueOf(dv) != 0.0) {
            goodsStr.append(" ").append(dv).append("方")
        }

        return goodsStr.toString()
    }

    fun getLoadingTypeDec(): String {
        var carStr = ""

        // Only te == 1 counts as 整车; any other value, including 0, gives 配货.
        if (te == 1) {
            carStr += "整车"
        } else {
            carStr += "配货"
        }
        return carStr
    }

    /**
     * The space is added even when one lookup returns empty, so the result can start or end with
     * it.
     */
    fun getCtClInfo(): String {
        var carStr = ""
        carStr += getCarTypeString() + " " + getCarLongString()
        return carStr
    }


    fun getCarTypeString(): String {
        val configs = BaseConfig.ConfigFormatter.getCarTypeList()
        var carStr = ""
        try {
            // ct is 1-based, so ct 1 reads index 0. A ct of 0, an index past the end, or a null
            // list throws and is caught, leaving an empty string.
            val config = configs!![ct - 1]
            carStr += config.value

        } catch (e: Exception) {
        }

        return carStr
    }

    /**
     * cl 1 to 12 map to index cl - 1 and cl 18 maps to index 12; any other cl indexes the list at
     * cl itself. Out-of-range indexes and a null list are caught and yield an empty string.
     */
    fun getCarLongString(): String {
        val configs = BaseConfig.ConfigFormatter.getCarLengthList()
        var carLong = ""
        try {
            // 车长编号 18 对应第 13 项配置
            val config = if (cl <= 12) configs!![cl - 1] else if (cl == 18) configs!![12] else configs!![cl]

            carLong += config.value

        } catch (e: Exception) {
        }

        return carLong
    }

}
