/*
 * A Parcelable bean holding one long ID, integer status and type codes, and nullable text fields,
 * all inherited from ServiceResultBean. It is copied across a Parcel field by field: writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Two helper methods turn the ct and cl codes into display text
 * through BaseConfig.ConfigFormatter.
 */
package com.ixsara.basic.model.order

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.ServiceResultBean

//TYPE_PLATFORM_DRIVER_30073
class PlatformDriver30073Bean : ServiceResultBean, Parcelable {

    var tid: Long = 0L//事务ID
    var st = 0//授权状态 0无 1 审核中 2成功 3失败
    var cst = 0//车辆认证状态 0 无 1审核中 2成功 3失败
    var vst = 0//货主认证 0无 1审核中 2成功 3失败
    var sst = 0//(1.空闲中 2. 拉货中 8违规冻结)司机认证状态
    var ne: String? = null//昵称
    var idc: String? = null//身份证号
    var cu: String? = null//城市名称
    var cb: String? = null//城市代码
    var cv: String? = null//联系人
    var ucu: String? = null//货主姓名
    var uimg: String? = null//用户头像
    var wxmg: String? = null//微信二维码
    var tm: String? = null//时间(2月)
    var xpcf: String? = null//行驶证正面
    var xpcb: String? = null//行驶证反面
    /**
     * ------------ CarInfo ------------
     */
    var cn: String? = null//车牌号
    /**
     * ct is passed as the key to getCarTypeName in both text helpers below.
     */
    var ct = 0//车类型车辆类型 自卸 龙门 单车
    /**
     * cl is passed as the key to getCarLengthName, so it resolves as a length name even though the
     * existing comment calls it tonnage.
     */
    var cl = 0//车辆吨位 车辆型号
    var ctds: String? = null//车身长98
    var cc: String? = null//车辆颜色61
    var oil: String? = null//车辆燃油类型
    var vin: String? = null//车辆vin码8089
    var cwn: String? = null//自重 5" //整备质量
    var cad: String? = null//装货地址
    var ws: String? = null//0停运 1空闲 2拉货中 8冻结
    var wl: String? = null//最新定位
    var rpc: String? = null//拉货线路 省 137
    var rne: String? = null//拉货线路 区域
    var rcd: String? = null//拉货线路 区域编码
    var rop: String? = null//是否开启
    var cpc: String? = null//拉货区域
    var ctm: String? = null//拉货时长
    var ph: String? = null//手机号


    /**
     * Reads values in exactly the order writeToParcel writes them. If one read is added, dropped
     * or changed in type without the matching write, every later field is rebuilt from the wrong
     * bytes.
     */
    constructor(source: Parcel) : super() {
        this.tid = source.readLong()
        this.st = source.readInt()
        this.cst = source.readInt()
        this.vst = source.readInt()
        this.sst = source.readInt()
        // readString returns null where writeString wrote null, so the nullable text fields
        // survive the round trip.
        this.ne = source.readString()
        this.idc = source.readString()
        this.cu = source.readString()
        this.cb = source.readString()
        this.cv = source.readString()
        this.ucu = source.readString()
        this.uimg = source.readString()
        this.wxmg = source.readString()
        this.tm = source.readString()
        this.xpcf = source.readString()
        this.xpcb = source.readString()
        this.cn = source.readString()
        this.ct = source.readInt()
        this.cl = source.readInt()
        this.ctds = source.readString()
        this.cc = source.readString()
        this.oil = source.readString()
        this.vin = source.readString()
        this.cwn = source.readString()
        this.cad = source.readString()
        this.ws = source.readString()
        this.wl = source.readString()
        this.rpc = source.readString()
        this.rne = source.readString()
        this.rcd = source.readString()
        this.rop = source.readString()
        this.cpc = source.readString()
        this.ctm = source.readString()
        this.ph = source.readString()
    }

    /**
     * The context!! assertion throws NullPointerException when context is null, even though the
     * parameter is nullable. The result is the type name and the length name joined by a single
     * space.
     */
    fun getCtClInfo(context: Context?): String {
        val typeName = BaseConfig.ConfigFormatter.getCarTypeName(context!!, ct)
        val lengthValue = BaseConfig.ConfigFormatter.getCarLengthName(context, cl)
        return "$typeName $lengthValue"
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order is one Long, four Ints, twelve Strings, two Ints, then fifteen Strings. The
     * constructor must mirror this order exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(tid)
        writeInt(st)
        writeInt(cst)
        writeInt(vst)
        writeInt(sst)
        writeString(ne)
        writeString(idc)
        writeString(cu)
        writeString(cb)
        writeString(cv)
        writeString(ucu)
        writeString(uimg)
        writeString(wxmg)
        writeString(tm)
        writeString(xpcf)
        writeString(xpcb)
        writeString(cn)
        writeInt(ct)
        writeInt(cl)
        writeString(ctds)
        writeString(cc)
        writeString(oil)
        writeString(vin)
        writeString(cwn)
        writeString(cad)
        writeString(ws)
        writeString(wl)
        writeString(rpc)
        writeString(rne)
        writeString(rcd)
        writeString(rop)
        writeString(cpc)
        writeString(ctm)
        writeString(ph)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformDriver30073Bean> = object : Parcelable.Creator<PlatformDriver30073Bean> {
            override fun createFromParcel(source: Parcel): PlatformDriver30073Bean = PlatformDriver30073Bean(source)
            // Returns an array of nulls of the requested size; the framework fills the slots
            // itself.
            override fun newArray(size: Int): Array<PlatformDriver30073Bean?> = arrayOfNulls(size)
        }
    }

    /**
     * Builds the same text as getCtClInfo, but takes a non-null Context and puts " | " between the
     * type name and the length name.
     */
    fun getCtClInfoWithoutCars(context: Context): String {
        val carType = BaseConfig.ConfigFormatter.getCarTypeName(context, ct)
        val carLength = BaseConfig.ConfigFormatter.getCarLengthName(context, cl)
        return "$carType | $carLength"
    }
}
