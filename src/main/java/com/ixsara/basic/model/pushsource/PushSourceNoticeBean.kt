/*
 * Holds the fields of one pushed notice and turns them into short display labels, and it can be
 * written to and rebuilt from an Android Parcel. The Parcel constructor hands off to initData,
 * which must read the fields in exactly the order and types that writeToParcel writes them, and
 * CREATOR is the entry point the framework uses to rebuild the object. The label methods only read
 * fields. te chooses between 整车 and 配货, dw and dv add weight and volume suffixes, and dis becomes
 * a whole-kilometre figure.
 */
package com.ixsara.basic.model.pushsource

import android.os.Parcel
import android.os.Parcelable

import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.utils.TimeStringUtils

/**
 * The empty primary constructor leaves every field at its default, and the Parcel constructor
 * first runs it and then overwrites every field from the parcel.
 */
class PushSourceNoticeBean() : ServiceResultBean(), Parcelable {

    var oid: Long = 0
    var ocd: String? = null
    var zid: String? = null
    var xid: String? = null

    var zct: String? = null
    var xct: String? = null

    //货物名称
    var on: String? = null
    /**
     * The default of 1 means a bean that was never filled in gets the 整车 label. Any other value, 0
     * included, gives 配货.
     */
    var te = 1// 装载方式(1:整车,其它:配货)

    /**
     * 车型
     */
    var ct: String? = null

    /**
     * 车长
     */
    var cl: String? = null

    /**
     * 货物重量
     */
    var dw: String? = null

    /**
     * 货物体积
     */
    var dv: String? = null

    /**
     * 装货时间
     */
    var zdy: String? = null

    var zte: String? = null

    var qyf: String? = null

    /**
     * 距离
     */
    var dis: String? = null

    var ctm: String? = null

    var odc: String? = null

    var dc: String? = null

    var gp: Double = 0.0

    var trne: String? = null

    var trph: String? = null

    constructor(parcel: Parcel) : this() {
        this.initData(parcel)
    }

    /**
     * The reads mirror writeToParcel one for one. For example, te is read as an int right after on
     * and before ct. Adding, removing or reordering a field on only one side shifts every value
     * read after it.
     */
    private fun initData(source: Parcel) {

        this.oid = source.readLong()
        this.ocd = source.readString()
        this.zid = source.readString()
        this.xid = source.readString()
        this.zct = source.readString()
        this.xct =  source.readString()
        this.on = source.readString()
        this.te = source.readInt()
        this.ct = source.readString()
        this.cl = source.readString()
        this.dw = source.readString()
        this.dv = source.readString()
        this.zdy = source.readString()
        this.zte = source.readString()
        this.qyf = source.readString()
        this.dis =  source.readString()
        this.ctm = source.readString()
        this.odc = source.readString()
        this.dc = source.readString()
        this.gp = source.readDouble()
        this.trne = source.readString()
        this.trph = source.readString()
    }

    /**
     * flags is ignored. Nullable strings go through writeString, so a null field comes back as
     * null from readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeLong(this.oid)
        dest.writeString(this.ocd)
        dest.writeString(this.zid)
        dest.writeString(this.xid)
        dest.writeString(this.zct)
        dest.writeString(this.xct)
        dest.writeString(this.on)
        dest.writeInt(this.te)
        dest.writeString(this.ct)
        dest.writeString(this.cl)
        dest.writeString(this.dw)
        dest.writeString(this.dv)
        dest.writeString(this.zdy)
        dest.writeString(this.zte)
        dest.writeString(this.qyf)
        dest.writeString(this.dis)
        dest.writeString(this.ctm)
        dest.writeString(this.odc)
        dest.writeString(this.dc)
        dest.writeDouble(this.gp)
        dest.writeString(this.trne)
        dest.writeString(this.trph)

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 获取货物信息描述
     */
    fun getGoodsInfoDesc(): String {
        val sb = StringBuilder()
        // Traced example: te=2, on="钢材", dw="10", dv="" gives "配货 | 钢材 | 10吨". If on is null, the
        // output contains two spaces in a row, as in "整车 |  | 10吨".
        if (te == 1) {
            sb.append("整车")
            sb.append(' ')
            sb.append('|')
            sb.append(' ')
        } else {
            sb.append("配货")
            sb.append(' ')
            sb.append('|')
            sb.append(' ')
        }
        sb.append(on ?: "")
        // Empty strings count as absent here, the same as null. Only when both dw and dv are set
        // do they share one segment, as in "10吨 5方".
        if (!dw.isNullOrEmpty() && !dv.isNullOrEmpty()) {
            sb.append(' ')
            sb.append('|')
            sb.append(' ')

            sb.append(dw)
            sb.append('吨')
            sb.append(' ')
            sb.append(dv)
            sb.append('方')
        } else if (!dw.isNullOrEmpty()) {
            sb.append(' ')
            sb.append('|')
            sb.append(' ')

            sb.append(dw)
            sb.append('吨')
        } else if (!dv.isNullOrEmpty()) {
            sb.append(' ')
            sb.append('|')
            sb.append(' ')

            sb.append(dv)
            sb.append('方')
        }
        return sb.toString()
    }

    //获取类型
    fun getTypeInfo(): String {
        val sb = StringBuilder()
        if (te == 1) {
            sb.append("整车")
        } else {
            sb.append("配货")
        }
        return sb.toString()
    }


    /**
     * Uses the same suffix rules as getGoodsInfoDesc but leaves out the type prefix. With on null
     * and no dw or dv, it returns an empty string.
     */
    fun goodsDw(): String {
        val sb = StringBuilder()
        sb.append(on ?: "")
        if(!dw.isNullOrEmpty() && !dv.isNullOrEmpty()){
            sb.append(' ')
            sb.append('|')
            sb.append(' ')

            sb.append(dw)
            sb.append('吨')
            sb.append(' ')
            sb.append(dv)
            sb.append('方')
        }else if(!dw.isNullOrEmpty()){
            sb.append(' ')
            sb.append('|')
            sb.append(' ')

            sb.append(dw)
            sb.append('吨')
        }else if(!dv.isNullOrEmpty()){
            sb.append(' ')
            sb.append('|')
            sb.append(' ')

            sb.append(dv)
            sb.append('方')
        }
        return sb.toString()
    }

    //获取车辆信息
    fun getCarInfoDesc(): String {
        // The " | " separator is added only when both parts are present. ct="A" with cl="B" gives
        // "A | B", while ct alone gives "A".
        val sb = StringBuilder()
        if (!ct.isNullOrEmpty()) {
            sb.append(ct)
        }
        if (!ct.isNullOrEmpty() && !cl.isNullOrEmpty()) {
            sb.append(' ')
            sb.append('|')
            sb.append(' ')
        }
        if (!cl.isNullOrEmpty()) {
            sb.append(cl)
        }
        return sb.toString()
    }

    fun getGoodsTime(): String {
        var result = ""
        // zdy is passed to the helper as it is, even when it is null.
        result += TimeStringUtils.formatMonthDayTime(zdy)
        return result
    }

    /**
     * 获取装货方式
     */
    fun getLoadingType(): String {
        val sb = StringBuilder()
        if (te == 1) {
            sb.append("整车")
        } else {
            sb.append("配货")
        }
        return sb.toString()
    }

    /**
     * 获取装货距离
     */
    fun getDistance():String{
        val sb = StringBuilder()

        // A null distance returns an empty string with no unit.
        if (dis == null) {
            return sb.toString()
        }

        // Only the exact text "0" becomes "10公里". "0.0" does not match here, goes through the
        // parsing below, and gives "0公里".
        if(dis == "0"){
            sb.append(10)
            sb.append("公里")
        }else{

            try{
                sb.append(dis?.toDouble()?.toInt())
                sb.append("公里")
            }catch (e:Exception){
                sb.append(dis)
                sb.append("公里")
            }

        }

        return sb.toString()
    }

    /**
     * 获取距离 int
     */
    fun getDistanceInt():String{

        // Follows the same null, "0" and parsing rules as getDistance but adds no unit.
        val sb = StringBuilder()

        if (dis == null) {
            return sb.toString()
        }

        if(dis == "0"){
            sb.append(10)
        }else{

            try{
                sb.append(dis?.toDouble()?.toInt())
            }catch (e:Exception){
                sb.append(dis)
            }

        }

        return sb.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushSourceNoticeBean> = object : Parcelable.Creator<PushSourceNoticeBean> {
            override fun createFromParcel(parcel: Parcel): PushSourceNoticeBean {
                return PushSourceNoticeBean(parcel)
            }

            override fun newArray(size: Int): Array<PushSourceNoticeBean?> {
                // The array starts with every slot null, and the caller fills it.
                return arrayOfNulls(size)
            }
        }
    }
}
