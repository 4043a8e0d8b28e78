/*
 * Holds one summarized waybill row for a logistics company's query, carries it between Android
 * components as a Parcelable, and turns its raw fields into display text. Every call to a location
 * getter runs a LitePal query against the local CityModel table to resolve the city ids zid and
 * xid, and returns "" when no row matches; nothing is cached. Weight and volume text is assembled
 * here, while freight amounts go through BaseConfig.ConfigFormatter. The parcel constructor and
 * writeToParcel must list the fields in the same order and with the same types, and only the
 * fields declared in this class take part.
 */
package com.ixsara.basic.model.waybill

import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import org.litepal.LitePal

/**
 *  用于物流公司查询汇总运单信息
 */
class WaybillFeedback30071Bean :  ServiceResultBean , Parcelable {

    /**
     * wid is the only Long field and is parcelled with readLong/writeLong.
     */
    var wid: Long = 0 // long 运单id
    var wcd: String? = null // String 运单编号
    var zid: String? = null // String 发货市id
    var xid: String? = null // String 收货市id
    var dis : String? = null // String 距离
    var on: String? = null // 货名
    var dw: String? = null // 货物重量
    var dv: String? = null // 货物体积
    var cn: String? = null // 车牌号
    /**
     * yf and dyf are the only Double fields, and ss and us are the only Int fields. Their parcel
     * calls must keep these types.
     */
    var yf: Double = 0.0 // 运费
    var tne: String? = null //运输团队名称
    var dne: String? = null // 司机姓名（用户昵称）
    var cne: String? = null // 物流公司名称
    var sne: String? = null // 审核状态 1-审核通过 2-等待审核 3-审核被拒
    var utm: String? = null // 抢单时间
    var ctm: String? = null // 审核时间
    var ss: Int = 0 // 运单状态 0-待上传价格 1-取消运单 2-线上抢单 3-审核未通过 4-审核通过 5-线下运输中 6-待支付运费 7-等待发货 8-等待运输 9-等待收货 10-已收货  11-已拒收
    var sdc: String? = null // 状态原因
    var us: Int = 0 // 费用状态 0-待上传费用 1-待确认费用 2-费用确认通过 3-费用确认拒绝
    var udc: String? = null // 费用状态原因
    var dyf: Double = 0.0 // 初始运费
    var qzte: String? = null // 企业id
    var zte: String? = null // 是否入驻企业（入驻企业的详单页面下方可直接拨打电话）

    constructor()

    /**
     * Calls the no-argument super() rather than reading parent state, so nothing from
     * ServiceResultBean is restored. Each read mirrors the write at the same position in
     * writeToParcel; a type mismatch such as readInt for a long misreads every later field.
     */
    constructor(parcelable: Parcel): super(){
        wid = parcelable.readLong()
        wcd = parcelable.readString()
        zid = parcelable.readString()
        xid = parcelable.readString()
        dis = parcelable.readString()
        on = parcelable.readString()
        dw = parcelable.readString()
        dv = parcelable.readString()
        cn = parcelable.readString()
        yf = parcelable.readDouble()
        tne = parcelable.readString()
        dne = parcelable.readString()
        cne = parcelable.readString()
        sne = parcelable.readString()
        utm = parcelable.readString()
        ctm = parcelable.readString()
        ss = parcelable.readInt()
        sdc = parcelable.readString()
        us = parcelable.readInt()
        udc = parcelable.readString()
        dyf = parcelable.readDouble()
        qzte = parcelable.readString()
        zte = parcelable.readString()
    }

    /**
     * Writes only the fields declared here, in the order the Parcel constructor reads them. A new
     * field must be added at the same position in both places.
     */
    override fun writeToParcel(parcelable: Parcel, flags: Int) {
        parcelable.writeLong(wid)
        parcelable.writeString(wcd)
        parcelable.writeString(zid)
        parcelable.writeString(xid)
        parcelable.writeString(dis)
        parcelable.writeString(on)
        parcelable.writeString(dw)
        parcelable.writeString(dv)
        parcelable.writeString(cn)
        parcelable.writeDouble(yf)
        parcelable.writeString(tne)
        parcelable.writeString(dne)
        parcelable.writeString(cne)
        parcelable.writeString(sne)
        parcelable.writeString(utm)
        parcelable.writeString(ctm)
        parcelable.writeInt(ss)
        parcelable.writeString(sdc)
        parcelable.writeInt(us)
        parcelable.writeString(udc)
        parcelable.writeDouble(dyf)
        parcelable.writeString(qzte)
        parcelable.writeString(zte)
    }

    /**
     * Zero means no file-descriptor flag is set for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 获取经过市编码转换的地址信息
     */
    fun getLocationInfo(flag: String?): String {
        // 获取发货地
        val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        // 获取收货地
        val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        // Two queries match fId against zid and xid. If either side has no match, the whole result
        // is "". When several rows match, only the first is used. Example: start fMNameS "A", flag
        // "-" and end "B" give "A-B".
        if(startCitys == null || startCitys.size == 0 || endCitys == null || endCitys.size == 0){
            return ""
        }
        val result = StringBuilder()
        result.append(startCitys[0].fMNameS)
        result.append(flag)
        result.append(endCitys[0].fMNameS)
        return result.toString()
    }

    /**
     * 获取起始地址
     */
    fun getStartLocationInfo() : String{
        // 获取发货地
        val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        // Only zid is looked up, so a missing destination city does not blank this result, unlike
        // getLocationInfo.
        if(startCitys == null || startCitys.size == 0){
            return ""
        }
        val result = StringBuilder()
        result.append(startCitys[0].fMNameS)
        return result.toString()
    }

    /**
     * 获取目的地
     */
    fun getEndLocationInfo() : String{
        // 获取收货地
        val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        // Looks up only xid and returns "" when it matches no CityModel row.
        if(endCitys == null || endCitys.size == 0){
            return ""
        }
        val result = StringBuilder()
        result.append(endCitys[0].fMNameS)
        return result.toString()
    }

    /**
     * 获取起始话术
     */
    fun getStartLocationInfoSample() : String{
        // 获取发货地
        val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if(startCitys == null || startCitys.size == 0){
            return ""
        }
        val result = StringBuilder()
        // Wraps getSampleNames of the first CityModel row matching zid; returns "" when there is
        // no match.
        result.append(startCitys[0].getSampleNames())
        return result.toString()
    }

    /**
     * 获取目的地话术
     */
    fun getEndLocationInfoSample() : String{
        // 获取收货地
        val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if(endCitys == null || endCitys.size == 0){
            return ""
        }
        val result = StringBuilder()
        // Same as the start version but resolved through xid.
        result.append(endCitys[0].getSampleNames())
        return result.toString()
    }

    /**
     * 获取起始地名称
     */
    fun getStartCity() : String{
        // 获取发货地
        val startCitys = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if(startCitys == null || startCitys.size == 0){
            return ""
        }
        val result = StringBuilder()
        // Returns getCity of the first row matching zid, or "" when no row matches.
        result.append(startCitys[0].getCity())
        return result.toString()
    }

    /**
     * 获取目的地地名称
     */
    fun getEndCity() : String{
        // 获取收货地
        val endCitys = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if(endCitys == null || endCitys.size == 0){
            return ""
        }
        val result = StringBuilder()
        // Resolved through xid; "" when no CityModel row matches.
        result.append(endCitys[0].getCity())
        return result.toString()
    }

    /**
     * 获取货物信息
     */
    fun getGoodsInfoDesc() : String{
        // Falls back to "" when on is null, so callers never receive null.
        return on ?: ""
    }

    /**
     * 获取货物重量和体积
     */
    fun getGoodsDW() : String{
        val restult = StringBuilder()
        // dw and dv must be numeric strings; a null field counts as zero and
        // non-numeric text throws a NumberFormatException. Examples: dw "12.5", dv "30" gives
        // "12.5吨 | 30方"; dw "12.5", dv "0" gives "12.5吨"; both zero gives "".
        val dw = this.dw ?: "0"
        val dv = this.dv ?: "0"
        if(dw!!.toDouble() == 0.0 && dv!!.toDouble() == 0.0)
            return ""
        // The both-nonzero case must be tested before the single-unit branches, or a pair of
        // weight and volume would print only the weight.
        if(dw!!.toDouble() != 0.0 && dv!!.toDouble() != 0.0){
            restult.append(dw)
            restult.append("吨")
            restult.append(" ")
            restult.append("|")
            restult.append(" ")
            restult.append(dv)
            restult.append("方")
        }else if(dw!!.toDouble() != 0.0){
            restult.append(dw)
            restult.append("吨")
        }else if(dv!!.toDouble() != 0.0){
            restult.append(dv)
            restult.append("方")
        }
        return restult.toString()
    }

    /**
     * 获取运输时间和类型
     */
    fun getGoodsTimeAndType() : String{
        val result = StringBuilder()
        // Joins cne and cn, in that order, with a single space; no time or type value is read
        // here.
        result.append(cne)
        result.append(" ")
        result.append(cn)
        return result.toString()
    }

    fun getQyfString() : String{
        val soure = StringBuilder()
        // yf 1500.0 minus its truncated Int 1500 is 0.0, so formatValue is used; 1500.5 leaves 0.5
        // and goes to formatDecimal. A negative value such as -3.5 leaves -0.5 and also takes the
        // decimal path. toInt saturates at the Int limits, so a yf outside that range leaves a
        // nonzero difference and is formatted as a decimal.
        if(yf - yf.toInt() == 0.0){  // 小数点后为0
            soure.append(BaseConfig.ConfigFormatter.formatValue(yf))
        }else{
            soure.append(BaseConfig.ConfigFormatter.formatDecimal(yf))
        }
        return soure.toString()
    }

    fun getDyfString() : String{
        // Always uses formatValue, even when dyf has a fractional part, unlike the whole-number
        // check in getQyfString.
        return BaseConfig.ConfigFormatter.formatValue(dyf)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WaybillFeedback30071Bean> = object : Parcelable.Creator<WaybillFeedback30071Bean> {
            override fun createFromParcel(source: Parcel): WaybillFeedback30071Bean? {
                // Delegates to the Parcel constructor, which defines the field order.
                return WaybillFeedback30071Bean(source)
            }

            override fun newArray(size: Int): Array<out WaybillFeedback30071Bean?>? {
                // Returns an array of the requested size that holds only nulls.
                return arrayOfNulls(size)
            }
        }

    }

}
