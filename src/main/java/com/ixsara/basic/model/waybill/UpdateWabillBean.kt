/*
 * Carries editable waybill fields as a ServiceRequestBean that can also pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, because a Parcel is read back in sequence with no field names. CREATOR is the
 * entry Android uses to rebuild an instance. tid is not written, so a rebuilt copy holds its
 * default of 0.
 */
package com.ixsara.basic.model.waybill

import android.os.Parcel
import android.os.Parcelable

import com.ixsara.basic.data.network.bean.ServiceRequestBean

import kotlin.jvm.JvmField

class UpdateWabillBean() : ServiceRequestBean(), Parcelable {
    var tid = 0
    var wid: Long = 0
    var shr: String? = null
    var shrp: String? = null

    /**
     * 发货企业名称（可选）
     */
    var scom: String? = null

    /**
     * 发货地址（可选）
     */
    var xad: String? = null
    var fhr: String? = null
    var fhrp: String? = null
    var fcom: String? = null
    var zad: String? = null

    /**
     * 装卸时间
     */
    var adps: String? = null

    /**
     * 运单开具时间
     */
    var on: String? = null

    /**
     * 重量
     */
    var dw: Double? = null

    /**
     * 体积
     */
    var dv: Double? = null

    /**
     * 中通
     */
    var zte: String? = null

    /**
     * 小通
     */
    var xte: String? = null
    /**
     * Despite its name, the result is only on, or an empty string when on is null.
     */
    val goodsInfoDesc: String
        get() {
            var desc = ""
            desc += on ?: ""
            return desc
        }

    constructor(parcelable: Parcel) : this() {
        // Reads follow writeToParcel's order: wid, then shr through on, then dw and dv, then zte
        // and xte; a new field must go at the same position in both.
        wid = parcelable.readLong()
        shr = parcelable.readString()
        shrp = parcelable.readString()
        scom = parcelable.readString()
        xad = parcelable.readString()
        fhr = parcelable.readString()
        fhrp = parcelable.readString()
        fcom = parcelable.readString()
        zad = parcelable.readString()
        adps = parcelable.readString()
        on = parcelable.readString()
        // A null weight or volume was written as 0.0, so a rebuilt copy has dw = 0.0 rather than
        // null.
        dw = parcelable.readDouble()
        dv = parcelable.readDouble()
        zte = parcelable.readString()
        xte = parcelable.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(wid)
        dest.writeString(shr)
        dest.writeString(shrp)
        dest.writeString(scom)
        dest.writeString(xad)
        dest.writeString(fhr)
        dest.writeString(fhrp)
        dest.writeString(fcom)
        dest.writeString(zad)
        dest.writeString(adps)
        dest.writeString(on)
        dest.writeDouble(dw ?: 0.0)
        dest.writeDouble(dv ?: 0.0)
        dest.writeString(zte)
        dest.writeString(xte)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<UpdateWabillBean>  = object : Parcelable.Creator<UpdateWabillBean> {
            override fun createFromParcel(source: Parcel): UpdateWabillBean? {
                return UpdateWabillBean(source)
            }

            override fun newArray(size: Int): Array<UpdateWabillBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
