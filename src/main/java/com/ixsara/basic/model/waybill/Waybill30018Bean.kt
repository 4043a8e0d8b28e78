/*
 * Adds further waybill fields on top of Waybill30017Bean, carries them across Android parcels, and
 * builds masked display strings for three names. Parcel data is laid out parent first:
 * writeToParcel calls the parent's write before appending this class's fields, and the Parcel
 * constructor lets super(source) consume the parent's portion before reading the rest. The reads
 * and writes here must therefore stay in the same order with the same types. The masking methods
 * read fhr, shr and the inherited tne and keep only the first character.
 */
package com.ixsara.basic.model.waybill

import android.os.Parcel
import android.os.Parcelable

class Waybill30018Bean : Waybill30017Bean, Parcelable {

    /**
     * did is the only Int field declared here, so it is read with readInt and written with
     * writeInt; every other field in this class is a nullable String.
     */
    var did: Int = 0 // 运单公里数 int 运单公里数
    var zte : String? = null // string 发货人固定电话
    var xte: String? = null // string 收货人固定电话
    var dne: String? = null // string 货物名称
    var dmg: String? = null // string 货物包装方式 1-袋装,2-桶装,3-散装,4-罐装,5-箱装,6-排筐,7-其他
    var dph: String? = null //	string 货物状态 1-固体,2-液体,3-气体,4-混合
    var bne: String? = null // 保险公司
    var bmg: String? = null // 投保金额
    var bph: String? = null // 保险合同号
    var zad: String? = null // 发货人地址
    var xad: String? = null // 收货人地址
    var opc: String? = null // 公里数
    var zpc: String? = null // 发货时装载前重量
    var xpc: String? = null // 发货时装载后重量
    var hdpc: String? = null // 收货时重量
    var shr: String? = null // String 收货人
    var shrp: String? = null // String 收货人代码（用户编号）
    var fhr: String? = null // String 发货人

    var fhrp: String? = null // String 发货人代码（用户编号）
    var adps: String? = null // String 差异治理
    var odc: String? = null // String 原始单证
    var dc: String? = null // String 其他资料
    var zadp: String? = null // 发货时地磅编号
    var xadp: String? = null // 收货时地磅编号
    var fcom: String? = null // 发货公司

    constructor()

    /**
     * super(source) must run first so the parent consumes its part of the parcel. The reads below
     * follow writeToParcel's order exactly, so adding, removing or reordering a field on one side
     * only shifts every later value into the wrong property.
     */
    constructor(source: Parcel) : super(source) {
        did = source.readInt()
        zte = source.readString()
        xte = source.readString()
        dne = source.readString()
        dmg = source.readString()
        dph = source.readString()
        bne = source.readString()
        bmg = source.readString()
        bph = source.readString()
        zad = source.readString()
        xad = source.readString()

        opc = source.readString()
        zpc = source.readString()
        xpc = source.readString()
        hdpc = source.readString()
        shr = source.readString()
        shrp = source.readString()
        fhr = source.readString()

        fhrp = source.readString()
        adps = source.readString()
        odc = source.readString()
        dc = source.readString()
        zadp = source.readString()
        xadp = source.readString()

        fcom = source.readString()
    }

    /**
     * Reports no special contents, such as file descriptors, in the flattened object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parent fields go first to match the super(source) call in the Parcel constructor.
        super.writeToParcel(dest, flags)

        dest.writeInt(did)
        dest.writeString(zte)
        dest.writeString(xte)
        dest.writeString(dne)
        dest.writeString(dmg)
        dest.writeString(dph)
        dest.writeString(bne)
        dest.writeString(bmg)
        dest.writeString(bph)
        dest.writeString(zad)
        dest.writeString(xad)

        dest.writeString(opc)
        dest.writeString(zpc)
        dest.writeString(xpc)
        dest.writeString(hdpc)
        dest.writeString(shr)
        dest.writeString(shrp)
        dest.writeString(fhr)

        dest.writeString(fhrp)
        dest.writeString(adps)
        dest.writeString(odc)
        dest.writeString(dc)
        dest.writeString(zadp)
        dest.writeString(xadp)

        dest.writeString(fcom)
    }

    //发货人姓名脱敏展示
    fun getFhrString(): String {
        // Keeps only the first character and appends two asterisks, so fhr "ABC" gives "A**". A
        // null or empty fhr yields an empty string. The asterisk count is fixed and does not
        // reveal the name's length.
        val result = StringBuilder()
        if (fhr != null) {
            if (fhr!!.isNotEmpty()) {
                val fhrName = fhr!!.substring(0,1)
                result.append(fhrName)
                result.append("**")
            } else
                result.append("")
        } else{
            result.append("")
        }
        return result.toString()
    }

    //收货人姓名脱敏展示
    fun getShrString(): String {
        // Same masking as getFhrString, applied to shr: "ABC" gives "A**", and null or empty gives
        // "".
        val result = StringBuilder()
        if (shr != null) {
            if (shr!!.isNotEmpty()) {
                val shrName = shr!!.substring(0,1)
                result.append(shrName)
                result.append("**")
            } else
                result.append("")
        } else{
            result.append("")
        }
        return result.toString()
    }

    //运输团队名称脱敏展示
    fun getTneString(): String{
        // tne is not declared in this class, so it comes from the parent type. It is masked the
        // same way as fhr and shr.
        val result = StringBuilder()
        if (tne != null) {
            if (tne!!.isNotEmpty()) {
                val tneName = tne!!.substring(0,1)
                result.append(tneName)
                result.append("**")
            } else
                result.append("")
        } else{
            result.append("")
        }
        return result.toString()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Waybill30018Bean> = object : Parcelable.Creator<Waybill30018Bean> {
            override fun createFromParcel(source: Parcel): Waybill30018Bean? {
                // Delegates to the Parcel constructor, so the reading order is defined there.
                return Waybill30018Bean(source)
            }

            override fun newArray(size: Int): Array<out Waybill30018Bean?>? {
                // Returns an array of the requested size that holds only nulls.
                return arrayOfNulls(size)
            }
        }
    }
}
