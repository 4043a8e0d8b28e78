/*
 * Order notification that turns its fields into display text and a database record. The parcel
 * constructor passes the stream to the base class, which reads notificationPi and opt, and then
 * the init block reads the order fields. This mirrors writeToParcel, which calls super first.
 * getNoticeContent() maps opt to a label, and getNoticeContent(applicationid) and
 * createStoreNotice combine order number, cities and goods name.
 */
package com.ixsara.basic.model.local.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述　: 订单相关的通知
 */
class Notification50001Bean(source: Parcel) : BaseNotificationBean(source) {

    companion object {
        // 新订单
        private const val ORDERNEW = 1
        // 取消订单
        private const val ORDERCANCEL = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Notification50001Bean> = object : Parcelable.Creator<Notification50001Bean> {
            override fun createFromParcel(source: Parcel): Notification50001Bean = Notification50001Bean(source)
            override fun newArray(size: Int): Array<Notification50001Bean?> = arrayOfNulls(size)
        }
    }

    var oid : Int = 0

    // 订单号
    var ocd : String ?= null

    var nte : Int = 0

    var zid: Int = 0

    var xid: Int = 0

    // 货物名称
    var on: String ?= null

    // 通知时间
    var utm: String ?= null

    /**
     * Property initializers and init blocks run in source order, so the fields declared above are
     * already set to defaults and these reads are not overwritten. Properties declared below this
     * block are initialized after it.
     */
    init {
        oid = source.readInt()
        ocd = source.readString()
        nte = source.readInt()
        zid = source.readInt()
        xid = source.readInt()
        on = source.readString()
        utm = source.readString()
    }

    /**
     * 终点城市
     */
    var xct : String ?= null

    /**
     * 起点城市
     */
    var zct : String ?= null

    override fun getNoticeContentTitle(applicationid: String?): CharSequence? {
        return "有新的订单通知"
    }

    override fun createStoreNotice(): NoticeStoreListBean {
        val noticeStoreListBean = NoticeStoreListBean()

        noticeStoreListBean.time = utm
        noticeStoreListBean.topTitle = "订单号 $ocd"
        noticeStoreListBean.middleTitle = "$zct - $xct"
        noticeStoreListBean.goodsName = on
        noticeStoreListBean.version = "1.2"

        return noticeStoreListBean
    }

    /**
     * Only codes 1 to 8 and 11 have a label; for example opt 6 gives 调度派车, while 9, 10 or 0 give
     * null.
     */
    override fun getNoticeContent(): String? {
        return when(opt) {
            1 -> "新增订单"
            2 -> "客服接单"
            3 -> "指派调度"
            4 -> "撤销指派"
            5 -> "调度接单"
            6 -> "调度派车"
            7 -> "派车完成"
            8 -> "撤销订单"
            11 -> "有新的货源"
            else -> null
        }
    }

    /**
     * A null label or city prints as the text null in the template, so opt 9 ends the string with
     * null.
     */
    override fun getNoticeContent(applicationid: String?): CharSequence? {
       return "订单编号:$ocd $zct $xct ${getNoticeContent()}"
    }

    override fun describeContents(): Int = 0

    override fun getNotificationIdentify(): String? = ocd

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(oid)
        dest.writeString(ocd)
        dest.writeInt(nte)
        dest.writeInt(zid)
        dest.writeInt(xid)
        dest.writeString(on)
        dest.writeString(utm)
    }
}
