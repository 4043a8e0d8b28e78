/*
 * Holds one order's detail fields, filled in as a ServiceResultBean subclass, and carries them
 * between Android components through Parcelable. The init block and writeToParcel must walk the
 * fields in the same fixed order, and CREATOR ties the two together. The remaining methods only
 * read these fields. They build display strings, look up place names for zid and xid in the
 * LitePal CityModel table, and copy the fields into a CreateBelbeNorBean through changeToCreate.
 */
package com.ixsara.basic.model.history

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.R
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.utils.TimeStringUtils
import kotlin.jvm.JvmField
import org.litepal.LitePal

/**
 * 31010 运单详情
 */

class OrderHistory31010Bean(parcel: Parcel) : ServiceResultBean(),Parcelable{

    /**
     * Nullable, and read back with a plain readString, so a null value survives a parcel round
     * trip.
     */
    var td: String? = null
    /**
     * Written with writeLong and read with readLong. Both sides must use the long variants, or
     * every later field shifts. changeToCreate copies it unchanged.
     */
    var oid:Long = 0
    //订单号
    var ocd:String = ""
    //运单id
    var tid:Int = 0
    //车数
    var tte:Int = 0
    //状态
    var st:Int = 0
    //起始地id
    var zid:String = ""
    //目的地id
    var xid:String = ""
    var xct:String = ""
    //货名
    var on:String = ""
    //装载方式 1整车
    var te:Int = 0
    var pte:Int = 0
    //配送模式，从1开始对应 array_delivery_type 中的一项
    var zxte:Int = 0
    //车型
    var ct:String? = null
    //车长
    var cl:String? = null
    //货物重量
    var dw:String? = null
    //货物体积
    var  dv:String? = null
    //装载时间，多个时间以逗号分隔
    var  zdy:String = ""
    //货物分类
    var  zte:String = ""
    //起运费
    var  qyf:String? = null
    //运距
    var  dis:String = ""
    //装货详细地址
    var  zad:String = ""
    //卸货详细地址
    var  xad:String = ""
    //联系人名
    var  ctm:String = ""
    //约车时间
    var  atm:String = ""
    //联系人公司
    var  utm:String = ""
    //货源图片
    var pic:String = ""
    //总件数
    var  tne:String = ""
    //收货人
    var fhr:String = ""
    //收货人电话
    var  shr:String = ""
    //订单配送码
    var  odc:String = ""
    //订单备注
    var  dc:String = ""
    //起始地址详细
    var  zadp:String = ""
    //目的地详细
    var  xadp:String = ""
    /**
     * Nullable, but changeToCreate parses it with Integer.valueOf, so it must hold decimal digits
     * before that method is called.
     */
    var yft: String? = null

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on only one side shifts every later value.
     */
    init {
        // Nullable fields take readString as is, and non-null String fields add toString(). On a
        // null string that call returns the four-character text "null", not an empty string.
        td = parcel.readString()
        oid = parcel.readLong()
        ocd = parcel.readString().toString()
        tid = parcel.readInt()
        tte = parcel.readInt()
        st = parcel.readInt()
        zid = parcel.readString().toString()
        xid = parcel.readString().toString()
        xct = parcel.readString().toString()
        on = parcel.readString().toString()
        te = parcel.readInt()
        pte = parcel.readInt()
        zxte = parcel.readInt()
        ct = parcel.readString()
        cl = parcel.readString()
        dw = parcel.readString()
        dv = parcel.readString()
        zdy = parcel.readString().toString()
        zte = parcel.readString().toString()
        qyf = parcel.readString()
        dis = parcel.readString().toString()
        zad = parcel.readString().toString()
        xad = parcel.readString().toString()
        ctm = parcel.readString().toString()
        atm = parcel.readString().toString()
        utm = parcel.readString().toString()
        pic = parcel.readString().toString()
        tne = parcel.readString().toString()
        fhr = parcel.readString().toString()
        shr = parcel.readString().toString()
        odc = parcel.readString().toString()
        dc = parcel.readString().toString()
        zadp = parcel.readString().toString()
        xadp = parcel.readString().toString()
        yft = parcel.readString()
    }


    /**
     * writeString accepts null, so the nullable fields need no guard here. The order of writes
     * must stay identical to the reads in init.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(td)
        dest.writeLong(oid)
        dest.writeString(ocd)
        dest.writeInt(tid)
        dest.writeInt(tte)
        dest.writeInt(st)
        dest.writeString(zid)
        dest.writeString(xid)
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
        dest.writeString(zad)
        dest.writeString(xad)
        dest.writeString(ctm)
        dest.writeString(atm)
        dest.writeString(utm)
        dest.writeString(pic)
        dest.writeString(tne)
        dest.writeString(fhr)
        dest.writeString(shr)
        dest.writeString(odc)
        dest.writeString(dc)
        dest.writeString(zadp)
        dest.writeString(xadp)
        dest.writeString(yft)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderHistory31010Bean> {
            override fun createFromParcel(parcel: Parcel): OrderHistory31010Bean {
                return OrderHistory31010Bean(parcel)
            }

            // Returns an all-null array of the requested size; the framework fills in the slots.
            override fun newArray(size: Int): Array<OrderHistory31010Bean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 重新布成传递的是地址ID  这边要根据Id 重新组合地址数据
     */
    fun getLocationInfo(flag:String?):String {

        // Each query matches CityModel rows whose fId equals the id, and only the first match is
        // used. If either side has no row, the method returns "" rather than half a route. With
        // flag "-", it returns start name + "-" + end name. A null flag is appended by
        // StringBuilder as the text "null".
        val startLocation = LitePal.where("fId=?", zid).find(CityModel::class.java)
        val endLocation = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if(startLocation.size == 0 || endLocation.size==0){
            return ""
        }
        var result = StringBuilder().append(startLocation[0].fMNameS).append(flag).append(endLocation[0].fMNameS)
        return  result.toString()
    }

    /**
     * 重新布成传递的是地址ID  这边要根据Id 重新组合地址数据
     */
    fun getStartLocationInfo():String {

        // Same lookup as getLocationInfo for the start id only. It returns "" when no row matches.
        val startLocation = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if(startLocation.size == 0){
            return ""
        }
        var result = StringBuilder().append(startLocation[0].fMNameS)
        return  result.toString()
    }

    /**
     * 重新布成传递的是地址ID  这边要根据Id 重新组合地址数据
     */
    fun getEndLocationInfo():String {

        // Same lookup for the destination id only. It returns "" when no row matches.
        val endLocation = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if(endLocation.size == 0){
            return ""
        }
        var result = StringBuilder().append(endLocation[0].fMNameS)
        return  result.toString()
    }

    /**
     * 重新布成传递的是地址ID  这边要根据Id 重新组合地址数据
     */
    fun getStartLocationInfoSample():String {

        // Same zid lookup, but appends getSampleNames() of the first row instead of fMNameS.
        val startLocation = LitePal.where("fId=?", zid).find(CityModel::class.java)
        if(startLocation.size == 0){
            return ""
        }
        var result = StringBuilder().append(startLocation[0].getSampleNames())
        return  result.toString()
    }

    /**
     * 重新布成传递的是地址ID  这边要根据Id 重新组合地址数据
     */
    fun getEndLocationInfoSample():String {

        // Same xid lookup, but appends getSampleNames() of the first row instead of fMNameS.
        val endLocation = LitePal.where("fId=?", xid).find(CityModel::class.java)
        if(endLocation.size == 0){
            return ""
        }
        var result = StringBuilder().append(endLocation[0].getSampleNames())
        return  result.toString()
    }

    /**
     * 起运费
     */
    fun getQyfString():String{
        val result = StringBuilder()
        if (qyf?.isNotEmpty() == true) {
            result.append(BaseConfig.formatPrice(qyf!!.toDouble()))
        }
        return result.toString()
    }

    /**
     * 货物信息描述
     */
    fun getGoodsInfoDesc():String {
        val result = StringBuilder().append(on)
        return  result.toString()
    }

    /**
     * 装载方式+配送 整车 普通货车
     */
    fun getLoadingTypeDec(context:Context):String{
        val result = StringBuilder()
        // Only te == 1 counts as 整车. Every other value, including the default 0, gives 配货.
        if (te == 1)
            result.append("整车")
        else
            result.append("配货")
        result.append(" ")
        val allDeliveryTypeArray = context.resources.getStringArray(R.array.array_delivery_type)
        // zxte is 1-based: zxte 1 selects element 0. It must lie between 1 and the array length,
        // or the index is out of bounds.
        result.append(
            allDeliveryTypeArray[zxte-1]
        )
        return result.toString()
    }

    /**
     * 装载方式，不含配送模式
     */
    fun getLoadingTypeDec():String{
        val result = StringBuilder()
        if (te == 1)
            result.append("整车")
        else
            result.append("配货")
        return result.toString()
    }

    /**
     * 装货时间/配送方式
     */
    fun getGoodsTimeAndType(context:Context):String {
        val result = StringBuilder()
        var allDeliveryArray = context.resources.getStringArray(R.array.array_delivery_type)
        // For "03/26,03/27", each part becomes "03月26日" and "03月27日", and the parts are joined
        // with no separator into "03月26日03月27日" before formatting. A value without a comma skips
        // the 月/日 rewrite and goes to formatMonthDayTime unchanged.
        if (this.zdy.contains(",")) {
            var timeNodes = this.zdy.split(",")
            var timerResult = StringBuilder()
            for (item in timeNodes) {
                //03/26 格式测试
                var nodeString = item.replace("/","月")
                nodeString += "日"
                timerResult.append(nodeString)
            }
            result.append(TimeStringUtils.formatMonthDayTime(timerResult.toString()))
        }
        else {
            result.append(TimeStringUtils.formatMonthDayTime(zdy))
        }
        result.append("/")
        // Same 1-based lookup as getLoadingTypeDec, joined after a "/".
        result.append(allDeliveryArray[zxte-1])
        return result.toString()
    }

    /**
     * 装货时间
     */
    fun getGoodsTime():String {
        val result = StringBuilder()
        // Same time formatting as getGoodsTimeAndType, without the "/" and delivery suffix.
        if (this.zdy.contains(",")) {
            var timeNodes = this.zdy.split(",")
            var timerResult = StringBuilder()
            for (item in timeNodes) {
                //03/26 格式测试
                var nodeString = item.replace("/","月")
                nodeString += "日"
                timerResult.append(nodeString)
            }
            result.append(TimeStringUtils.formatMonthDayTime(timerResult.toString()))
        }
        else {
            result.append(TimeStringUtils.formatMonthDayTime(zdy))
        }
        return result.toString()
    }

    /**
     * 状态文字
     */
    fun getStatusString():String{
        // BaseConfig.getStatusName maps the numeric status code to its text.
        return BaseConfig.getStatusName(st)
    }

    /**
     * 整车 平板车 4.5米
     */
    fun getCtClInfo():String {
        val result = StringBuilder()
        // With te=1, ct "平板车" and cl "4.5米", the result is "整车 平板车 4.5米". A null ct drops both the
        // name and its trailing space.
        if (te == 1)
            result.append("整车")
        else
            result.append("配货")
        result.append(" ")
        if (this.ct != null) {
            result.append(this.ct)
            result.append(" ")
        }
        if (this.cl != null)
            result.append(this.cl)
        return result.toString()
    }

    /**
     * 平板车 | 4.5米 不要整车字样
     */
    fun getCtClInfoWithType():String {
        val result = StringBuilder()
        // The " | " separator is added only together with ct. Only cl "4.5米" gives "4.5米", and
        // both give "平板车 | 4.5米".
        if (this.ct != null) {
            result.append(this.ct)
            result.append(" ")
            result.append("|")
            result.append(" ")
        }
        if (this.cl != null)
            result.append(this.cl)
        return result.toString()
    }

    /**
     * 货物重量 体积
     */
    fun getGoodsDW():String {
        val result = StringBuilder()
        // Empty strings are treated like null. Each present value gets a leading " | ": dw "10"
        // and dv "20" give " | 10吨 | 20方", one value gives " | 10吨", and neither gives "".
        if (this.dw?.isNotEmpty() == true && this.dv?.isNotEmpty() == true){
            result.append(" ")
            result.append("|")
            result.append(" ")
            result.append(this.dw)
            result.append("吨")
            result.append(" ")
            result.append("|")
            result.append(" ")
            result.append(this.dv)
            result.append("方")
            return result.toString()
        }
        else if (this.dw?.isNotEmpty() == true){
            result.append(" ")
            result.append("|")
            result.append(" ")
            result.append(this.dw)
            result.append("吨")
        }
        else if (this.dv?.isNotEmpty() == true){
            result.append(" ")
            result.append("|")
            result.append(" ")
            result.append(this.dv)
            result.append("方")
        }
        return result.toString()
    }


    /**
     * 转换为创建货源的数据
     */
    fun changeToCreate():CreateBelbeNorBean {
        // A new bean is filled field by field. qyf goes in as the formatted price from
        // getQyfString, not the raw text. This bean's fhr lands in shr and its shr lands in shrp.
        var originData = CreateBelbeNorBean()
        originData.oid = oid
        originData.te = te
        originData.on = on
        originData.pte = pte
        originData.zxte = zxte
        originData.ct = ct
        originData.cl = cl
        originData.dw = dw
        originData.dv = dv
        originData.zdy = zdy
        originData.zte = zte
        originData.qyf = getQyfString()
        originData.yft = Integer.valueOf(yft).toInt()
        originData.dis = dis.toDouble()
        originData.zid = zid
        originData.zad = zad
        originData.xid = xid
        originData.xad = xad
        originData.shr = fhr
        originData.shrp = shr
        originData.odc = odc
        originData.dc = dc
        originData.dis = dis.toDouble()

        return originData
    }

}
