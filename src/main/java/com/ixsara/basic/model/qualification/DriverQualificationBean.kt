/*
 * Holds a driver's qualification submission: name, sex, photo addresses and a review status qst,
 * which qstString and qstColor turn into display text and a color resource id. As a Parcelable,
 * writeToParcel and the Parcel constructor copy all twelve fields in one fixed order, and CREATOR
 * rebuilds instances from that stream. The two methods must be kept in step.
 */
package com.ixsara.basic.model.qualification

import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.R
import kotlin.jvm.JvmField

/**
 * 如果存在身份证号，表示为从身份证号提交过来
 */
class DriverQualificationBean : Parcelable {

    var tid: Int = 0

    var msg: String? = null

    // 姓名
    var name: String? = null

    // 性别 1 男 0 女
    var sex: Int = 0

    var uimg: String? = null

    var cn: String? = null

    var cv: String? = null  // 手持行驶证
    var cu: String? = null // 身份证正面
    var cb: String? = null  // 身份证反面  在这里作为道路运输经营备案证照片
    var ucu: String? = null // 已上传过的照片地址（身份证正面）

    var dc: String? = null
    /** 审核状态（1 待审核 2 审核通过 3 审核不通过） */
    var qst: Int = 0

    /**
     * 获取审核状态文字
     */
    val qstString: String
        get() = when (this.qst) {
            // Codes outside 1–3, including the default 0, give an empty string.
            1 -> "待审核"
            2 -> "审核通过"
            3 -> "审核不通过"
            else -> ""
        }

    /**
     * 获取审核状态字体颜色
     */
    val qstColor: Int
        get() = when (qst) {
            // Pending (1) shares its blue with the fallback, so an unset qst of 0 also shows blue.
            1 -> R.color.order_color_text_blue
            2 -> R.color.common_green
            3 -> R.color.common_jiuhong_red
            else -> R.color.order_color_text_blue
        }


    /**
     * Leaves every field at its default; for example, qst = 0, so qstString stays empty until qst
     * is set.
     */
    constructor()

    constructor(source: Parcel) {
        // Reads in exactly the order writeToParcel writes. The Int/String sequence must stay
        // aligned, or later fields receive the wrong values.
        this.tid = source.readInt()
        this.msg = source.readString()
        this.name = source.readString()
        this.sex = source.readInt()
        this.uimg = source.readString()
        this.cn = source.readString()
        this.cv = source.readString()
        this.cu = source.readString()
        this.cb = source.readString()
        this.ucu = source.readString()
        this.dc = source.readString()
        this.qst = source.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.tid)
        dest.writeString(this.msg)
        dest.writeString(this.name)
        dest.writeInt(this.sex)
        dest.writeString(this.uimg)
        dest.writeString(this.cn)
        dest.writeString(this.cv)
        dest.writeString(this.cu)
        dest.writeString(this.cb)
        dest.writeString(this.ucu)
        dest.writeString(this.dc)
        dest.writeInt(this.qst)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DriverQualificationBean> = object : Parcelable.Creator<DriverQualificationBean> {
            override fun createFromParcel(source: Parcel): DriverQualificationBean {
                return DriverQualificationBean(source)
            }

            override fun newArray(size: Int): Array<DriverQualificationBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
