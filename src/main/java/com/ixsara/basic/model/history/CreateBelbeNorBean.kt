/*
 * Holds the fields of a goods posting, which travels between Android components as a Parcelable
 * and goes out to the service as a ServiceRequestBean. Display helpers turn raw fields into text.
 * Place names come from LitePal queries on CityModel rows whose fId matches zid or xid. The load
 * label combines te with a string resource array indexed by zxte, and the weight and volume text
 * is parsed from dw and dv. writeToParcel and the parcel constructor share one field order, so a
 * field added to one must go into the other at the same position.
 */
package com.ixsara.basic.model.history

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.R
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.model.CityModel
import org.litepal.LitePal

class CreateBelbeNorBean() : ServiceRequestBean() , Parcelable{
    var tid = 0
    var id = 0
    var on: String? = null //类型名称
    var oid : Long= 0 // 类型ID
    var te = 0 //类型
    var pte = 0 //拼货类型
    var zxte = 1 // 装载类型
    var wt = 1
    var ct: String? = null //厢型
    var cl: String? = null //车长
    var dw: String? = null //总重量
    var dv: String? = null //总体积
    var zdy: String? = null //装载日期
    var zte: String? = null //装载时限
    var qyf: String? = null //期望运费
    var yft = 0

    var dis = 0.0 //运距

    //出发地
    var zid: String? = null
    var zadp: String? = null
    var zad: String? = null

    //目的地
    var xid: String? = null
    var xadp: String? = null
    var xad: String? = null

    //公司名称
    var com: String? = null

    //收货人
    var shr: String? = null

    //收货人电话
    var shrp: String? = null
    var fhr: String? = null //发货人*
    var fhrp: String? = null //发货人电话*
    var odc: String? = null
    var dc: String? = null
    var issv = 0  //是否为特殊货物 1特殊 2普通
    var ismf = 1  //服务费承担 1运费承担 2货主承担
    var ctm: String? =null  // 厢体名称一个逗号分隔的字符串id
    var cid = 0  //车型id
    var qty = 1  // 货物数量
    var isin = 0 //是否发布可议价 1是 2否
    var adps = ""
    var dsp = "CXYTH"
    var beloneUser : String?=null



    /**
     * Queries origin and destination cities by zid and xid and joins their fMNameS values with
     * region between them, so names A and B with region "-" give "A-B". If either lookup finds no
     * row, the result is an empty string.
     */
    fun getLocationInfo(region: String?): String {
        val sourcePosList = LitePal.where("fId=?",zid).find(CityModel::class.java)
        val desPosList = LitePal.where("fId=?",xid).find(CityModel::class.java)
        if (sourcePosList == null || sourcePosList.size == 0 || desPosList == null || desPosList.size==0) return ""
        return sourcePosList[0].fMNameS + region + desPosList[0].fMNameS
    }

    /**
     * @获取出发地区
     */
    fun getStartLocationInfo(): String {
        val sourcePosList = LitePal.where("fId=?",zid).find(CityModel::class.java)
        var locationInfo = ""
        // Only the first matching row is used, and no match leaves the result empty.
        if (sourcePosList != null && sourcePosList.size != 0 ) locationInfo += sourcePosList[0].fMNameS
        return locationInfo
    }

    /**
     * @获取结束地区
     */
    fun getEndLocationInfo(): String {
        val desPosList = LitePal.where("fId=?",xid).find(CityModel::class.java)
        var locationInfo = "";
        if (desPosList != null && desPosList.size != 0 ) locationInfo += desPosList[0].fMNameS
        return locationInfo
    }

    /**
     * @获取货物信息描述
     */
    fun getGoodsInfoDesc(): String {
        var desc = ""
        // A null on yields an empty description rather than the text "null".
        desc += on ?: ""
        return desc
    }

    /**
     * @获取装车装车类型描述
     */
    fun getLoadingTypeDec(context: Context): String {
        val builder = StringBuilder()
        // te 1 selects the full-truck label, and any other value, including the default 0, selects
        // the consolidated label.
        if (te == 1) {
            builder.append("整车")
        } else {
            builder.append("配货")
        }
        builder.append(" ")
        // The index is zxte minus one, so the default zxte 1 picks the first array entry; zxte
        // must lie between 1 and the array size.
        val zxteOption =context.resources.getStringArray(R.array.array_delivery_type)
        builder.append(zxteOption[zxte - 1])
        return builder.toString()
    }
    fun getGoodsTimeAndType() : String{
        return zdy+" ," + zxte
    }

    fun getCtClInfo() : String{
        val builder = StringBuilder()
        if (te == 1) {
            builder.append("整车")
        } else {
            builder.append("配货")
        }
        // Box type and length are each added after a space, and only when set.
        if (ct != null){
            builder.append(" ").append(ct)
        }
        if (cl != null){
            builder.append(" ").append(cl)
        }
        return builder.toString()
    }

    fun getGoodsDW(): String {
        var builder = StringBuilder()
        // A value containing a dash is read as a range and its part after the first dash is used,
        // so "2-5" gives 5.0; an empty string gives 0.0. Both dw and dv must be non-null here.
        val dwDouble = if (dw!!.contains("-"))  dw!!.split("-")[1].toDouble() else if (dw!!.isEmpty()) 0.0 else dw!!.toDouble()
        val dvDouble =  if (dv!!.contains("-"))  dv!!.split("-")[1].toDouble() else if (dv!!.isEmpty()) 0.0 else dv!!.toDouble()
        // Zero values are dropped: 5.0 and 0.0 give " 5.0吨", and both zero give an empty string.
        if (dwDouble != 0.0 && dvDouble != 0.0){
            builder.append(" ").append(dwDouble).append("吨").append(" ").append(dvDouble).append("方")
        }else  if (dwDouble != 0.0){
            builder.append(" ").append(dwDouble).append("吨")
        }else if (dvDouble != 0.0){
            builder.append(" ").append(dvDouble).append("方")
        }
        return builder.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the parcel layout that the parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(on)
        dest.writeLong(oid)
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
        dest.writeInt(yft)
        dest.writeDouble(dis)
        dest.writeString(zid)
        dest.writeString(zad)
        dest.writeString(xid)
        dest.writeString(xad)
        dest.writeString(com)
        dest.writeString(shr)
        dest.writeString(shrp)
        dest.writeString(fhr)
        dest.writeString(fhrp)
        dest.writeString(odc)
        dest.writeString(dc)
        dest.writeInt(issv)
        dest.writeString(ctm)
        dest.writeInt(cid)
        dest.writeInt(isin)
        dest.writeString(zadp)
        dest.writeString(xadp)

    }

    /**
     * Reads each field with the matching type, in exactly the order writeToParcel wrote it.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        on = parcel.readString()
        oid = parcel.readLong()
        te = parcel.readInt()
        pte = parcel.readInt()
        zxte = parcel.readInt()
        ct = parcel.readString()
        cl = parcel.readString()
        dw = parcel.readString()
        dv = parcel.readString()
        zdy = parcel.readString()
        zte = parcel.readString()
        qyf = parcel.readString()
        yft = parcel.readInt()
        dis = parcel.readDouble()
        zid = parcel.readString()
        zad = parcel.readString()
        xid = parcel.readString()
        xad = parcel.readString()
        com = parcel.readString()
        shr = parcel.readString()
        shrp = parcel.readString()
        fhr = parcel.readString()
        fhrp = parcel.readString()
        odc = parcel.readString()
        dc = parcel.readString()
        issv = parcel.readInt()
        ctm = parcel.readString()
        cid = parcel.readInt()
        isin = parcel.readInt()
        zadp = parcel.readString()
        xadp = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateBelbeNorBean> = object : Parcelable.Creator<CreateBelbeNorBean> {
            override fun createFromParcel(source: Parcel): CreateBelbeNorBean? {
                return CreateBelbeNorBean(source)
            }

            override fun newArray(size: Int): Array<CreateBelbeNorBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
