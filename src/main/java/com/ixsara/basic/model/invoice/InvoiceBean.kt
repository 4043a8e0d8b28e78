/*
 * Carries eleven nullable strings from a service result and lets them cross Android component
 * boundaries as a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR hands unparceling to that constructor.
 */
package com.ixsara.basic.model.invoice

import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.model.ServiceResultBean
import kotlin.jvm.JvmField

class InvoiceBean : ServiceResultBean, Parcelable {
    var tfn: String? = null
    var com: String? = null
    var add: String? = null
    var bm: String? = null
    var bn: String? = null
    var bac: String? = null
    var pstc: String? = null
    var padd: String? = null
    var rc: String? = null
    var rcp: String? = null
    var ctm: String? = null

    constructor()

    /**
     * Reads must match writeToParcel one for one; adding a field in only one of the two places
     * shifts every later value into the wrong property. Only these fields travel, so inherited
     * ServiceResultBean state comes from super().
     */
    constructor(parcelable: Parcel) : super() {
        tfn = parcelable.readString()
        com = parcelable.readString()
        add = parcelable.readString()
        bm = parcelable.readString()
        bn = parcelable.readString()
        bac = parcelable.readString()
        pstc = parcelable.readString()
        padd = parcelable.readString()
        rc = parcelable.readString()
        rcp = parcelable.readString()
        ctm = parcelable.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tfn)
        dest.writeString(com)
        dest.writeString(add)
        dest.writeString(bm)
        dest.writeString(bn)
        dest.writeString(bac)
        dest.writeString(pstc)
        dest.writeString(padd)
        dest.writeString(rc)
        dest.writeString(rcp)
        dest.writeString(ctm)
    }

    override fun describeContents(): Int {
        // Zero means no file descriptors are written.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceBean>
                = object : Parcelable.Creator<InvoiceBean> {
            override fun createFromParcel(source: Parcel): InvoiceBean = InvoiceBean(source)
            // Gives the framework a null-filled array of the requested size to fill.
            override fun newArray(size: Int): Array<InvoiceBean?> = arrayOfNulls(size)
        }
    }
}
