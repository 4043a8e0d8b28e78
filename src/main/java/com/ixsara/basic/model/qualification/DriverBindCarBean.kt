/*
 * Carries one driver's bound-vehicle record (IDs, photo addresses, licence-recognition fields and
 * a status code st) and passes it between components as a Parcelable. writeToParcel and the Parcel
 * constructor copy all 28 fields in the same fixed order, so the two must always change together.
 * Read-only properties turn st into display text or a color resource id, and cnString masks cn for
 * display.
 */
package com.ixsara.basic.model.qualification

import android.os.Parcel
import android.os.Parcelable
import com.ixsara.basic.R
import com.ixsara.basic.model.ServiceResultBean
import kotlin.jvm.JvmField

/**
 * 绑定车辆 实体模型
 */
class DriverBindCarBean: ServiceResultBean, Parcelable {

    var idc: String? = null
    var ne: String = ""
    /**
     * cnString keeps up to the first 3 characters and the last one of cn: "ABC1234" gives
     * "ABC****4", an empty cn gives "****".
     */
    var cn: String = ""
    var vin: String = ""
    /**
     * statusString, carApplyStatus and statusColor all read st but use different tables. For
     * example, st = 2 gives 待签约, 审核通过 and common_green.
     */
    var st: Int = 0 //车辆版本状态 1未认证 2待签约 3待激活 4已认证

    var id: Long = 0

    var cu: String? = null // 车辆正面、身份证正面或者行驶证正面
    var cb: String? = null // 身份证反面
    var cv: String? = null // 手持行驶证
    var ucu: String? = null // 已上传过的照片地址（车辆正面、身份证正面或者行驶证正面）

    var uimg: String? = null // 头像

    // 车牌识别信息
    var jpc: String? = null //机动车检验记录
    var xpcf: String? = null //行驶证主副页正本
    var xpcb: String? = null //行驶证主副页副本

    var ct: Int = 0 // 车类型 1 包车 2 挂车
    var cl: Int = 0 // 车等级 1 一级 2 二级 3 三级
    var ctds: String? = null // 车型
    var cc: String? = null // 车颜色
    var oil: String? = null // 能源
    var cwn: String? = null // 总重量
    var cad: String? = null // 住址
    var ws: String? = null
    var wl: String? = null
    var rpc: String? = null
    var rne: String? = null
    var rcd: String? = null
    var rop: String? = null
    var msg: String? = null

    /**
     * 获取当前司机的状态
     */
    val statusString: String
        get() = when (this.st) {
            1 -> "未认证"
            2 -> "待签约"
            3 -> "待激活"
            4 -> "已认证"
            // Codes 5 and 6 are only mapped here; carApplyStatus returns an empty string for them.
            5 -> "车辆冻结"
            6 -> "车辆失效"
            else -> ""
        }

    /** 车辆审核状态
     * 0 未绑定
     * 1 等待审核中
     * 2 审核通过
     * 3 审核未通过 */
    val carApplyStatus: String
        get() = when (this.st) {
            // Only codes 0 to 3 are mapped, so st = 4 (已认证 in statusString) gives an empty string
            // here.
            0 -> "未绑定"
            1 -> "等待审核"
            2 -> "审核通过"
            3 -> "审核未通过"
            else -> ""
        }

    /**
     * 获取行驶证号的局部隐藏
     * */
    val cnString: String
        get() = StringBuilder().append(cn.take(3)).append("****").append(cn.takeLast(1)).toString()

    /** 获取审核状态字体颜色 */
    val statusColor: Int
        get() = when (st) {
            // Any code outside 0–3, including 4, falls back to the same blue as 0.
            0 -> R.color.order_color_text_blue
            1 -> R.color.common_gray_text
            2 -> R.color.common_green
            3 -> R.color.common_jiuhong_red
            else -> R.color.order_color_text_blue
        }


    /**
     * Constants 1 to 6 use the same numbers as the cases in statusString.
     */
    companion object {

        // 1 未添加车辆
        const val DRIVER_CAR_TYPE_NOT_ADD = 1
        // 2 车辆等待绑定确认
        const val DRIVER_CAR_TYPE_WATTING_CONFIRM = 2
        // 3 待激活
        const val DRIVER_CAR_TYPE_WATTING_ACTIVE = 3
        // 4 已正常入网
        const val DRIVER_CAR_TYPE_NORMAL = 4
        // 5 已冻结，无法操作
        const val DRIVER_CAR_TYPE_FROZEN = 5
        // 6 已失效，无法操作
        const val DRIVER_CAR_TYPE_NON_VALIDE = 6

        @JvmField
        val CREATOR: Parcelable.Creator<DriverBindCarBean> = object : Parcelable.Creator<DriverBindCarBean> {
            override fun createFromParcel(source: Parcel): DriverBindCarBean? {
                // Delegates to the Parcel constructor, so it never returns null despite the
                // nullable return type.
                return DriverBindCarBean(source)
            }

            override fun newArray(size: Int): Array<DriverBindCarBean?> {
                // Returns an array of the requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }

    // 读取顺序须与 writeToParcel 的写入顺序一致
    constructor(parcelable: Parcel) {
        // Each read takes the next value in the stream. A change of order here without the same
        // change in writeToParcel shifts every later field onto the wrong value.
        this.st = parcelable.readInt()
        this.id = parcelable.readLong()
        // ne, vin and cn are non-null, so writeToParcel never writes null for them; toString only
        // turns the String? result into a String.
        this.ne = parcelable.readString().toString()
        this.idc = parcelable.readString()
        this.cu = parcelable.readString()
        this.cb = parcelable.readString()
        this.cv = parcelable.readString()
        this.ucu = parcelable.readString()
        this.uimg = parcelable.readString()
        this.jpc = parcelable.readString()
        this.xpcf = parcelable.readString()
        this.xpcb = parcelable.readString()
        this.ct = parcelable.readInt()
        this.cl = parcelable.readInt()
        this.ctds = parcelable.readString()
        this.cc = parcelable.readString()
        this.oil = parcelable.readString()
        this.vin = parcelable.readString().toString()
        this.cn = parcelable.readString().toString()
        this.cwn = parcelable.readString()
        this.cad = parcelable.readString()
        this.ws = parcelable.readString()
        this.wl = parcelable.readString()
        this.rpc = parcelable.readString()
        this.rne = parcelable.readString()
        this.rcd = parcelable.readString()
        this.rop = parcelable.readString()
        this.msg = parcelable.readString()
    }


    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not used; the output is the same for every call.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(st)
        dest.writeLong(id)
        dest.writeString(ne)
        dest.writeString(idc)
        dest.writeString(cu)
        dest.writeString(cb)
        dest.writeString(cv)
        dest.writeString(ucu)
        dest.writeString(uimg)
        dest.writeString(jpc)
        dest.writeString(xpcf)
        dest.writeString(xpcb)
        dest.writeInt(ct)
        dest.writeInt(cl)
        dest.writeString(ctds)
        dest.writeString(cc)
        dest.writeString(oil)
        dest.writeString(vin)
        dest.writeString(cn)
        dest.writeString(cwn)
        dest.writeString(cad)
        dest.writeString(ws)
        dest.writeString(wl)
        dest.writeString(rpc)
        dest.writeString(rne)
        dest.writeString(rcd)
        dest.writeString(rop)
        dest.writeString(msg)
    }

}
