/*
 * Holds one waybill record as received from a service (it extends ServiceResultBean) and turns its
 * raw codes and amounts into display text. It implements Parcelable, so the Parcel constructor and
 * writeToParcel must keep the same field order, and CREATOR rebuilds instances through that
 * constructor. Label getters fall into two groups. Some format fields directly through
 * BaseConfig.ConfigFormatter, TimeStringUtils or string resources. Others look up CityModel rows
 * in the local LitePal database by the city ids zid and xid, running a fresh query on every access
 * and returning an empty string when no row matches.
 */
package com.ixsara.basic.model.waybill

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.R
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.utils.TimeStringUtils
import org.litepal.LitePal

/**
 * Declared open, so subclasses can override loadingTypeDec; getCtClInfo builds its own te label
 * and does not go through that override.
 */
open class Waybill30017Bean : ServiceResultBean,Parcelable{
    /**
     * xct and zct are declared first but are the last two values in the parcel; only the read and
     * write order counts for parceling, not where a field is declared.
     */
    var xct:String?= null
    var zct:String?= null

    /**
     * wid is the only Long in the parcel, so it is paired with writeLong and readLong rather than
     * the Int calls used for the other numeric ids.
     */
    var wid: Long = 0
    var wcd:String ?= null
    var oid = 0
    var ocd:String ?= null
    //新建时间
    var ttd = 0
    //提交抢单时间
    var btd = 0
    //开始运输时间
    var dtd = 0
    //运单状态
    var st = 0
    //装车类型 0-5
    var te = 0
    //佣金支付方式 1-2
    var pte = 0
    //配送类型
    var zxte = 0
    //起运城市
    var zid:String ?= null
    //目标城市
    var xid:String ?= null
    //配送地址
    var dis:String ?= null
    //货物名称
    var on:String ?= null
    //货物重量
    var dw = 0.0
    //货物体积
    var dv = 0.0
    //车主姓名
    var cn:String ?= null
    //车辆车挂匹配 1-2
    var cs = 0
    //罐车类型 1-10
    var ct = 0
    //罐车容量 1-9
    var cl = 0
    //运费
    var yf = 0.0
    //运费
    var pyf = 0.0
    //货物吨数
    var tn = 0.0
    //平台预付费管率
    var ptn = 0.0
    //保险费
    var ins = 0.0
    /**
     * Parceled directly after ins; no getter in this class reads it.
     */
    var pins = 0.0
    //佣金
    var opch = 0.0
    //到付运费
    var dyf = 0.0
    /**
     * Parceled directly after dyf; pdyfString formats it with the plain formatAmount path.
     */
    var pdyf = 0.0
    //平台公摊费
    var dch = 0.0
    /**
     * Parceled directly after dch; no getter in this class reads it.
     */
    var pdch = 0.0
    //货到付现运费
    var hdyf = 0.0
    //燃油费
    var oil = 0.0
    /**
     * Parceled directly after oil; no getter in this class reads it.
     */
    var poil = 0.0
    //创建时间
    var ctm:String ?= null
    //更新时间
    var utm:String ?= null
    //起运时间
    var qzte:String ?= null
    //签收时间
    var qxte:String ?= null
    //货车电话
    var tne:String ?= null
    //车挂名称
    var tmg:String ?= null
    //车挂车牌
    var tph:String ?= null
    //司机姓名
    var cne:String ?= null
    //罐车名称
    var cmg:String ?= null
    //罐车车牌
    var cph:String ?= null
    //当前申货（暂无用）
    var ishs = 0
    //是否处于到付中 0-1
    var isdy = 0
    //是否正在找车 0-1
    var isds = 0
    //是否开启保险 0-1
    var iste = 0
    //是否正在到付 0-1
    var isde = 0
    /**
     * dsg and csg travel as nullable strings between isde and mgdr in the parcel order.
     */
    var dsg:String ?= null
    var csg:String ?= null
    //平台佣金费率
    var mgdr = 0.0
    //订单超时时间
    var wt = 0
    //运输信息 0-2
    var btp = 0
    //未完成运费
    var wrt = 0.0

    /**
     * Returns 0 because the parcel carries only primitives and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Leaves every field at its declared default: null strings, 0 ints and 0.0 doubles.
     */
    constructor() : super()

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later value.
     */
    constructor(source: Parcel) : super(){
        // Only this class's own fields are read; anything held by ServiceResultBean stays as its
        // no-arg constructor leaves it.
        this.wid = source.readLong()
        this.wcd = source.readString()
        this.oid = source.readInt()
        this.ocd = source.readString()
        this.ttd = source.readInt()
        this.btd = source.readInt()
        this.dtd = source.readInt()
        this.st = source.readInt()
        this.te = source.readInt()
        this.pte = source.readInt()
        this.zxte = source.readInt()
        this.zid = source.readString()
        this.xid = source.readString()
        this.dis = source.readString()
        this.on = source.readString()
        this.dw = source.readDouble()
        this.dv = source.readDouble()
        this.cn = source.readString()
        this.cs = source.readInt()
        this.ct = source.readInt()
        this.cl = source.readInt()
        this.yf = source.readDouble()
        this.pyf = source.readDouble()
        this.tn = source.readDouble()
        this.ptn = source.readDouble()
        this.ins = source.readDouble()
        this.pins = source.readDouble()
        this.opch = source.readDouble()
        this.dyf = source.readDouble()
        this.pdyf = source.readDouble()
        this.dch = source.readDouble()
        this.pdch = source.readDouble()
        this.hdyf = source.readDouble()
        this.oil = source.readDouble()
        this.poil = source.readDouble()
        this.ctm = source.readString()
        this.utm = source.readString()
        this.qzte = source.readString()
        this.qxte = source.readString()
        this.tne = source.readString()
        this.tmg = source.readString()
        this.tph = source.readString()
        this.cne = source.readString()
        this.cmg = source.readString()
        this.cph = source.readString()
        this.ishs = source.readInt()
        this.isdy = source.readInt()
        this.isds = source.readInt()
        this.iste = source.readInt()
        this.isde = source.readInt()
        this.dsg = source.readString()
        this.csg = source.readString()
        this.mgdr = source.readDouble()
        this.wt = source.readInt()
        this.btp = source.readInt()
        this.wrt = source.readDouble()
        this.xct = source.readString()
        this.zct = source.readString()
    }

    /**
     * flags is not consulted. writeString accepts null and readString returns null for it, so
     * every nullable String field survives a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(wid)
        dest.writeString(wcd)
        dest.writeInt(oid)
        dest.writeString(ocd)
        dest.writeInt(ttd)
        dest.writeInt(btd)
        dest.writeInt(dtd)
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
        dest.writeDouble(pyf)
        dest.writeDouble(tn)
        dest.writeDouble(ptn)
        dest.writeDouble(ins)
        dest.writeDouble(pins)
        dest.writeDouble(opch)
        dest.writeDouble(dyf)
        dest.writeDouble(pdyf)
        dest.writeDouble(dch)
        dest.writeDouble(pdch)
        dest.writeDouble(hdyf)
        dest.writeDouble(oil)
        dest.writeDouble(poil)
        dest.writeString(ctm)
        dest.writeString(utm)
        dest.writeString(qzte)
        dest.writeString(qxte)
        dest.writeString(tne)
        dest.writeString(tmg)
        dest.writeString(tph)
        dest.writeString(cne)
        dest.writeString(cmg)
        dest.writeString(cph)
        dest.writeInt(ishs)
        dest.writeInt(isdy)
        dest.writeInt(isds)
        dest.writeInt(iste)
        dest.writeInt(isde)
        dest.writeString(dsg)
        dest.writeString(csg)
        dest.writeDouble(mgdr)
        dest.writeInt(wt)
        dest.writeInt(btp)
        dest.writeDouble(wrt)
        dest.writeString(xct)
        dest.writeString(zct)
    }

    /**
     * Kotlin's String?.plus renders a null operand as the text "null". A null cne with cn "X"
     * therefore gives "null X".
     */
    val driverInfoBean: String
        get() = cne + " " + cn

    val yfString: String
        get() {
            val stringBuilder = StringBuilder()
            // Tests whether yf is whole by subtracting its truncated Int value. For example,
            // 1200.0 leaves 0.0 and goes to formatIntAmount, while 1200.5 leaves 0.5 and goes to
            // formatAmount. toInt saturates at Int.MAX_VALUE, so amounts beyond that range never
            // count as whole.
            if (yf - yf.toInt() == 0.0) {
                stringBuilder.append(BaseConfig.ConfigFormatter.formatIntAmount(yf))
            } else
                stringBuilder.append(BaseConfig.ConfigFormatter.formatAmount(yf))
            return stringBuilder.toString()
        }

    val pyfString: String
        get() {
            val stringBuilder = StringBuilder()
            // Uses the same whole-number test as yfString, applied to pyf.
            if (pyf - pyf.toInt() == 0.0) {
                stringBuilder.append(BaseConfig.ConfigFormatter.formatIntAmount(pyf))
            } else
                stringBuilder.append(BaseConfig.ConfigFormatter.formatAmount(pyf))
            return stringBuilder.toString()
        }

    val oilString: String
        get() {
            val stringBuilder = StringBuilder()
            // Uses the same whole-number test as yfString, applied to oil.
            if (oil - oil.toInt() == 0.0) {
                stringBuilder.append(BaseConfig.ConfigFormatter.formatIntAmount(oil))
            } else
                stringBuilder.append(BaseConfig.ConfigFormatter.formatAmount(oil))
            return stringBuilder.toString()
        }

    /**
     * Unlike yfString, this always uses formatAmount, even when the value is whole.
     */
    val pdyfString: String
        get() = BaseConfig.ConfigFormatter.formatAmount(pdyf)


    val dyfString: String
        get() = BaseConfig.ConfigFormatter.formatAmount(dyf)


    /**
     * Formats dch, the field commented as the platform shared fee, and not a field of its own.
     */
    val margeinFee: String
        get() = BaseConfig.ConfigFormatter.formatAmount(dch)

    //起始地到目的地
    fun getLocationInfo(flag :String?): String {
        // Runs two database queries, matching fId against zid and xid. The result is empty unless
        // both return a row, and only the first row of each is used. The join uses fMNameS, and a
        // null flag is inserted as the text "null".
        val list = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val list1 = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (list == null || list.size == 0)
            return ""
        return if (list1 == null || list1.size == 0)
            ""
            else {
            list[0].fMNameS + flag + list1[0].fMNameS
        }
    }
    //起始地到目的地
    fun getLocationInfoSamples(flag :String?): String {
        // Same lookups and empty-result rules as getLocationInfo, but it joins the fMName values
        // instead of fMNameS.
        val list = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val list1 = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (list == null || list.size == 0)
            return ""
        return if (list1 == null || list1.size == 0)
            ""
        else {
            list[0].fMName + flag + list1[0].fMName
        }
    }

    //起始地地址信息
    val startInfo: String
        get() {
            // Queries the database on each read. It returns the first matching row's fMName, or ""
            // when zid matches nothing.
            val list = LitePal.where("fId=?", zid).find(CityModel::class.java)
            val sb = StringBuilder()
            if (list == null || list.size == 0)
                return sb.toString()
            sb.append(list[0].fMName)

            return sb.toString()
        }

    //目的地地址信息
    val endInfo: String
        get() {
            // Mirrors startInfo, keyed by xid instead of zid.
            val list = LitePal.where("fId=?", xid).find(CityModel::class.java)
            val sb = StringBuilder()
            if (list == null || list.size == 0)
                return sb.toString()
            sb.append(list[0].fMName)
            return sb.toString()
        }

    //货物描述
    val goodsInfoDesc: String
        get() {
            val sb = StringBuilder()
            // A null `on` becomes "", so the result is never null.
            sb.append(on ?: "")
            return sb.toString()
        }

    //获取装车类型
    open val loadingTypeDec: String
        get() {
            val sb = StringBuilder()
            // Only te == 1 yields "整车". Every other value, including the default 0, yields "配货".
            if (te == 1){
                sb.append("整车")
            }else{
                sb.append("配货")
            }
            return sb.toString()
        }

    //获取货物时间和装车类型
    fun getGoodsTimeAndType(context:Context):String{
        val sb = StringBuilder()
        // zxte is a 1-based index into array_delivery_type, so it must lie between 1 and the array
        // length or the lookup throws. The result reads "<qzte as month-day time>/<delivery
        // type>/<payment label>", and the payment label is "平台预付" only when pte == 1.
        val types: Array<String> = context.resources.getStringArray(R.array.array_delivery_type)
        sb.append(TimeStringUtils.formatMonthDayTime(qzte)).append("/").append(types[zxte-1]).append("/")
        .append(if (pte == 1) "平台预付" else "货到付款")
        return sb.toString()
    }

    val goodsTime:String
        get() {
            // The "" + prefix turns whatever formatMonthDayTime returns into a String.
            return "" + TimeStringUtils.formatMonthDayTime(qzte)
        }

    //获取卸货信息
    fun getUnLoadGoodsInfo(context: Context?):String{
        val sb = StringBuilder()
        // The text depends on pte alone, using the same rule as the last segment of
        // getGoodsTimeAndType.
        sb.append(if (pte == 1) "平台预付" else "货到付款")
        return sb.toString()
    }

    val statusString: String
        get() = BaseConfig.ConfigFormatter.getStatusName(st)

    /**
     * Starts with the same te rule as loadingTypeDec but does not call it, so a subclass override
     * of loadingTypeDec does not change this text.
     */
    fun getCtClInfo(context: Context): String {
        val sb = StringBuilder()
        if (te == 1){
            sb.append("整车")
        }else{
            sb.append("配货")
        }
        // A ct or cl of 0 counts as unset and drops that segment, e.g. "整车 | <car type>" when cl
        // is 0.
        if (ct != 0)
            sb.append(" ").append("|").append(" ").append(BaseConfig.ConfigFormatter.getCarTypeName(context, ct))
        if (cl != 0)
            sb.append(" ").append("|").append(" ").append(BaseConfig.ConfigFormatter.getCarLengthName(context, cl))

        return sb.toString()
    }

    /**
     * Has no zero checks, unlike getCtClInfo, so both segments are always joined with " | ", even
     * when ct or cl is 0.
     */
    fun getCtClInfoWithoutCars(context: Context): String = BaseConfig.ConfigFormatter.getCarTypeName(context, ct)+" | "+BaseConfig.ConfigFormatter.getCarLengthName(context, cl)

    val goodsDW: String
        get() {
            val sb = StringBuilder()
            // A zero value counts as absent. For example, dw 10.5 with dv 20.0 gives "10.5吨
            // 20.0方", and both zero give "". Doubles print through toString, so 20 shows as
            // "20.0".
            if (dw != 0.0 && dv != 0.0) {
                sb.append(dw).append("吨").append(" ").append(dv).append("方")
            } else if (dw != 0.0) {
                sb.append(dw).append("吨")
            } else if (dv != 0.0) {
                sb.append(dv).append("方")
            }
            return sb.toString()
        }

    val goodsDWWithoutPrefix: String
        get() {
            val sb = StringBuilder()
            if (dw != 0.0 && dv != 0.0) {
                // Differs from goodsDW only in spacing: "吨 " plus " " puts two spaces between the
                // parts, as in "10.5吨  20.0方".
                sb.append(dw).append("吨 ").append(" ").append(dv).append("方")
            } else if (dw != 0.0) {
                sb.append(dw).append("吨")
            } else if (dv != 0.0) {
                sb.append(dv).append("方")
            }
            return sb.toString()
        }

    val startLocationInfo: String
        get() {
            // Returns the first matching row's fMNameS for zid, or "" when there is no match; it
            // runs a query on each read.
            val list = LitePal.where("fId=?", zid).find(CityModel::class.java)
            var sb = StringBuilder()
            if (list == null || list.size == 0)
                return sb.toString()
            sb.append(list[0].fMNameS)
            return sb.toString()
        }

    val endLocationInfo: String
        get() {
            // Same as startLocationInfo, keyed by xid.
            val list = LitePal.where("fId=?", xid).find(CityModel::class.java)
            val sb = StringBuilder()
            if (list == null || list.size == 0)
                return sb.toString()
            sb.append(list[0].fMNameS)
            return sb.toString()
        }

    val startLocationInfoSample: String
        get() {
            // Uses CityModel.getSampleNames() of the first row matching zid; returns "" when there
            // is no match.
            val list = LitePal.where("fId=?", zid).find(CityModel::class.java)
            val sb = StringBuilder()
            if (list == null || list.size == 0)
                return sb.toString()
            sb.append(list[0].getSampleNames())
            return sb.toString()
        }

    val endLocationInfoSample: String
        get() {
            // Same as startLocationInfoSample, keyed by xid.
            val list = LitePal.where("fId=?", xid).find(CityModel::class.java)
            val sb = StringBuilder()
            if (list == null || list.size == 0)
                return sb.toString()
            sb.append(list[0].getSampleNames())
            return sb.toString()
        }

    val startCity: String
        get() {
            // Uses CityModel.getCity() of the first row matching zid; returns "" when there is no
            // match.
            val list = LitePal.where("fId=?", zid).find(CityModel::class.java)
            var sb = StringBuilder()
            if (list == null || list.size == 0)
                return sb.toString()
            sb.append(list[0].getCity())
            return sb.toString()
        }
    val endCity: String
        get() {
            // Same as startCity, keyed by xid.
            val list = LitePal.where("fId=?", xid).find(CityModel::class.java)
            var sb = StringBuilder()
            if (list == null || list.size == 0)
                return sb.toString()
            sb.append(list[0].getCity())
            return sb.toString()
        }

    val driverString :String
        get() {
            val sb = StringBuilder()
            // A null or empty cne gives "师傅" alone. Otherwise only its first UTF-16 unit is kept,
            // so "AB" gives "A师傅".
            if (cne == null || cne!!.isEmpty()){
                sb.append("师傅")
            }else {
                sb.append(cne?.substring(0,1)).append("师傅")
            }
            return sb.toString()
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Waybill30017Bean> = object : Parcelable.Creator<Waybill30017Bean> {
            // Delegates to the Parcel constructor, so it inherits that constructor's order
            // dependency on writeToParcel.
            override fun createFromParcel(source: Parcel): Waybill30017Bean = Waybill30017Bean(source)
            // Returns an array filled with nulls; the framework fills in the elements afterwards.
            override fun newArray(size: Int): Array<Waybill30017Bean?> = arrayOfNulls(size)
        }
    }
}
