/*
 * Holds one quotation record that can be passed through a Parcel, and turns its raw fields into
 * display strings. The Parcel constructor and writeToParcel must handle all 27 fields in the same
 * order and with the same types; the index comments on the fields follow that order. The location
 * helpers look up LitePal CityModel rows whose fId equals zid (start) or xid (end), use the first
 * match, and return an empty string when there is none. The goods, car, distance and date
 * formatters build Chinese labels from te, on, dw, dv, ct, cl, dis, zdy and zte. getCtmLimit turns
 * ctm into epoch milliseconds.
 */
package com.ixsara.basic.model.quotation

import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.utils.TimeStringUtils
import org.litepal.LitePal

class SimilarBelbeNorBean() : ServiceResultBean(), Parcelable {
    var oid: Long = 0L//0
    var zid: String? = null//1
    var xid: String? = null//2
    var zct: String? = null//3
    var xct: String? = null//4
    var on: String? = null//5
    /**
     * The default of 1 means a bean that has not been filled in still reports 整车 from
     * getGoodsInfo, getLoadingType and getGoodsInfoDesc.
     */
    var te: Int = 1//6
    var ct: String? = null//7
    var cl: String? = null//8
    var dw: String? = null//9
    var dv: String? = null//10
    var zdy: String? = null//11
    var zte: String? = null//12
    var ctm: String? = null//13
    var odc: String? = null//14
    var dis: String? = null//15
    var qyf: String? = null//16
    var dc: String? = null//17
    var gp: Double = 0.0//18
    var cne: String? = null//19
    var cph: String? = null//20
    var tne: String? = null//21
    var tph: String? = null//22
    var tte: Int = 0//23
    var disdst: Double = 0.0 // 24 距离几公里
    var lng: Double = 0.0 //25 目的地经度
    var lat: Double = 0.0 //26 目的地纬度

    /**
     * Android uses CREATOR to rebuild instances; newArray only allocates a null-filled array for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<SimilarBelbeNorBean> {
        override fun createFromParcel(parcel: Parcel): SimilarBelbeNorBean {
            return SimilarBelbeNorBean(parcel)
        }

        override fun newArray(size: Int): Array<SimilarBelbeNorBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The reads must match writeToParcel one for one. Adding, removing or reordering a field on
     * only one side shifts every later value, for example a Double would be read as a String.
     */
    constructor(parcel: Parcel) : this() {
        oid = parcel.readLong()
        zid = parcel.readString()
        xid = parcel.readString()
        zct = parcel.readString()
        xct = parcel.readString()
        on = parcel.readString()
        te = parcel.readInt()
        ct = parcel.readString()
        cl = parcel.readString()
        dw = parcel.readString()
        dv = parcel.readString()
        zdy = parcel.readString()
        zte = parcel.readString()
        ctm = parcel.readString()
        odc = parcel.readString()
        dis = parcel.readString()
        qyf = parcel.readString()
        dc = parcel.readString()
        gp = parcel.readDouble()
        cne = parcel.readString()
        cph = parcel.readString()
        tne = parcel.readString()
        tph = parcel.readString()
        tte = parcel.readInt()
        disdst = parcel.readDouble()
        lng = parcel.readDouble()
        lat = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(oid)
        parcel.writeString(zid)
        parcel.writeString(xid)
        parcel.writeString(zct)
        parcel.writeString(xct)
        parcel.writeString(on)
        parcel.writeInt(te)
        parcel.writeString(ct)
        parcel.writeString(cl)
        parcel.writeString(dw)
        parcel.writeString(dv)
        parcel.writeString(zdy)
        parcel.writeString(zte)
        parcel.writeString(ctm)
        parcel.writeString(odc)
        parcel.writeString(dis)
        parcel.writeString(qyf)
        parcel.writeString(dc)
        parcel.writeDouble(gp)
        parcel.writeString(cne)
        parcel.writeString(cph)
        parcel.writeString(tne)
        parcel.writeString(tph)
        parcel.writeInt(tte)
        parcel.writeDouble(disdst)
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special Parcel object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Makes two database queries on every call. flag is inserted verbatim between the two names,
     * so names A and B with flag "-" give "A-B".
     */
    fun getLocationInfo(flag: String?): String? {
        val startCitys: List<CityModel>? = LitePal.where("fId=?", zid).find(
            CityModel::class.java
        )
        val endCitys: List<CityModel>? = LitePal.where("fId=?", xid).find(
            CityModel::class.java
        )
        var cityInfo = ""
        // The result stays empty unless both the start lookup and the end lookup find at least one
        // row, so a single known city gives no partial text.
        if (startCitys != null && startCitys.isNotEmpty() && endCitys != null && endCitys.isNotEmpty()) {
            cityInfo = startCitys[0].fMNameS + flag + endCitys[0].fMNameS
        }
        return cityInfo
    }

    /**
     * Returns the first matching row's fMNameS, or "" when zid matches no row.
     */
    fun getStartLocationInfo(): String? {
        val startCitys: List<CityModel>? = LitePal.where("fId=?", zid).find(
            CityModel::class.java
        )
        var city = ""
        if (startCitys != null && startCitys.isNotEmpty()) {
            city = city + startCitys[0].fMNameS
        }
        return city
    }

    fun getEndLocationInfo(): String? {
        val endCitys: List<CityModel>? = LitePal.where("fId=?", xid).find(
            CityModel::class.java
        )
        var city = ""
        if (endCitys != null && endCitys.isNotEmpty()) {
            city = city + endCitys[0].fMNameS
        }
        return city
    }

    fun getStartLocationInfoSamples(): String? {
        val startCitys: List<CityModel>? = LitePal.where("fId=?", zid).find(
            CityModel::class.java
        )
        var city = ""
        if (startCitys != null && startCitys.isNotEmpty()) {
            city = city + startCitys[0].getSampleNames()
        }
        return city
    }

    /**
     * Unlike the start variant, this is declared as returning a non-null String, although both can
     * only produce a string.
     */
    fun getEndLocationInfoSamples(): String {
        val endCitys: List<CityModel>? = LitePal.where("fId=?", xid).find(
            CityModel::class.java
        )
        var city = ""
        if (endCitys != null && endCitys.isNotEmpty()) {
            city = city + endCitys[0].getSampleNames()
        }
        return city
    }

    /**
     * Example: te=1, on="X", dw="10", dv="30" gives "整车 | X | 10吨 30方". A null on adds nothing;
     * empty or null dw/dv segments are left out.
     */
    fun getGoodsInfoDesc(): String {
        val goodsInfo = StringBuilder()
        if (te == 1) {
            goodsInfo.append("整车")
                .append(" ")
                .append("|")
                .append(" ")
        } else {
            goodsInfo.append("配货")
                .append(" ")
                .append("|")
                .append(" ")
        }
        goodsInfo.append(on ?: "")
        // When both values are present, they share one " | " separator. If only one is present,
        // that unit alone is appended, and if neither is present nothing follows on.
        if (dw?.isNotEmpty() == true && dv?.isNotEmpty() == true) {
            goodsInfo.append(" ")
                .append("|")
                .append(" ")
                .append(dw).append("吨")
                .append(" ").append(dv)
                .append("方")
        } else if (dw?.isNotEmpty() == true) {
            goodsInfo.append(" ")
                .append("|")
                .append(" ")
                .append(dw).append("吨")
        } else if (dv?.isNotEmpty() == true) {
            goodsInfo.append(" ")
                .append("|")
                .append(" ")
                .append(dv)
                .append("方")
        }
        return goodsInfo.toString()
    }

    fun getGoodsInfo(): String {
        val goodsInfo = StringBuilder()
        if (te == 1) {
            goodsInfo.append("整车")
        } else {
            goodsInfo.append("配货")
        }
        return goodsInfo.toString()
    }

    /**
     * Builds the same unit segment as getGoodsInfoDesc but without the load type or on. A
     * non-empty result therefore always starts with " | ": dw="10" and dv="" give " | 10吨".
     */
    fun goodsDw(): String {
        val goodsInfo = StringBuilder()
        if (dw?.isNotEmpty() == true && dv?.isNotEmpty() == true) {
            goodsInfo.append(" ")
                .append("|")
                .append(" ")
                .append(dw).append("吨")
                .append(" ").append(dv)
                .append("方")
        } else if (dw?.isNotEmpty() == true) {
            goodsInfo.append(" ")
                .append("|")
                .append(" ")
                .append(dw).append("吨")
        } else if (dv?.isNotEmpty() == true) {
            goodsInfo.append(" ")
                .append("|")
                .append(" ")
                .append(dv)
                .append("方")
        }
        return goodsInfo.toString()
    }

    /**
     * The separator is added only when both ct and cl are non-empty. ct="A" with cl=null gives
     * "A", and two empty values give "".
     */
    fun getCarInfoDesc(): String {
        val goodsInfo = StringBuilder()
        if (ct?.isNotEmpty() == true) {
            goodsInfo.append(ct)
        }
        if (ct?.isNotEmpty() == true && cl?.isNotEmpty() == true) {
            goodsInfo.append(" ")
                .append("|")
                .append(" ")
        }
        if (cl?.isNotEmpty() == true) {
            goodsInfo.append(cl)
        }

        return goodsInfo.toString()
    }

    fun getLoadingType(): String {
        val typeSb = StringBuilder()
        if (te == 1) {
            typeSb.append("整车")
        } else {
            typeSb.append("配货")
        }
        return typeSb.toString()
    }

    /**
     * A null dis gives "". Exactly "0" becomes "10公里". "12.7" is truncated by toInt to "12公里". A
     * non-numeric string is kept as it is, plus the unit. "0.0" does not equal "0", so it becomes
     * "0公里".
     */
    fun getDistance(): String {
        val distanceSb = StringBuilder()
        if (dis != null) {
            if ("0" == dis) {
                distanceSb.append("10").append("公里")
            } else {
                try {
                    distanceSb.append(dis!!.toDouble().toInt()).append("公里")
                } catch (e: Exception) {
                    distanceSb.append(dis).append("公里")
                }
            }
        }
        return distanceSb.toString()
    }

    /**
     * Uses the same rules as getDistance without the 公里 suffix, so null gives "" and "0" gives
     * "10".
     */
    fun getDistanceInt(): String {
        val distanceSb = StringBuilder()
        if (dis != null) {
            if ("0" == dis) {
                distanceSb.append("10")
            } else {
                try {
                    distanceSb.append(dis!!.toDouble().toInt())
                } catch (e: Exception) {
                    distanceSb.append(dis)
                }
            }
        }
        return distanceSb.toString()
    }

    /**
     * Throws when zdy is null, because getFormattedZdy uses !!. A time containing 全天 or a null zte
     * is skipped, so only the date and 装货 remain.
     */
    fun combineZdyAndTime(): String {
        val formattedZdy: String = getFormattedZdy()
        val dateStr = StringBuilder()
        dateStr.append(formattedZdy)
        var newzte = zte
        if (newzte != null && !newzte.contains("全天")) {
            if (newzte.contains("-")) {
                // "08:00-12:00" keeps "08:00". Longer strings without a dash, such as "08:00:00",
                // are cut to their first five characters.
                newzte = newzte.split("-".toRegex()).toTypedArray()[0]
            } else if (newzte.length > 5) {
                newzte = newzte.substring(0, 5)
            } else if (newzte == "") newzte = "0:00"
            dateStr.append(" ").append(newzte)
        }
        dateStr.append(" ").append("装货")
        return dateStr.toString()
    }

    /**
     * 出发日期
     */
    fun getFormattedZdy(): String {
        val result = StringBuilder()
        val zdy = this.zdy
        if (zdy!!.contains("/")) {
            result.append(TimeStringUtils.formatMMdd(this.zdy))
        } else {
            // 有字符才会截取
            if (zdy.isNotEmpty()) {
                val datePart = zdy.substring(0, 10)
                val times: Array<String> = datePart.split("-".toRegex()).toTypedArray()
                result.append(times[1]).append("月").append(times[2]).append("日")
            }
        }
        return result.toString()
    }

    /**
     * 获取截单时间 毫秒
     */
    fun getCtmLimit(): Long {
        var ctmMillis: Long = 0
        // The returned value is passed on as the parse pattern, and an empty value means ctm was
        // not recognised. In that case, or when strToDate returns null, the result stays 0.
        val dateFormat = TimeStringUtils.isDate(ctm)
        if (dateFormat.isNotEmpty()) {
            val date = DateUtils.strToDate(ctm, dateFormat)
            date?.let {
                ctmMillis = it.time
            }

        }
        return ctmMillis
    }

}
