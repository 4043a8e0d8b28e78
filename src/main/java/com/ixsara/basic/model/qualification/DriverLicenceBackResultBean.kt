/*
 * Gson target for the back-page driving-licence recognition response. words_result holds a Result
 * whose properties are matched by their Chinese JSON keys, and each wraps the recognized text in
 * an ItemBean.
 */
package com.ixsara.basic.model.qualification

import com.google.gson.annotations.SerializedName

/**
 * 行驶证副页识别返回数据实体
 *
 */

class DriverLicenceBackResultBean {

    /**
     * Stays null when the JSON has no words_result key.
     */
    var words_result: Result? = null

    var words_result_num: Int = 0
    var log_id: Long = 0

    inner class Result {

        @SerializedName("总质量")
        var allWeight: ItemBean? = null

        @SerializedName("号牌号码")
        var carNo: ItemBean? = null

        @SerializedName("整备质量")
        var curbWeight: ItemBean? = null

        @SerializedName("核定载人数")
        var outfitNumber: ItemBean? = null

        @SerializedName("核定载质量")
        var outfitQuality: ItemBean? = null

        @SerializedName("外廓尺寸")
        var overallDimension: ItemBean? = null

        @SerializedName("准牵引总质量")
        var tractionMass: ItemBean? = null
    }

    inner class ItemBean {
        /**
         * Reading words before Gson has filled it throws UninitializedPropertyAccessException.
         */
        lateinit var words: String

    }
}
