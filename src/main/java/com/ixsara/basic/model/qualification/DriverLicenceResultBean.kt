/*
 * Gson target for the main-page driving-licence recognition response. words_result holds a Result
 * whose properties are matched by their Chinese JSON keys, and each wraps the recognized text in
 * an ItemBean's words.
 */
package com.ixsara.basic.model.qualification

import com.google.gson.annotations.SerializedName

/**
 * 行驶证主页识别返回数据实体
 *
 */

class DriverLicenceResultBean {

    /**
     * Stays null when the JSON has no words_result key.
     */
    var words_result: Result? = null

    var words_result_num: Int = 0
    var log_id: Long = 0

    inner class Result {


        @SerializedName("品牌型号")
        var brand: ItemBean? = null

        @SerializedName("号牌号码")
        var carNo: ItemBean? = null

        @SerializedName("注册日期")
        var carTime: ItemBean? = null

        @SerializedName("车辆类型")
        var carType: ItemBean? = null

        @SerializedName("车辆识别代号")
        var carUuid: ItemBean? = null //车架号

        @SerializedName("发动机号码")
        var enginNo: ItemBean? = null

        @SerializedName("所有人")
        var name: ItemBean? = null
    }

    inner class ItemBean {
        /**
         * Reading words before Gson has set it throws UninitializedPropertyAccessException.
         */
        lateinit var words: String

    }
}
