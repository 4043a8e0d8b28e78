/*
 * Bundles a CityModel, a coordinate pair and two address strings so that a chosen location can
 * pass between Android components as a Parcel. The Parcel constructor reads the five values in the
 * same order that writeToParcel writes them.
 */
package com.ixsara.basic.model.local

import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.model.CityModel
import kotlin.jvm.JvmField

class ChooseAddressBean : Parcelable {
    var mCityModel: CityModel? = null
    var lat: Double = 0.toDouble()
    var lon: Double = 0.toDouble()
    var detailAddress = ""
    var region = ""
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(mCityModel, 0)
        dest.writeDouble(this.lat)
        dest.writeDouble(this.lon)
        dest.writeString(detailAddress)
        dest.writeString(region)

    }

    constructor(source: Parcel) {
        this.mCityModel = source.readParcelable(CityModel::class.java.classLoader)
        this.lat = source.readDouble()
        this.lon = source.readDouble()
        // The string template keeps detailAddress and region non-null: a null read becomes the
        // text "null" instead of a null reference.
        this.detailAddress = "${source.readString()}"
        this.region = "${source.readString()}"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseAddressBean> = object : Parcelable.Creator<ChooseAddressBean> {
            override fun createFromParcel(source: Parcel): ChooseAddressBean = ChooseAddressBean(source)
            override fun newArray(size: Int): Array<ChooseAddressBean?> = arrayOfNulls(size)
        }
    }
}
