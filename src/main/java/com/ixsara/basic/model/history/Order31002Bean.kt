/*
 * Carries one order record between Android components as a Parcelable and turns its raw fields
 * into display strings. The primary constructor fills every property from a Parcel in declaration
 * order, writeToParcel writes them back in that same order, and CREATOR feeds incoming parcels to
 * the constructor. The location helpers look up the zid and xid codes in the local LitePal
 * CityModel table. The other helpers join fields with fixed Chinese labels and units.
 */
package com.ixsara.basic.model.history

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.R
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import org.litepal.LitePal

/**
 * Every property reads from the parcel as it is initialized, so the order of these declarations is
 * the read order. A new field must sit at the matching position in writeToParcel, or every later
 * field reads the wrong value.
 */
class Order31002Bean(parcelable: Parcel): ServiceResultBean(), Parcelable{
    var td: String? = parcelable.readString()// 联合运力描述
    var tid: Int = parcelable.readInt()// 联合运力id
    var tte:Int = parcelable.readInt()// 联合运力类型
    var st:Int = parcelable.readInt()// 订单状态
    var oid: Int = parcelable.readInt()// 货主订单id
    var ocd: String? = parcelable.readString()// 货主订单编号
    var zid:String? = parcelable.readString()// 始发地地址编码
    var xid:String? = parcelable.readString()// 目的地地址编码
    var on: String? = parcelable.readString()// 货物名称
    var te:Int = parcelable.readInt()// 装车类型：1-整车
    var zxte: Int = parcelable.readInt()// 发货类型，对应 array_delivery_type 的下标加 1
    var ct:String? = parcelable.readString()// 货主车辆类型
    var cl:String? = parcelable.readString()// 车辆长度
    var dw:String? = parcelable.readString()// 货物重量，单位：吨
    var dv:String? = parcelable.readString()// 货物体积，单位：立方米
    var zdy:String? = parcelable.readString()// 指定装货日期
    var zte:String? = parcelable.readString()// 指定装货时间
    var qyf:String? = parcelable.readString()// 运费总额
    var pte:Int = parcelable.readInt()// 付款类型
    var yft:Int = parcelable.readInt()// 是否支付标志
    var dis:String? = parcelable.readString()// 两地间的运输距离，单位：km
    var zad:String? = parcelable.readString()// 始发地址内容
    var xad:String? = parcelable.readString()// 目的地地址内容
    var ctm:String? = parcelable.readString()
    var atm:String? = parcelable.readString()
    var utm:String? = parcelable.readString()

    var pic: String? = parcelable.readString()
    var tne: String? = parcelable.readString()

    var fhr: String? = parcelable.readString()
    var odc: String? = parcelable.readString()
    var dc: String? = parcelable.readString()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints and strings are interleaved here exactly as the property initializers read them.
     * Swapping any two calls shifts every value that follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(td)
        dest.writeInt(tid)
        dest.writeInt(tte)
        dest.writeInt(st)
        dest.writeInt(oid)
        dest.writeString(ocd)
        dest.writeString(zid)
        dest.writeString(xid)
        dest.writeString(on)
        dest.writeInt(te)
        dest.writeInt(zxte)
        dest.writeString(ct)
        dest.writeString(cl)
        dest.writeString(dw)
        dest.writeString(dv)
        dest.writeString(zdy)
        dest.writeString(zte)
        dest.writeString(qyf)
        dest.writeInt(pte)
        dest.writeInt(yft)
        dest.writeString(dis)
        dest.writeString(zad)
        dest.writeString(xad)
        dest.writeString(ctm)
        dest.writeString(atm)

        dest.writeString(utm)
        dest.writeString(pic)
        dest.writeString(tne)
        dest.writeString(fhr)
        dest.writeString(odc)
        dest.writeString(dc)
    }

    /**
     * Returns an empty string when qyf is null or empty. Otherwise qyf is parsed as a Double, so
     * non-numeric text throws NumberFormatException before BaseConfig.formatMoney runs.
     */
    fun getQyfString(): String{
        val sb = StringBuilder()
        if (!qyf.isNullOrEmpty()){
            sb.append(BaseConfig.formatMoney(java.lang.Double.valueOf(qyf).toDouble()))
        }
        return sb.toString()
    }

    /**
     * Both codes must match a CityModel row, or the result is empty. Only the first match of each
     * is used, with flag placed between the two names. A null flag is appended by StringBuilder as
     * the text "null".
     */
    fun getLocationInfo(flag:String?): String{
        val startCityModel = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val endCityModel = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (startCityModel.size == 0 || endCityModel.size == 0) {
            return ""
        }
        val sb = StringBuilder()
        sb.append((startCityModel[0]).fMNameS)
        sb.append(flag)
        sb.append((endCityModel[0]).fMNameS)
        return sb.toString()
    }

    fun getGoodsInfoDesc(): String{
        val sb = StringBuilder()
        sb.append(on ?: "")
        return sb.toString()
    }

    /**
     * A te of 1 yields "整车 ", and any other value, including 0, yields "配货 ". Both keep the
     * trailing space.
     */
    fun getLoadingTypeDec(context: Context?): String{
        val sb = StringBuilder()
        if (te==1){
            sb.append("整车")
        }else{
            sb.append("配货")
        }
        sb.append(" ")
        return sb.toString()
    }

    /**
     * A zdy of "3/15" becomes "3月15日/", and zte is added with its own slash. zxte is 1-based, so
     * with zdy "3/15", zte "上午" and zxte 1 the result is "3月15日/上午/" followed by the first array
     * entry. A zxte of 0, or one past the array length, throws ArrayIndexOutOfBoundsException.
     */
    fun getGoodsTimeAndType(context: Context): String{
        val array = context.resources.getStringArray(R.array.array_delivery_type)
        val sb = StringBuilder()
        if (!zdy.isNullOrEmpty()){
            sb.append(zdy!!.replace("/","月"))
            sb.append("日")
            sb.append("/")
        }
        if (!zte.isNullOrEmpty()){
            sb.append(zte)
            sb.append("/")
        }
        sb.append(array[zxte-1])
        return sb.toString()
    }

    /**
     * Uses the same te rule as getLoadingTypeDec but adds no trailing space. ct and cl are skipped
     * only when null, so an empty string still adds a separating space.
     */
    fun getCtClInfo(context: Context?): String{
        val sb = StringBuilder()
        if (te==1){
            sb.append("整车")
        }else{
            sb.append("配货")
        }

        if (ct!=null){
            sb.append(" ")
            sb.append(ct)
        }
        if (cl!=null){
            sb.append(" ")
            sb.append(cl)
        }
        return sb.toString()
    }

    /**
     * With dw "10" and dv "20" the result is " 10吨 20方". With only dw it is " 10吨", and with
     * neither it is an empty string.
     */
    fun getGoodsDW(): String{
        val sb = StringBuilder()
        if (!dw.isNullOrEmpty() && !dv.isNullOrEmpty()){
            sb.append(" ")
            sb.append(dw)
            sb.append("吨 ")
            sb.append(dv)
            sb.append("方")
        }else{
            if (!dw.isNullOrEmpty()){
                sb.append(" ")
                sb.append(dw)
                sb.append("吨")
            }else if(!dv.isNullOrEmpty()){
                sb.append(" ")
                sb.append(dv)
                sb.append("方")
            }
        }
        return sb.toString()
    }

    /**
     * Returns the first matching city's fMNameS for zid, or an empty string when no row matches.
     */
    fun getStartLocationInfo(): String{
        val startCityModel = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if (startCityModel.size == 0) {
            return ""
        }
        val sb = StringBuilder()
        sb.append((startCityModel[0]).fMNameS)
        return sb.toString()
    }

    fun getEndLocationInfo(): String{
        val endCityModel = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (endCityModel.size == 0) {
            return ""
        }
        val sb = StringBuilder()
        sb.append((endCityModel[0]).fMNameS)
        return sb.toString()
    }

    /**
     * Same lookup as getStartLocationInfo, but returns the CityModel's getSampleNames() text
     * instead of fMNameS.
     */
    fun getStartLocationInfoSamples(): String{
        val startCityModel = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if (startCityModel.size == 0) {
            return ""
        }
        val sb = StringBuilder()
        sb.append((startCityModel[0]).getSampleNames())
        return sb.toString()
    }

    /**
     * Mirrors getStartLocationInfoSamples, using the destination code xid.
     */
    fun getEndLocationInfoSamples(): String{
        val endCityModel = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (endCityModel.size == 0) {
            return ""
        }
        val sb = StringBuilder()
        sb.append((endCityModel[0]).getSampleNames())
        return sb.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order31002Bean> = object : Parcelable.Creator<Order31002Bean> {
            override fun createFromParcel(source: Parcel): Order31002Bean {
                return Order31002Bean(source)
            }

            override fun newArray(size: Int): Array<Order31002Bean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
