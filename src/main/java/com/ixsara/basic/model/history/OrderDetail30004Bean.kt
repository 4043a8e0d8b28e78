/*
 * Holds one order's detail fields, carries them across Android parcels and turns them into display
 * strings. The parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so the two lists must change together. changeToCreate copies most of the order fields into a new
 * CreateBelbeNorBean. The computed properties build display text from the raw fields, and two of
 * them look up city names in the LitePal CityModel table using the zid and xid codes.
 */
package com.ixsara.basic.model.history

import android.os.Parcel
import android.os.Parcelable

import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean

import org.litepal.LitePal

class OrderDetail30004Bean : ServiceResultBean, Parcelable {

    var oid: Long = 0
    var ocd: String? = null
    var st: Int = 0
    var zid: String? = null
    var zct: String? = null
    var xid: String? = null
    var xct: String? = null
    var on: String? = null
    //整车 配货 /1,2
    var te: Int = 0
    //智选特惠 1 , 0
    var zxte: Int = 0
    //支付方式 1在线支付2货到付款
    var pte: Int = 0
    //车型
    var ct: String? = null
    //车长
    var cl: String? = null
    //重量吨
    var dw: String = ""
    //体积方
    var dv: String = ""
    //装车联系人
    var zdy: String? = null
    //装车联系电话
    var zte: String? = null
    //起运费 数字字符串
    var qyf: String? = null
    //起运费类型 1 固定价 2 议价
    var yft: Int = 0
    //公里数
    var dis: String? = null
    var ctm: String? = null
    var zad: String? = null
    var xad: String? = null

    var bne: String? = null
    var bmg: String? = null
    var bph: String? = null

    /**
     * Only this class can assign gp. It is neither written nor read by the parcel methods, so a
     * copy rebuilt from a parcel always has gp null.
     */
    var gp: Double? = null
        private set

    //公司名称 货主,物流
    var com: String? = null

    //收货人
    var shr: String? = null
    //收货人电话
    var shrp: String? = null
    //装车详细地址
    var zadp: String? = null
    //卸车详细地址
    var xadp: String? = null
    //图片id ,逗号拼接
    var pic: String? = null
    //订单描述
    var odc: String? = null

    var dc: String? = null
    //adps 服务
    var adps: String? = null


    //发货人
    var fhr: String = ""
    var fhrp: String = ""


    /**
     * Reads values back in the same sequence writeToParcel wrote them, and reading one field out
     * of step shifts every field after it. dw, dv, fhr and fhrp are non-null fields, so they are
     * never written as null; String.valueOf only turns the nullable read into a non-null String.
     */
    constructor(parcelable: Parcel) : super() {
        oid = parcelable.readLong()
        ocd = parcelable.readString()
        st = parcelable.readInt()
        zid = parcelable.readString()
        zct = parcelable.readString()
        xid = parcelable.readString()
        xct = parcelable.readString()
        on = parcelable.readString()
        te = parcelable.readInt()
        zxte = parcelable.readInt()
        pte = parcelable.readInt()
        ct = parcelable.readString()
        cl = parcelable.readString()
        dw = java.lang.String.valueOf(parcelable.readString())
        dv = java.lang.String.valueOf(parcelable.readString())
        zdy = parcelable.readString()
        zte = parcelable.readString()
        qyf = parcelable.readString()
        yft = parcelable.readInt()
        dis = parcelable.readString()
        ctm = parcelable.readString()
        zad = parcelable.readString()
        xad = parcelable.readString()

        bne = parcelable.readString()
        bmg = parcelable.readString()
        bph = parcelable.readString()
        com = parcelable.readString()

        fhr = java.lang.String.valueOf(parcelable.readString())
        fhrp = java.lang.String.valueOf(parcelable.readString())
        shr = parcelable.readString()
        shrp = parcelable.readString()
        zadp = parcelable.readString()
        xadp = parcelable.readString()
        pic = parcelable.readString()
        odc = parcelable.readString()
        dc = parcelable.readString()
        adps = parcelable.readString()
    }

    /**
     * The write order here is the contract the Parcel constructor depends on, and gp is left out
     * of it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(oid)
        dest.writeString(ocd)
        dest.writeInt(st)
        dest.writeString(zid)
        dest.writeString(zct)
        dest.writeString(xid)
        dest.writeString(xct)
        dest.writeString(on)
        dest.writeInt(te)
        dest.writeInt(zxte)
        dest.writeInt(pte)
        dest.writeString(ct)
        dest.writeString(cl)
        dest.writeString(dw)
        dest.writeString(dv)
        dest.writeString(zdy)
        dest.writeString(zte)
        dest.writeString(qyf)
        dest.writeInt(yft)
        dest.writeString(dis)
        dest.writeString(ctm)
        dest.writeString(zad)
        dest.writeString(xad)

        dest.writeString(bne)
        dest.writeString(bmg)
        dest.writeString(bph)
        dest.writeString(com)
        dest.writeString(fhr)
        dest.writeString(fhrp)
        dest.writeString(shr)
        dest.writeString(shrp)
        dest.writeString(zadp)
        dest.writeString(xadp)
        dest.writeString(pic)
        dest.writeString(odc)
        dest.writeString(dc)
        dest.writeString(adps)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    //发布货站
    fun changeToCreate(): CreateBelbeNorBean {

        // st, ocd, zct, xct, ctm, bne, bmg, bph, gp and pic are not copied into the new bean.
        val createBelbeNorBean = CreateBelbeNorBean()
        createBelbeNorBean.oid = oid
        createBelbeNorBean.te = te
        createBelbeNorBean.on = on
        createBelbeNorBean.pte = pte
        createBelbeNorBean.zxte = zxte
        createBelbeNorBean.ct = ct
        createBelbeNorBean.cl = cl
        createBelbeNorBean.dw = dw
        createBelbeNorBean.dv = dv
        createBelbeNorBean.zdy = zdy
        createBelbeNorBean.zte = zte
        createBelbeNorBean.qyf = qyf
        createBelbeNorBean.yft = yft
        // dis may hold whole or decimal kilometres such as "12.5"; a missing dis leaves the default 0.0.
        createBelbeNorBean.dis = dis?.toDouble() ?: 0.0
        createBelbeNorBean.zid = zid
        createBelbeNorBean.zad = zad
        createBelbeNorBean.xid = xid
        createBelbeNorBean.xad = xad
        createBelbeNorBean.zadp = zadp
        createBelbeNorBean.xadp = xadp
        createBelbeNorBean.com = com
        createBelbeNorBean.shr = shr
        createBelbeNorBean.shrp = shrp

        createBelbeNorBean.fhr = fhr
        createBelbeNorBean.fhrp = fhrp




        createBelbeNorBean.odc = odc
        createBelbeNorBean.dc = dc
        // A null adps is stored as an empty string.
        createBelbeNorBean.adps = adps?:""

        return createBelbeNorBean
    }


    //起运费
    val qyfString: String
        get() {
            val stringBuilder = StringBuilder()
            stringBuilder.append(qyf?.let { BaseConfig.ConfigFormatter.formatPrice(it.toDouble()) } ?: "")
            stringBuilder.append(" ")
            stringBuilder.append(BaseConfig.ConfigFormatter.getFreightTypeText(yft))
            return stringBuilder.toString()
        }


    //货物信息
    val goodsInfoDesc: String
        get() {
            // Returns on, or an empty string when on is null.
            var s = ""
            s += on ?: ""
            return s
        }

    //装车类别
    val loadingTypeDec: String
        get() {
            val stringBuilder = StringBuilder()
            // Only te equal to 1 gets the first label; every other value, including 0, gets the
            // second.
            if (te == 1) {
                stringBuilder.append("整车")
            } else {
                stringBuilder.append("配货")
            }
            return stringBuilder.toString()
        }

    //重量体积
    val goodsDW: String
        get() {
            // Picks one of three layouts, each prefixed with " | ": dw "5" with dv "12" gives " |
            // 5吨 | 12方", dw alone gives " | 5吨", dv alone gives " | 12方", and both empty give an
            // empty string.
            val stringBuilder = StringBuilder()
            if (dw != null && "" != dw && dv != null && "" != dv) {
                stringBuilder.append(" ")
                        .append("|")
                        .append(" ").append(dw)
                        .append("吨")
                        .append(" ").append("|")
                        .append(" ").append(dv)
                        .append("方")
                return stringBuilder.toString()
            }
            if (dw != null && "" != dw) {
                stringBuilder.append(" ")
                        .append("|")
                        .append(" ").append(dw)
                        .append("吨")
                return stringBuilder.toString()
            }
            if (dv != null && "" != dv) {
                stringBuilder.append(" ")
                        .append("|")
                        .append(" ").append(dv)
                        .append("方")
            }
            return stringBuilder.toString()
        }

    val ctClInfo: String
        get() {
            // Joins ct and cl with " | " only when both are non-empty. For example, ct "A" with cl
            // "9" gives "A | 9", one alone gives just that value, and neither gives an empty
            // string.
            val stringBuilder = StringBuilder()
            if (ct != null && "" != ct) {
                stringBuilder.append(ct)
            }
            if (ct != null && "" != ct) {
                if (cl != null && "" != cl) {
                    stringBuilder.append(" ")
                            .append("|")
                            .append(" ")
                }
            }
            if (cl != null && "" != cl) {
                stringBuilder.append(cl)
            }
            return stringBuilder.toString()
        }


    //装车位置简要
    val startLocationInfoSample: String
        get() {
            // Runs a LitePal query on every read, matching CityModel.fId against zid. With several
            // matches only the first one's sample names are used, and no match returns an empty
            // string.
            val citys = LitePal.where("fId=?", zid).find(CityModel::class.java)
            if (citys.size == 0) {
                return ""
            }
            var s = ""
            s += citys[0].getSampleNames()
            return s
        }

    //卸车位置简要
    val endLocationInfoSample: String
        get() {
            // Same lookup as startLocationInfoSample, but keyed by xid.
            val citys = LitePal.where("fId=?", xid).find(CityModel::class.java)
            if (citys.size == 0) {
                return ""
            }
            var s = ""
            s += citys[0].getSampleNames()
            return s
        }

    /**
     * Android finds the Parcelable factory through the static CREATOR field, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetail30004Bean> {
        override fun createFromParcel(parcel: Parcel): OrderDetail30004Bean {
            return OrderDetail30004Bean(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetail30004Bean?> {
            return arrayOfNulls(size)
        }
    }
}
