/*
 * Result bean of seven nullable strings that can also travel through an Android Parcel. The only
 * constructor reads the fields from a Parcel, and writeToParcel writes them back in that same
 * order, while CREATOR rebuilds instances for the platform.
 */
package com.ixsara.basic.model.bank

import android.os.Parcel
import android.os.Parcelable

import com.ixsara.basic.model.ServiceResultBean

class BankCard30051Bean(source: Parcel): ServiceResultBean(), Parcelable {
    var bcd: String? = null
    var ban: String? = null
    var bac: String? = null
    var bm: String? = null
    var bn: String? = null
    var ct: String? = null
    var bkne: String? = null

    /**
     * Reads must follow writeToParcel's order exactly, because Parcel strings are positional;
     * swapping two lines would shift values into the wrong fields.
     */
    init {
        bcd = source.readString()
        ban = source.readString()
        bac = source.readString()
        bm = source.readString()
        bn = source.readString()
        ct = source.readString()
        bkne = source.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bcd)
        writeString(ban)
        writeString(bac)
        writeString(bm)
        writeString(bn)
        writeString(ct)
        writeString(bkne)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BankCard30051Bean> = object : Parcelable.Creator<BankCard30051Bean> {
            override fun createFromParcel(source: Parcel): BankCard30051Bean = BankCard30051Bean(source)

            override fun newArray(size: Int): Array<BankCard30051Bean?> = arrayOfNulls(size)
        }
    }
}
