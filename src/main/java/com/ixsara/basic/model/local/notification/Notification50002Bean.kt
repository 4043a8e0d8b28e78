/*
 * Waybill notification that renders its fields as display text and a database record. One private
 * table maps opt to a label, and both the title hook and the content hook return it, so they
 * always produce the same text. The no-argument constructor leaves every field at its default. The
 * parcel constructor relies on the base class consuming notificationPi and opt before the waybill
 * fields.
 */
package com.ixsara.basic.model.local.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述　: 托单通知
 */
class Notification50002Bean : BaseNotificationBean {

    constructor() : super()

    /**
     * Reads the fields in the order writeToParcel writes them, after the base fields.
     */
    constructor(source: Parcel) : super(source) {
        wid = source.readInt()
        wcd = source.readString()
        xct = source.readString()
        on = source.readString()
        dc = source.readString()
        utm = source.readString()
        // zid and xid are strings here, unlike the Int fields of the same names in
        // Notification50001Bean, so the two parcel layouts differ.
        zid = source.readString()
        xid = source.readString()
        zct = source.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification50002Bean> = object : Parcelable.Creator<Notification50002Bean> {
            override fun createFromParcel(source: Parcel): Notification50002Bean = Notification50002Bean(source)
            override fun newArray(size: Int): Array<Notification50002Bean?> = arrayOfNulls(size)
        }
    }

    var wid : Int = 0

    // 运单号
    var wcd : String ?= null

    // 终点城市
    var xct : String? = null

    // 货物名称
    var on : String ?= null

    var dc : String ?= null

    // 通知时间
    var utm : String ?= null

    var zid : String ?= null

    var xid : String ?= null

    // 起点城市
    var zct : String ?= null

    override fun createStoreNotice(): NoticeStoreListBean {
        val noticeStoreListBean = NoticeStoreListBean()

        noticeStoreListBean.time = utm
        noticeStoreListBean.topTitle = "运单号 $wcd"
        noticeStoreListBean.middleTitle = "$zct - $xct"
        noticeStoreListBean.goodsName = on
        noticeStoreListBean.version = "1.2"

        return noticeStoreListBean
    }

    /**
     * The label comes from getNoticeContent(). For example, wcd W1, zct A, xct B and opt 5 give
     * 订单编号:W1 A 到 B 运费支付完成, and an opt outside 1 to 13 puts the text null at the end.
     */
    override fun getNoticeContent(applicationid: String?): CharSequence {
        return "订单编号:$wcd $zct 到 $xct ${getNoticeContent()}"
    }

    override fun getNoticeContentTitle(applicationid: String?): CharSequence? {
        return  getNoticeContentTitle()
    }

    /**
     * Returns the title label rather than a separate detail text.
     */
    override fun getNoticeContent(): String? {
        return  getNoticeContentTitle()
    }

    /**
     * Covers codes 1 to 13; any other value, including the default 0, yields null.
     */
    private fun getNoticeContentTitle(): String? {
        return when (opt) {
            1 -> "指派车辆运输"
            2 -> "签约运单"
            3 -> "服务费支付完成"
            4 -> "运费支付申请"
            5 -> "运费支付完成"
            6 -> "确认收货"
            7 -> "关闭运单"
            8 -> "撤销运单"
            9 -> "撤销完成"
            10 -> "发送信息"
            11 -> "更新运单"
            12 -> "服务费退款"
            13 -> "运费退款"
            else -> null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(wid)
        dest.writeString(wcd)
        dest.writeString(xct)
        dest.writeString(on)
        dest.writeString(dc)
        dest.writeString(utm)
        dest.writeString(zid)
        dest.writeString(xid)
        dest.writeString(zct)
    }
}
