/*
 * A parcelable waybill history record that holds the waybill's values, turns some of them into
 * display strings, and finds place names by looking up zid and xid in the local LitePal CityModel
 * table. The Parcel constructor and writeToParcel must read and write the fields in exactly the
 * same order and with the same types, so the two lists have to change together. Each location
 * getter runs its own database query on every call and uses only the first matching row. Nullable
 * Doubles go through writeValue/readValue so that null survives the round trip.
 */
package com.ixsara.basic.model.waybill

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.utils.TimeStringUtils
import org.litepal.LitePal

class HistoryWaybill31003Bean() : ServiceResultBean(), Parcelable {
    var uch: Double = 0.0
    var td: String? = null
    var ocd: String? = null
    var cne: String? = null
    var zad: String? = null
    var xad: String? = null
    var opc: String? = null
    var dis: String? = null
    var dyf: Double? = null

    /**
     * Delegating to this() runs every property initializer first, including those declared further
     * down, and only then does this body overwrite them with values from the Parcel. If one read
     * here is out of step with writeToParcel, every later field is filled from the wrong slot.
     */
    constructor(source: Parcel) : this() {
        td = source.readString()
        wid = source.readLong()
        wcd = source.readString()
        did = source.readInt()
        ocd = source.readString()
        ttd = source.readInt()
        btd = source.readInt()
        st = source.readInt()
        te = source.readInt()
        pte = source.readInt()
        zxte = source.readInt()
        zid = source.readString()
        xid = source.readString()
        dis = source.readString()
        on = source.readString()
        dw = source.readDouble()
        dv = source.readDouble()
        cn = source.readString()
        cs = source.readInt()
        ct = source.readInt()
        cl = source.readInt()
        yf = source.readDouble()
        umn = source.readDouble()
        uch = source.readDouble()
        pyf = source.readDouble()
        ptn = source.readDouble()
        pumn = source.readDouble()
        pdch = source.readDouble()
        ctm = source.readString()
        utm = source.readString()
        qzte = source.readString()
        qxte = source.readString()
        zte = source.readString()
        xte = source.readString()
        tne = source.readString()
        bne = source.readString()
        dne = source.readString()
        cne = source.readString()
        ishs = source.readInt()
        isdy = source.readInt()
        zad = source.readString()
        xad = source.readString()
        opc = source.readString()
        zpc = source.readString()
        xpc = source.readString()
        hdpc = source.readString()
        shr = source.readString()
        fhr = source.readString()
        odc = source.readString()
        dc = source.readString()
        csg = source.readString()
        dsg = source.readString()
        // readValue pairs with writeValue, which stores a type tag, so a null written for dyf,
        // pdyf, oil, hdyf or poil comes back as null; readDouble could not represent that.
        dyf = source.readValue(Double::class.java.classLoader) as Double?
        pdyf = source.readValue(Double::class.java.classLoader) as Double?
        oil = source.readValue(Double::class.java.classLoader) as Double?
        hdyf = source.readValue(Double::class.java.classLoader) as Double?
        poil = source.readValue(Double::class.java.classLoader) as Double?
        wrt = source.readDouble()
    }

    /**
     * Declaring this after the secondary constructor does not reset parcelled values, because
     * Kotlin runs all initializers before the constructor body.
     */
    var te = 0//1整车2配货

    var pte = 0

    var ttd = 0

    var btd = 0

    var zxte: Int = 0

    var zid: String? = null

    var xid: String? = null

    var on: String? = null

    var dw: Double = 0.0

    var dv: Double = 0.0

    var cn: String? = null

    var cs: Int = 0

    var ct: Int = 0

    var cl: Int = 0

    var yf: Double = 0.0

    var umn: Double = 0.0

    var pyf: Double = 0.0

    var ptn: Double = 0.0

    var pumn: Double = 0.0

    var pdch: Double = 0.0

    var ctm: String? = null

    var utm: String? = null

    var qzte: String? = null

    var qxte: String? = null

    var zte: String? = null

    var xte: String? = null

    var tne: String? = null

    var bne: String? = null

    var dne: String? = null

    var ishs = 0
    var isdy = 0

    var st = 0

    var zpc: String? = null

    var xpc: String? = null

    var hdpc: String? = null

    var shr: String? = null

    var fhr: String? = null

    var odc: String? = null

    var dc: String? = null

    var csg: String? = null

    var dsg: String? = null

    var oil: Double? = null

    var hdyf: Double? = null

    var pdyf: Double? = null

    var poil: Double? = null

    var wrt: Double = 0.0

    var wid: Long = 0

    var wcd: String? = null

    var did: Int = 0

    fun getYfString(): String {
        return "" + BaseConfig.ConfigFormatter.formatPrice(yf)
    }

    fun getPyfString(): String {
        val stringBuilder = StringBuilder()
        // whole numbers use the trimmed format
        if (pyf.minus(pyf.toInt()) == 0.toDouble()) {
            stringBuilder.append(BaseConfig.ConfigFormatter.formatPriceTrimmed(pyf))
        } else {
            stringBuilder.append(BaseConfig.ConfigFormatter.formatPrice(pyf))
        }
        return stringBuilder.toString()
    }

    /**
     * Returns null when dyf is unset instead of formatting a default, so callers must handle a
     * missing value.
     */
    fun getDyfString(): String? {
        dyf?.let {
            return BaseConfig.ConfigFormatter.formatPriceTrimmed(it)
        }

        return null
    }

    /**
     * Both the origin and destination lookups must find a row, or the result is empty. With start
     * "A", flag "-" and end "B" the result is "A-B". Kotlin turns a null flag into the text
     * "null".
     */
    fun getLocationInfo(flag: String?): String {
        val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (startCitys != null && startCitys.size != 0 && endCitys != null && endCitys.size != 0) {
            return "" + startCitys[0].fMNameS + flag + endCitys[0].fMNameS
        }
        return ""
    }

    //获取始发省市区简写
    fun getStartLocationInfo(): String {
        // Uses the first CityModel whose fId equals zid. An empty or null result gives "" rather
        // than throwing.
        val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        return if (startCitys != null && startCitys.size != 0) {
            "" + startCitys[0].fMNameS
        } else {
            ""
        }
    }

    //获取目的地省市区简写
    fun getEndLocationInfo(): String {
        // Mirrors getStartLocationInfo but keyed on xid.
        val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        return if (endCitys != null && endCitys.size != 0) {
            "" + endCitys[0].fMNameS
        } else ""
    }

    fun getStartLocationInfoSample(): String {
        // Same lookup as getStartLocationInfo, but formatted through getSampleNames.
        val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        return if (startCitys != null && startCitys.size != 0) {
            "" + startCitys[0].getSampleNames()
        } else ""
    }

    fun getEndLocationInfoSample(): String {
        val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        return if (endCitys != null && endCitys.size != 0) {
            "" + endCitys[0].getSampleNames()
        } else ""
    }

    fun getStartCity(): String {
        // Same zid lookup, returning only the city part through getCity.
        val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        return if (startCitys != null && startCitys.size != 0) {
            "" + startCitys[0].getCity()
        } else ""
    }

    fun getEndCity(): String {
        val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        return if (endCitys != null && endCitys.size != 0) {
            "" + endCitys[0].getCity()
        } else ""
    }

    fun getStartInfo(): String {
        // Returns the fMName column instead of the shorter fMNameS used by the other location
        // getters.
        val citys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        return if (citys != null && citys.size != 0) {
            "" + citys[0].fMName
        } else {
            ""
        }
    }

    fun getEndInfo(): String {
        val citys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        return if (citys != null && citys.size != 0) {
            "" + citys[0].fMName
        } else {
            ""
        }
    }

    /**
     * Joins the names that ct and cl resolve to with " | ", without the 整车/配货 prefix that
     * getCtClInfo adds.
     */
    fun getCtClInfoWithoutCars(context: Context): String = "${
        BaseConfig.ConfigFormatter.getCarTypeName(context, ct)
    } | ${BaseConfig.ConfigFormatter.getCarLengthName(context, cl)}"

    fun getCtClInfo(context: Context): String {
        val sb = StringBuilder()
        // Only te == 1 gives 整车. Any other value, including the default 0, falls through to 配货.
        if (te == 1) {
            sb.append("整车")
        } else {
            sb.append("配货")
        }
        sb.append(" ")
            .append(BaseConfig.ConfigFormatter.getCarTypeName(context, ct))
            .append(" ")
            .append(BaseConfig.ConfigFormatter.getCarLengthName(context, cl))
        return sb.toString()
    }

    /**
     * Uses the same te rule as getCtClInfo, but without the vehicle details.
     */
    fun getLoadingTypeDec(): String {
        val sb = StringBuilder()
        if (te == 1) {
            sb.append("整车")
        } else {
            sb.append("配货")
        }
        return sb.toString()
    }

    fun getGoodsInfoDesc(): String {
        // String concatenation turns a null on into the text "null", not an empty string.
        return ("" + on)
    }

    fun getStatusString(): String {
        return BaseConfig.ConfigFormatter.getStatusName(st)
    }

    fun getGoodsDW(): String {
        val stringBuilder = StringBuilder()
        // A zero value counts as absent. dw=2.5 with dv=0.0 gives "2.5吨", both set gives
        // "2.5吨|3.0方", and both zero gives "".
        if (dw != 0.0 && dv != 0.0) {
            stringBuilder.append(this.dw).append("吨")
                .append("|").append(this.dv).append("方")
        } else if (dw != 0.0) {
            stringBuilder.append(this.dw).append("吨")
        } else if (dv != 0.0) {
            stringBuilder.append(this.dv).append("方")
        }
        return stringBuilder.toString()
    }

    fun getGoodsTimeAndType(): String {
        // Either part prints as "null" when it is unset.
        return cne + " " + cn
    }

    fun getGoodsTime(): String {
        // Only qzte is formatted here. The other time strings are not used.
        return ("" + TimeStringUtils.formatMonthDayTime(qzte))
    }

    fun getCtmSimpleTime(): String {
        var ctmTime = ""
        try {
            // Keeps the characters at indexes 5 to 15, so "2020-01-02 03:04:05" would become
            // "01-02 03:04". A string shorter than 16 characters throws, which is swallowed, so
            // the result stays "".
            ctm?.let {
                ctmTime = it.substring(5, 16)
            }
        } catch (e: Exception) {
        }

        return ctmTime
    }

    /**
     * The write order is the wire format and must match the Parcel constructor field by field and
     * type by type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(td)
        dest.writeLong(wid)
        dest.writeString(wcd)
        dest.writeInt(did)
        dest.writeString(ocd)
        dest.writeInt(ttd)
        dest.writeInt(btd)
        dest.writeInt(st)
        dest.writeInt(te)
        dest.writeInt(pte)
        dest.writeInt(zxte)
        dest.writeString(zid)
        dest.writeString(xid)
        dest.writeString(dis)
        dest.writeString(on)
        dest.writeDouble(dw)
        dest.writeDouble(dv)
        dest.writeString(cn)
        dest.writeInt(cs)
        dest.writeInt(ct)
        dest.writeInt(cl)
        dest.writeDouble(yf)
        dest.writeDouble(umn)
        dest.writeDouble(uch)
        dest.writeDouble(pyf)
        dest.writeDouble(ptn)
        dest.writeDouble(pumn)
        dest.writeDouble(pdch)
        dest.writeString(ctm)
        dest.writeString(utm)
        dest.writeString(qzte)
        dest.writeString(qxte)
        dest.writeString(zte)
        dest.writeString(xte)
        dest.writeString(tne)
        dest.writeString(bne)
        dest.writeString(dne)
        dest.writeString(cne)
        dest.writeInt(ishs)
        dest.writeInt(isdy)
        dest.writeString(zad)
        dest.writeString(xad)
        dest.writeString(opc)
        dest.writeString(zpc)
        dest.writeString(xpc)
        dest.writeString(hdpc)
        dest.writeString(shr)
        dest.writeString(fhr)
        dest.writeString(odc)
        dest.writeString(dc)
        dest.writeString(csg)
        dest.writeString(dsg)
        // writeValue is used for the nullable Doubles so that the constructor's readValue can
        // restore null.
        dest.writeValue(dyf)
        dest.writeValue(pdyf)
        dest.writeValue(oil)
        dest.writeValue(hdyf)
        dest.writeValue(poil)
        dest.writeDouble(wrt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryWaybill31003Bean> {
            // Always builds a new instance through the Parcel constructor, even though the
            // declared return type allows null.
            override fun createFromParcel(source: Parcel): HistoryWaybill31003Bean? {
                return HistoryWaybill31003Bean(source)
            }

            override fun newArray(size: Int): Array<HistoryWaybill31003Bean?> {
                // The array starts with every slot null, and the framework fills it.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero marks that the parcelled data contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
       return 0
    }
}
