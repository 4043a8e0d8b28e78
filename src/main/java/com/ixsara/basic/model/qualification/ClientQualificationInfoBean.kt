/*
 * Carries client qualification data across Android component boundaries as a Parcelable.
 * writeToParcel flattens the fields, and the Parcel constructor, reached through CREATOR, restores
 * them in the same sequence.
 */
package com.ixsara.basic.model.qualification

import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.model.ServiceResultBean
import kotlin.jvm.JvmField

class ClientQualificationInfoBean : ServiceResultBean, Parcelable {
    var st = 0
    var id = 0
    var ct = 0
    var ne: String? = null
    var idc: String? = null
    var cu: String? = null
    var cb: String? = null
    var ucu: String? = null
    var uimg: String? = null
    var blpc: String? = null
    var com: String? = null
    var ccd: String? = null
    var cadr: String? = null
    var cv: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three ints and then eleven nullable strings. Any field added, removed or reordered
     * here must change the Parcel constructor in the same way, or later values are read into the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(st)
        dest.writeInt(id)
        dest.writeInt(ct)
        dest.writeString(ne)
        dest.writeString(idc)
        dest.writeString(cu)
        dest.writeString(cb)
        dest.writeString(ucu)
        dest.writeString(uimg)
        dest.writeString(blpc)
        dest.writeString(com)
        dest.writeString(ccd)
        dest.writeString(cadr)
        dest.writeString(cv)
    }

    /**
     * Reads in exactly the write order. Each readString may yield null, which matches the nullable
     * properties.
     */
    constructor(source: Parcel) : super() {
        st = source.readInt()
        id = source.readInt()
        ct = source.readInt()
        ne = source.readString()
        idc = source.readString()
        cu = source.readString()
        cb = source.readString()
        ucu = source.readString()
        uimg = source.readString()
        blpc = source.readString()
        com = source.readString()
        ccd = source.readString()
        cadr = source.readString()
        cv = source.readString()
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClientQualificationInfoBean> = object : Parcelable.Creator<ClientQualificationInfoBean> {
            override fun createFromParcel(source: Parcel): ClientQualificationInfoBean {
                return ClientQualificationInfoBean(source)
            }

            // Slots start as null, hence the nullable element type.
            override fun newArray(size: Int): Array<ClientQualificationInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
