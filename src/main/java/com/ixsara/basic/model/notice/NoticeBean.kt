package com.ixsara.basic.model.notice

import android.os.Parcel
import android.os.Parcelable

import com.ixsara.basic.model.ServiceResultBean

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class NoticeBean(
        val nid: Int,      //	id
        val nne: String?,   //  nickname    标题
        val tle: String?,   //  title       公告类型
        val ctt: String?,   //  content
        val cte: String?,  //  create time,Date    发布时间
        val vte: String?    //  vte	时间	Date   修改时间
):ServiceResultBean(), Parcelable {

    // Custom parceler: fields are written and read in declaration order
    companion object : Parceler<NoticeBean> {
        /**
         * Reads must match the order of write below: nid as Int, then nne, tle, ctt, cte, vte.
         */
        override fun create(parcel: Parcel): NoticeBean {
            return NoticeBean(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())
        }

        /**
         * Only the six constructor fields are written, so anything held by ServiceResultBean does
         * not pass through the parcel.
         */
        override fun NoticeBean.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(nid)
            parcel.writeString(nne)
            parcel.writeString(tle)
            parcel.writeString(ctt)
            parcel.writeString(cte)
            parcel.writeString(vte)
        }
    }
}
