/*
 * Holds one address picked on a map (place name, area, detail text, coordinates and region code).
 * It implements Parcelable by hand so it can be passed in Android Bundles and Intents.
 */
package com.ixsara.basic.data.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 地图获取的详细情况
 */
class MapChoosedAddress(
    val poiName: String?, //地点
    val area: String?, //城市
    val detailAddress:String?,
    val lat: Double,
    val lan: Double,
    val adCode:String? //高德地图码
    ) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * alone would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poiName)
        parcel.writeString(area)
        parcel.writeString(detailAddress)
        parcel.writeDouble(lat)
        parcel.writeDouble(lan)
        parcel.writeString(adCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Kotlin exposes it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<MapChoosedAddress> {
        override fun createFromParcel(parcel: Parcel): MapChoosedAddress {
            return MapChoosedAddress(parcel)
        }

        override fun newArray(size: Int): Array<MapChoosedAddress?> {
            return arrayOfNulls(size)
        }
    }


}
