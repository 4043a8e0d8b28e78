/*
 * Holds one pushed record's fields as nullable strings and numbers, carries them across Android
 * Parcels, and builds short display strings from them. The Parcel constructor, reached through
 * CREATOR, calls initData, which reads the values in exactly the order writeToParcel writes them.
 * The computed properties and functions only read fields. te picks between two type labels, on, dw
 * and dv form a goods line, ct and cl form a car line, zdy is formatted as a time, and dis becomes
 * a whole-number distance.
 */
package com.ixsara.basic.model.pushsource

import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.utils.TimeStringUtils

class PushSourceBean : ServiceResultBean, Parcelable {
    var zid: String? = null
    var xid: String? = null
    var zct: String? = null
    var xct: String? = null
    var on: String? = null
    /**
     * Defaults to 1, which the label builders below render as "整车". Any other value renders as
     * "配货".
     */
    var te = 1
    var ct: String? = null
    var cl: String? = null
    var dw: String? = null
    var dv: String? = null
    var zdy: String? = null
    var zte: String? = null
    var qyf: String? = null
    var dis: String? = null
    var ctm: String? = null
    var odc: String? = null
    var dc: String? = null
    var gp = 0.0
    var cne: String? = null
    var cph: String? = null
    var tne: String? = null
    var tph: String? = null
    var tte = 0
    /**
     * Keeps 10.0 only for instances made with the no-argument constructor. A parcel round trip
     * overwrites it with the written value.
     */
    var disdst = 10.0
    var lng: String? = null
    var lat: String? = null
    /**
     * Neither written to nor read from the parcel, so it is null after a round trip.
     */
    var ocd: String? = null
    var oid: Long = 0

    constructor() {}

    /**
     * Used by CREATOR.createFromParcel to rebuild an instance from data that writeToParcel
     * produced.
     */
    constructor(parcelable: Parcel) {
        initData(parcelable)
    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel.
     * Reordering or adding a field on only one side shifts every later value.
     */
    private fun initData(parcelable: Parcel) {
        // oid is read first because writeToParcel writes it first, although it is declared last.
        oid = parcelable.readLong()
        zid = parcelable.readString()
        xid = parcelable.readString()
        zct = parcelable.readString()
        xct = parcelable.readString()
        on = parcelable.readString()
        te = parcelable.readInt()
        ct = parcelable.readString()
        cl = parcelable.readString()
        dw = parcelable.readString()
        dv = parcelable.readString()
        zdy = parcelable.readString()
        zte = parcelable.readString()
        qyf = parcelable.readString()
        dis = parcelable.readString()
        ctm = parcelable.readString()
        odc = parcelable.readString()
        dc = parcelable.readString()
        gp = parcelable.readDouble()
        cne = parcelable.readString()
        cph = parcelable.readString()
        tne = parcelable.readString()
        tph = parcelable.readString()
        tte = parcelable.readInt()
        disdst = parcelable.readDouble()
        lng = parcelable.readString()
        lat = parcelable.readString()
    }

    /**
     * The order here is the wire layout that initData expects. Change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(oid)
        dest.writeString(zid)
        dest.writeString(xid)
        dest.writeString(zct)
        dest.writeString(xct)
        dest.writeString(on)
        dest.writeInt(te)
        dest.writeString(ct)
        dest.writeString(cl)
        dest.writeString(dw)
        dest.writeString(dv)
        dest.writeString(zdy)
        dest.writeString(zte)
        dest.writeString(qyf)
        dest.writeString(dis)
        dest.writeString(ctm)
        dest.writeString(odc)
        dest.writeString(dc)
        dest.writeDouble(gp)
        dest.writeString(cne)
        dest.writeString(cph)
        dest.writeString(tne)
        dest.writeString(tph)
        dest.writeInt(tte)
        dest.writeDouble(disdst)
        dest.writeString(lng)
        dest.writeString(lat)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds type label, name and amount joined by " | ". For example, te=1, on="A", dw="5" and
     * dv="" give "整车 | A | 5吨".
     */
    val goodsInfoDesc: String
        get() {
            val stringBuilder = StringBuilder()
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
            // A null on adds nothing, so the result can end with a separator and no name.
            stringBuilder.append(on ?: "")
            // When both amounts are present, the tonnage and the volume share one segment
            // separated by a space, and the method returns early.
            if (!dw.isNullOrEmpty() && !dv.isNullOrEmpty()) {
                stringBuilder.append(" ")
                stringBuilder.append("|")
                stringBuilder.append(" ")
                stringBuilder.append(dw)
                stringBuilder.append("吨")
                stringBuilder.append(" ")
                stringBuilder.append(dv)
                stringBuilder.append("方")
                return stringBuilder.toString()
            }
            // Reached only when dv is null or empty, so the tonnage segment appears alone.
            if (!dw.isNullOrEmpty()) {
                stringBuilder.append(" ")
                stringBuilder.append("|")
                stringBuilder.append(" ")
                stringBuilder.append(dw)
                stringBuilder.append("吨")
                return stringBuilder.toString()
            }
            // Reached only when dw is null or empty. If both are null or empty, nothing follows
            // the name.
            if (!dv.isNullOrEmpty()) {
                stringBuilder.append(" ")
                stringBuilder.append("|")
                stringBuilder.append(" ")
                stringBuilder.append(dv)
                stringBuilder.append("方")
            }
            return stringBuilder.toString()
        }

    /**
     * Returns the same label as getLoadingType.
     */
    val typeInfo: String
        get() {
            val stringBuilder = StringBuilder()
            if (te == 1) {
                stringBuilder.append("整车")
            } else {
                stringBuilder.append("配货")
            }
            return stringBuilder.toString()
        }

    /**
     * Same as goodsInfoDesc without the leading type label. With on="A", dw=null and dv="3" it
     * returns "A | 3方".
     */
    fun goodsDw(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(on ?: "")
        if (!dw.isNullOrEmpty() && !dv.isNullOrEmpty()) {
            stringBuilder.append(" ")
            stringBuilder.append("|")
            stringBuilder.append(" ")
            stringBuilder.append(dw)
            stringBuilder.append("吨")
            stringBuilder.append(" ")
            stringBuilder.append(dv)
            stringBuilder.append("方")
            return stringBuilder.toString()
        }
        if (!dw.isNullOrEmpty()) {
            stringBuilder.append(" ")
            stringBuilder.append("|")
            stringBuilder.append(" ")
            stringBuilder.append(dw)
            stringBuilder.append("吨")
            return stringBuilder.toString()
        }
        if (!dv.isNullOrEmpty()) {
            stringBuilder.append(" ")
            stringBuilder.append("|")
            stringBuilder.append(" ")
            stringBuilder.append(dv)
            stringBuilder.append("方")
        }
        return stringBuilder.toString()
    }

    /**
     * Joins ct and cl. Either one missing yields just the other, and both missing yield "".
     */
    val carInfoDesc: String
        get() {
            val stringBuilder = StringBuilder()
            if (!ct.isNullOrEmpty()) {
                stringBuilder.append(ct)
            }
            // The separator is added only when text exists on both sides of it.
            if (!ct.isNullOrEmpty() && !cl.isNullOrEmpty()) {
                stringBuilder.append(" ")
                stringBuilder.append("|")
                stringBuilder.append(" ")
            }
            if (!cl.isNullOrEmpty()) {
                stringBuilder.append(cl)
            }
            return stringBuilder.toString()
        }
    /**
     * Prefixing "" turns whatever formatMonthDayTime returns for zdy into a String.
     */
    val goodsTime: String
        get() = "" + TimeStringUtils.formatMonthDayTime(zdy)

    fun getLoadingType(): String {
        val stringBuilder = StringBuilder()
        if (te == 1) {
            stringBuilder.append("整车")
        } else {
            stringBuilder.append("配货")
        }
        return stringBuilder.toString()
    }

    /**
     * Returns "" when dis is null. Otherwise it returns a kilometre label with the fraction
     * truncated.
     */
    val distance: String
        get() {
            val stringBuilder = StringBuilder()
            if (this.dis != null) {
                // An exact "0" string is shown as 10 kilometres rather than 0. A value such as
                // "0.0" is not matched here and goes through the numeric path, giving "0公里".
                if (this.dis == "0") {
                    stringBuilder.append("10公里")
                } else {
                    try {
                        stringBuilder.append(this.dis!!.toDouble().toInt())
                        stringBuilder.append("公里")
                    } catch (e: Exception) {
                        stringBuilder.append(this.dis)
                        stringBuilder.append("公里")
                    }
                }
            }
            return stringBuilder.toString()
        }
    /**
     * Follows the same rules as distance without the unit. Null gives "", "0" gives "10", "12.7"
     * gives "12", and non-numeric text is returned unchanged.
     */
    val distanceInt: String
        get() {
            val stringBuilder = StringBuilder()
            if (this.dis != null) {
                if (this.dis == "0") {
                    stringBuilder.append("10")
                } else {
                    try {
                        stringBuilder.append(this.dis!!.toDouble().toInt())
                    } catch (e: Exception) {
                        stringBuilder.append(this.dis)
                    }
                }
            }
            return stringBuilder.toString()
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushSourceBean> = object : Parcelable.Creator<PushSourceBean> {
            override fun createFromParcel(source: Parcel): PushSourceBean {
                return PushSourceBean(source)
            }

            // The array slots start as null, which is why the element type is nullable.
            override fun newArray(size: Int): Array<PushSourceBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
