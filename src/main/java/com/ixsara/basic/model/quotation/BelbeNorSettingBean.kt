/*
 * Holds one quotation setting that can be passed between Android components as a Parcelable. The
 * start and end getters each query the local LitePal database for the CityModel whose fId equals
 * zid or xid, and return one field of the first match. If nothing matches, they return an empty
 * string. Parceling writes six fields and reads them back in the same fixed order, so the parcel
 * constructor and writeToParcel must always change together.
 */
package com.ixsara.basic.model.quotation

import android.os.Parcel
import android.os.Parcelable

import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean

import org.litepal.LitePal

/**
 * Fields inherited from ServiceResultBean are not written to the parcel here; only the six
 * properties below survive a round trip.
 */
class BelbeNorSettingBean() : ServiceResultBean(), Parcelable {
    //自定义名称
    var zdy = ""

    //起始城市id
    var zid = ""

    //目的城市id
    var xid = ""
    var id = 0

    //报价状态
    var qst = 0

    //报价信息id
    var qid = 0

    /**
     * Returns fMNameS of the first CityModel row whose fId equals zid. A null or empty result
     * leaves the empty string, and every call runs a fresh database query.
     */
    fun getStartLocationInfo(): String {
        var cityStr = ""
        val startCityMs = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if (startCityMs != null && startCityMs.size != 0) {
            cityStr += startCityMs[0].fMNameS
        }
        return cityStr
    }

    /**
     * Same lookup as the start version, keyed by xid instead of zid.
     */
    fun getEndLocationInfo(): String {
        var cityStr = ""
        val endCityMs = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (endCityMs != null && endCityMs.size != 0) {
            cityStr += endCityMs[0].fMNameS
        }
        return cityStr
    }

    /**
     * Returns getSampleNames() of the first zid match instead of fMNameS.
     */
    fun getStartLocationInfoSample(): String {
        var cityStr = ""
        val startCityMs = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if (startCityMs != null && startCityMs.size != 0) {
            cityStr += startCityMs[0].getSampleNames()
        }
        return cityStr
    }

    fun getEndLocationInfoSample(): String {
        var cityStr = ""
        val endCityMs = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (endCityMs != null && endCityMs.size != 0) {
            cityStr += endCityMs[0].getSampleNames()
        }
        return cityStr
    }

    fun getStartCity(): String {
        var cityStr = ""
        val startCityMs = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if (startCityMs != null && startCityMs.size != 0) {
            cityStr += startCityMs[0].getCity()
        }
        return cityStr
    }

    fun getEndCity(): String {
        var cityStr = ""
        val endCityMs = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (endCityMs != null && endCityMs.size != 0) {
            cityStr += endCityMs[0].getCity()
        }
        return cityStr
    }

    fun getStartInfo(): String {
        var cityStr = ""
        val startCityMs = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if (startCityMs != null && startCityMs.size != 0) {
            cityStr += startCityMs[0].fMName
        }
        return cityStr
    }

    fun getEndInfo(): String {
        var cityStr = ""
        val endCityMs = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (endCityMs != null && endCityMs.size != 0) {
            cityStr += endCityMs[0].fMName
        }
        return cityStr
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, zdy, zid, xid, qst, qid. Reordering
     * either side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        zdy = parcel.readString().toString()
        zid = parcel.readString().toString()
        xid = parcel.readString().toString()
        qst = parcel.readInt()
        qid = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(zdy)
        parcel.writeString(zid)
        parcel.writeString(xid)
        parcel.writeInt(qst)
        parcel.writeInt(qid)
    }

    /**
     * Zero means no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BelbeNorSettingBean> {
        override fun createFromParcel(parcel: Parcel): BelbeNorSettingBean {
            return BelbeNorSettingBean(parcel)
        }

        override fun newArray(size: Int): Array<BelbeNorSettingBean?> {
            return arrayOfNulls(size)
        }
    }

}
