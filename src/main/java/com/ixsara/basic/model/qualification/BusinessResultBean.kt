/*
 * Holds a Gson-mapped business licence recognition response: a log id, a result count, and
 * labelled result fields that each wrap one text value.
 */
package com.ixsara.basic.model.qualification

import com.google.gson.annotations.SerializedName

class BusinessResultBean {

    var log_id: Long = 0
    var words_result_num: Int = 0
    var words_result: Result? = null

    /**
     * 营业执照返回字段
     */
    inner class Result {
        /**
         * The JSON keys are the Chinese labels, so renaming a Kotlin property does not change the
         * mapping.
         */
        @SerializedName("单位名称")
        var companyName: ItemBean? = null

        @SerializedName("法人")
        var legalManager: ItemBean? = null

        @SerializedName("社会信用代码")
        var socialCreditCode: ItemBean? = null

        @SerializedName("地址")
        var companyAddress: ItemBean? = null

        @SerializedName("证件编号")
        var certificationNumber: ItemBean? = null

        @SerializedName("有效期")
        var validationDate: ItemBean? = null
    }

    inner class ItemBean {

        /**
         * If the JSON item lacks this value it stays unset, and reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var words: String

    }

}
