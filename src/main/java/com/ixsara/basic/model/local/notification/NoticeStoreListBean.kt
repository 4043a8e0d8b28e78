/*
 * Flattened record of a notification for the local database, built by each notification bean's
 * createStoreNotice. As a LitePalSupport subclass its properties map to table columns, and it can
 * also travel in a Parcel as nine strings.
 */
package com.ixsara.basic.model.local.notification

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

class NoticeStoreListBean : LitePalSupport, Parcelable {

    // 标题
    var title: String? = null
    // 通知内容
    var content: String? = null
    // 通知时间
    var time: String? = null
    // 发送用户
    var user: String? = null
    var topTitle: String? = null
    var goodsName: String? = null
    var middleTitle: String? = null
    var pay: String? = null

    /**
     * Both createStoreNotice implementations shown set this to the same fixed value.
     */
    var version: String? = null

    constructor() : super()

    /**
     * Field order here must match writeToParcel exactly, because Parcel data carries no names. A
     * swapped pair would silently load values into the wrong fields.
     */
    constructor(source: Parcel) : this() {
        title = source.readString()
        content = source.readString()
        time = source.readString()
        user = source.readString()
        topTitle = source.readString()
        goodsName = source.readString()
        middleTitle = source.readString()
        pay = source.readString()
        version = source.readString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(time)
            dest.writeString(user)
            dest.writeString(topTitle)
            dest.writeString(goodsName)
            dest.writeString(middleTitle)
            dest.writeString(pay)
            dest.writeString(version)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<NoticeStoreListBean> {
        override fun createFromParcel(parcel: Parcel): NoticeStoreListBean {
            return NoticeStoreListBean(parcel)
        }

        override fun newArray(size: Int): Array<NoticeStoreListBean?> {
            return arrayOfNulls(size)
        }
    }
}
