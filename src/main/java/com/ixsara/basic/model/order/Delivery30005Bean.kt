/*
 * Holds one delivery order returned by a service call and turns its fields into display text. The
 * bean moves between Android components as a Parcelable: the Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. changeToCreate copies the cargo, route and price
 * fields into a CreateBelbeNorBean and parses the price text into numbers on the way. The text
 * getters join fields with fixed labels. The city getters look up CityModel rows in the local
 * LitePal database by the loading and unloading city ids each time they are read.
 */
package com.ixsara.basic.model.order

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.R
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.history.CreateBelbeNorBean
import com.ixsara.basic.utils.TimeStringUtils
import kotlin.jvm.JvmField
import org.litepal.LitePal

/**
 * Extends ServiceResultBean and implements Parcelable so it can be placed in an Intent or Bundle.
 * Every stored property below is mutable and starts at 0, 0.0 or null.
 */
class Delivery30005Bean : ServiceResultBean, Parcelable {
    /**
     * Rebuilds a bean written by writeToParcel. Each read must match the type and position of the
     * matching write, so adding or reordering a field means changing both methods together;
     * otherwise later values are read from the wrong bytes.
     */
    constructor(parcelable: Parcel) : super() {
        tid = parcelable.readInt()
        oid = parcelable.readInt()
        ocd = parcelable.readString()
        tte = parcelable.readInt()
        st = parcelable.readInt()
        zid = parcelable.readString()
        xid = parcelable.readString()
        zct = parcelable.readString()
        xct = parcelable.readString()
        on = parcelable.readString()
        te = parcelable.readInt()
        pte = parcelable.readInt()
        zxte = parcelable.readInt()
        ct = parcelable.readString()
        cl = parcelable.readString()
        dw = parcelable.readString()
        dv = parcelable.readString()
        zdy = parcelable.readString()
        zte = parcelable.readString()
        qyf = parcelable.readString()
        dis = parcelable.readString()
        tne = parcelable.readString()
        tph = parcelable.readString()
        bne = parcelable.readString()
        bph = parcelable.readString()
        ctm = parcelable.readString()
        atm = parcelable.readString()
        utm = parcelable.readString()
        drne = parcelable.readString()
        drph = parcelable.readString()
        cn = parcelable.readString()
        zadp = parcelable.readString()
        xadp = parcelable.readString()
        cdc = parcelable.readString()
        pic = parcelable.readString()
        qct = parcelable.readLong()
        qmx = parcelable.readDouble()
        qmn = parcelable.readDouble()
        gp = parcelable.readDouble()
    }

    /**任务id*/
    var tid:Int = 0
    /**订单id*/
    var oid:Int = 0
    /**始发城市code*/
    var ocd:String?=null
    /**共有车数*/
    var tte:Int = 0
    /**订单状态*/
    var st:Int = 0
    /**装货城市ID*/
    var zid:String?=null
    /**卸货城市ID*/
    var xid:String?=null
    /**装货城市*/
    var zct:String?=null
    /**卸货城市*/
    var xct:String?=null
    /**货物名称*/
    var on:String?=null
    /**装车方式 1整车 2配货*/
    var te:Int = 0
    /**包装方式 (1:散装 2:袋装 3:箱装 4:桶装)*/
    var pte:Int = 0
    /**装卸方式 1:不需要装卸车 2:装货装车 3:装货扛车*/
    var zxte:Int = 0
    /**车型*/
    var ct:String?=null
    /**车长*/
    var cl:String?=null
    /**货物重量*/
    var dw:String?=null
    /**货物体积*/
    var dv:String?=null
    /**装货日期*/
    var zdy:String?=null
    /**货物类型*/
    var zte:String?=null
    /**期望运费*/
    var qyf:String?=null
    /**预发金额*/
    var dis:String?=null
    /**司机姓名*/
    var tne:String?=null
    /**司机电话*/
    var tph:String?=null
    /**老板名字*/
    var bne:String?=null
    /**老板电话*/
    var bph:String?=null
    /**创建时间*/
    var ctm:String?=null
    /**到达时间*/
    var atm:String?=null
    /**更新时间*/
    var utm:String?=null
    /**调度姓名*/
    var drne:String?=null
    /**调度电话*/
    var drph:String?=null
    /**联系人*/
    var cn:String?=null
    /**装货详细地址*/
    var zadp:String?=null
    /**卸货详细地址*/
    var xadp:String?=null
    /**备注内容*/
    var cdc:String?=null
    /**图片url（全路径）*/
    var pic:String?=null

    /**开始报价时间*/
    var qct:Long = 0
    /**最大值*/
    var qmx:Double = 0.0
    /**最小值*/
    var qmn:Double = 0.0
    /**最终价格*/
    var gp:Double = 0.0

    /**
     * The write order here is the contract the Parcel constructor depends on. Strings are written
     * nullable, so a null field comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tid)
        dest.writeInt(oid)
        dest.writeString(ocd)
        dest.writeInt(tte)
        dest.writeInt(st)
        dest.writeString(zid)
        dest.writeString(xid)
        dest.writeString(zct)
        dest.writeString(xct)
        dest.writeString(on)
        dest.writeInt(te)
        dest.writeInt(pte)
        dest.writeInt(zxte)
        dest.writeString(ct)
        dest.writeString(cl)
        dest.writeString(dw)
        dest.writeString(dv)
        dest.writeString(zdy)
        dest.writeString(zte)
        dest.writeString(qyf)
        dest.writeString(dis)
        dest.writeString(tne)
        dest.writeString(tph)
        dest.writeString(bne)
        dest.writeString(bph)
        dest.writeString(ctm)
        dest.writeString(atm)
        dest.writeString(utm)
        dest.writeString(drne)
        dest.writeString(drph)
        dest.writeString(cn)
        dest.writeString(zadp)
        dest.writeString(xadp)
        dest.writeString(cdc)
        dest.writeString(pic)
        dest.writeLong(qct)
        dest.writeDouble(qmx)
        dest.writeDouble(qmn)
        dest.writeDouble(gp)
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special content
     * flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only cargo, route and price fields are copied. tid, st, the contact names and phones, and
     * the time fields are not set on the new bean here.
     */
    fun changeToCreate(): CreateBelbeNorBean {
        val createBelbeNorBean: CreateBelbeNorBean = CreateBelbeNorBean()
        // oid is widened from Int to Long for the target property.
        createBelbeNorBean.oid = oid.toLong()
        createBelbeNorBean.te = te
        createBelbeNorBean.on = on
        createBelbeNorBean.pte = pte//包装
        createBelbeNorBean.zxte = zxte//装卸
        createBelbeNorBean.ct = ct
        createBelbeNorBean.cl = cl
        createBelbeNorBean.dw = dw
        createBelbeNorBean.dv = dv
        createBelbeNorBean.zdy = zdy
        createBelbeNorBean.zte = zte
        createBelbeNorBean.qyf = qyf
        // qyf and dis may hold whole-number or decimal text such as "12.5". Null, empty or
        // unparsable text gives 0. qyf is copied both as text and as the integer yft, without
        // its fraction.
        createBelbeNorBean.yft = (qyf?.toDoubleOrNull() ?: 0.0).toInt()
        createBelbeNorBean.dis = dis?.toDoubleOrNull() ?: 0.0
        createBelbeNorBean.zid = zid
        createBelbeNorBean.xid = xid
        // The origin city code ocd is stored in the target's odc property.
        createBelbeNorBean.odc = ocd
        createBelbeNorBean.zadp = zadp
        createBelbeNorBean.xadp = xadp
        return createBelbeNorBean
    }

    val qyfString: String
        get() {
            val sb = StringBuilder()
            if (!qyf.isNullOrEmpty()){
                sb.append(BaseConfig.formatPrice(qyf!!.toDouble()))
            }
            return sb.toString()
        }

    /**
     * te of 1 gives "整车". Any other value, including 0 on a fresh bean, gives "配货".
     */
    val loadingTypeDec: String
        get() {
            val sb = StringBuilder()
            if (te == 1) {
                sb.append("整车")
            } else {
                sb.append("配货")
            }
            return sb.toString()
        }

    /**
     * Starts with the same loading-type label as loadingTypeDec, then appends vehicle type and
     * length, each after a space, when present. For example, te=1, ct="A", cl="B" gives "整车 A B",
     * and te=2 with only cl="B" gives "配货 B".
     */
    val ctClInfo: String
        get() {
            val sb = StringBuilder()
            if (te == 1) {
                sb.append("整车")
            } else {
                sb.append("配货")
            }
            if(!ct.isNullOrEmpty()){
                sb.append(" ")
                sb.append(ct)
            }
            if(!cl.isNullOrEmpty()){
                sb.append(" ")
                sb.append(cl)
            }
            return sb.toString()
        }

    /**
     * With both ct and cl it gives "A | B", with only one of them just that one, and with neither
     * "". In the else branch an empty ct falls through to cl, which is replaced by "" when null.
     */
    val ctClInfoWithoutCars: String
        get() {
            val sb = StringBuilder()
            if (!ct.isNullOrEmpty() && !cl.isNullOrEmpty()){
                sb.append(ct)
                sb.append(" ")
                sb.append("|")
                sb.append(" ")
                sb.append(cl)
            }else{
                if (ct.isNullOrEmpty()){
                    sb.append(cl ?: "")
                }else{
                    sb.append(ct)
                }
            }
            return sb.toString()
        }

    /**
     * Returns the cargo name, or "" when on is null.
     */
    val goodsInfoDesc: String
        get() {
            val sb = StringBuilder()
            sb.append(on ?: "")
            return sb.toString()
        }

    /**
     * Queries CityModel for rows whose fId equals zid and returns the first row's fMNameS, or ""
     * when nothing matches. Nothing is cached, so every read runs a database query.
     */
    val startLocationInfo: String
        get() {
            val sb = StringBuilder()
            val citys:MutableList<CityModel> = LitePal.where("fId=?", zid).find(CityModel::class.java)
            if (citys != null && citys.size != 0) {
                sb.append(citys.get(0).fMNameS)
            }
            return sb.toString()
        }

    /**
     * Joins the loading and unloading city names with flag between them: names "X" and "Y" with
     * flag "-" give "X-Y". If either id has no matching row, the result is "" rather than half a
     * route.
     */
    fun getLocationInfo(flag: String?) :String{
        val sb = StringBuilder()
        val citysStart:MutableList<CityModel> = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val citysEnd:MutableList<CityModel> = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if (citysStart != null && citysStart.size != 0 && citysEnd!=null && citysEnd.size!=0 ) {
            sb.append(citysStart.get(0).fMNameS+flag+citysEnd.get(0).fMNameS)
        }
        return sb.toString()
    }

    /**
     * Same lookup as startLocationInfo, but returns getSampleNames() of the first match instead of
     * fMNameS.
     */
    val startLocationInfoSample: String
        get() {
            val sb = StringBuilder()
            val citys:MutableList<CityModel> = LitePal.where("fId=?", zid).find(CityModel::class.java)
            if (citys != null && citys.size != 0) {
                sb.append(citys.get(0).getSampleNames())
            }
            return sb.toString()
        }

    /**
     * Unloading-city counterpart of startLocationInfo, keyed by xid, giving "" when no row
     * matches.
     */
    val endLocationInfo: String
        get() {
            val sb = StringBuilder()
            val citys:MutableList<CityModel> = LitePal.where("fId=?", xid).find(CityModel::class.java)
            if (citys != null && citys.size != 0) {
                sb.append(citys.get(0).fMNameS)
            }
            return sb.toString()
        }

    /**
     * Unloading-city counterpart of startLocationInfoSample, keyed by xid.
     */
    val endLocationInfoSample: String
        get() {
            val sb = StringBuilder()
            val citys:MutableList<CityModel> = LitePal.where("fId=?", xid).find(CityModel::class.java)
            if (citys != null && citys.size != 0) {
                sb.append(citys.get(0).getSampleNames())
            }
            return sb.toString()
        }

    /**
     * Gives the same text as startLocationInfoSample, from the same query on zid.
     */
    val startLocationInfoSamples: String
        get() {
            val sb = StringBuilder()
            val citys:MutableList<CityModel> = LitePal.where("fId=?", zid).find(CityModel::class.java)
            if (citys != null && citys.size != 0) {
                sb.append(citys.get(0).getSampleNames())
            }
            return sb.toString()
        }

    /**
     * Gives the same text as endLocationInfoSample, from the same query on xid.
     */
    val endLocationInfoSamples: String
        get() {
            val sb = StringBuilder()
            val citys:MutableList<CityModel> = LitePal.where("fId=?", xid).find(CityModel::class.java)
            if (citys != null && citys.size != 0) {
                sb.append(citys.get(0).getSampleNames())
            }
            return sb.toString()
        }

    /**
     * Builds the loading-date text, then "装货", a space and a handling-method label from the string
     * array R.array.array_delivery_type. zdy must be non-null, and zxte must lie between 1 and the
     * array size because it is used as a 1-based index.
     */
    fun getGoodsTimeAndType(context: Context): String {
        val sb = StringBuilder()
        val arrays: Array<String> = context.getResources().getStringArray(R.array.array_delivery_type)

        // A comma means several dates. Each piece has "/" turned into "月" and gets "日" appended,
        // so "3/5,3/6" becomes "3月5日3月6日" before TimeStringUtils.formatMonthDayTime receives it. A
        // single date is passed on unchanged.
        if (zdy!!.contains(",")) {
            val splict = zdy!!.split(",".toRegex()).toTypedArray()
            val sb2 = StringBuilder()
            for (i in splict) {
                sb2.append(i.replace("/", "月"))
                sb2.append("日")
            }
            sb.append(TimeStringUtils.formatMonthDayTime(sb2.toString()))
        } else {
            sb.append(TimeStringUtils.formatMonthDayTime(zdy))
        }
        sb.append("装货")
        sb.append(" ")
        // zxte 1 maps to index 0 and 2 to index 1, following the 1-based codes in the zxte field
        // comment.
        sb.append(arrays[zxte - 1])
        return sb.toString()
    }

    /**
     * Same date formatting as getGoodsTimeAndType but without the loading word or handling method,
     * and with the same non-null rule for zdy.
     */
    val goodsTime: String
        get() {
            val sb = StringBuilder()
            if (zdy!!.contains(",")) {
                val splict = zdy!!.split(",".toRegex()).toTypedArray()
                val sb2 = StringBuilder()
                for (i in splict) {
                    sb2.append(i.replace("/", "月"))
                    sb2.append("日")
                }
                sb.append(TimeStringUtils.formatMonthDayTime(sb2.toString()))
            } else {
                sb.append(TimeStringUtils.formatMonthDayTime(zdy))
            }
            return sb.toString()
        }

    /**
     * Returns weight and volume after a leading " | ". With dw="10" and dv="20" it gives " | 10吨
     * 20方", with only one of them " | 10吨" or " | 20方", and with neither "".
     */
    val goodsDW: String
        get() {
            val sb = StringBuilder()
            if (!dw.isNullOrEmpty() && !dv.isNullOrEmpty() ) {
                sb.append(" ")
                sb.append("|")
                sb.append(" ")
                sb.append(dw)
                sb.append("吨")
                sb.append(" ")
                sb.append(dv)
                sb.append("方")
            }else{
                // Here at most one of the two blocks can run, because the case where both are
                // present was handled above.
                if (!dw.isNullOrEmpty() ) {
                    sb.append(" ")
                    sb.append("|")
                    sb.append(" ")
                    sb.append(dw)
                    sb.append("吨")
                }
                if (!dv.isNullOrEmpty() ) {
                    sb.append(" ")
                    sb.append("|")
                    sb.append(" ")
                    sb.append(dv)
                    sb.append("方")
                }
            }

            return sb.toString()
        }

    /**
     * Maps the numeric order status st to its display name through BaseConfig.getStatusName.
     */
    val statusString: String
        get() = BaseConfig.getStatusName(st)

    companion object {
        // JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
        // framework looks for it when unparceling.
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery30005Bean> = object : Parcelable.Creator<Delivery30005Bean> {
            override fun createFromParcel(source: Parcel): Delivery30005Bean {
                return Delivery30005Bean(source)
            }

            // Returns an array of the requested size filled with null, for the framework to fill
            // when reading typed arrays.
            override fun newArray(size: Int): Array<Delivery30005Bean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
