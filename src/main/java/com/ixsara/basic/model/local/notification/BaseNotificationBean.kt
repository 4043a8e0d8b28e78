/*
 * Base for notification payloads: subclasses override the title, content and store hooks. They
 * extend the parcel format by writing these base fields first and reading them back in the same
 * order before their own fields.
 */
package com.ixsara.basic.model.local.notification

import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.model.ServiceResultBean

/**
 * 描述　: 通知的基类
 */
open class BaseNotificationBean() : ServiceResultBean(), Parcelable {

    var notificationPi : String ?= null

    /**
     * 通知行为
     */
    var opt : Int = 0

    /**
     * These default hooks return null, and subclasses build their text from their own fields. No
     * override shown uses the applicationid argument.
     */
    open fun getNoticeContentTitle(applicationid : String ?) : CharSequence ?{
        return null
    }

    open fun getNoticeContent(applicationid : String ?) : CharSequence ?{
        return null
    }

    /**
     * 获取通知的详情字符串
     */
    open fun getNoticeContent() : String ?{
        return null
    }

    fun getNoticeContentDetail(applicationid : String ?) : CharSequence ?{
        return null
    }


    /**
     * 获取存储到数据库的通知
     */
    open fun createStoreNotice() : NoticeStoreListBean ?{
        return null
    }

    open fun getNotificationIdentify(): String? = ""

    /**
     * Reads exactly what writeToParcel writes, notificationPi then opt, so a subclass's fields in
     * the stream start right after these two.
     */
    constructor(source: Parcel) : this() {
        notificationPi = source.readString()
        opt = source.readInt()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notificationPi)
        dest.writeInt(opt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseNotificationBean> = object : Parcelable.Creator<BaseNotificationBean> {
            override fun createFromParcel(source: Parcel): BaseNotificationBean? = BaseNotificationBean(source)
            override fun newArray(size: Int): Array<BaseNotificationBean?> = arrayOfNulls(size)
        }
    }
}
