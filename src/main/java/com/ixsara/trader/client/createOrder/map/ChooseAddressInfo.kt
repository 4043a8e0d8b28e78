/*
 * Holds a chosen address as a Parcelable so it can pass between Android components. The address is
 * made of a contact name, a phone number, building detail, a map point and a city. Every field is
 * nullable.
 */
package com.ixsara.trader.client.createOrder.map

import android.os.Parcel
import android.os.Parcelable

import com.ixsara.basic.data.user.MapChoosedAddress
import com.ixsara.basic.model.CityModel

/**
 * 获取选择的地址信息 封装了姓名、手机号、楼层详情、POI
 */
class ChooseAddressInfo(
    val name: String?,
    val phone: String?,
    val detailBuildAddress: String?,
    val poiItem: MapChoosedAddress?,
    val cityModel:CityModel?
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. If one order changes
     * without the other, the values land in the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable<MapChoosedAddress>(MapChoosedAddress::class.java.classLoader),
       source.readParcelable<CityModel>(CityModel::class.java.classLoader)
       ) {}

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(phone)
        writeString(detailBuildAddress)
        writeParcelable(poiItem, flags)
        writeParcelable(cityModel, flags)
    }

    /**
     * Android finds this CREATOR to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChooseAddressInfo> {
        override fun createFromParcel(source: Parcel): ChooseAddressInfo = ChooseAddressInfo(source)
        override fun newArray(size: Int): Array<ChooseAddressInfo?> = arrayOfNulls(size)
    }
}
