/*
 * Holds a driving-licence recognition response: Gson fills Result from the JSON keys named in
 * @SerializedName, and each recognized field arrives as an ItemBean wrapping its text in words.
 */
package com.ixsara.basic.model.waybill

import com.google.gson.annotations.SerializedName

/**
 *
 * 识别驾驶证，bean
 */
class DriverLicenseBean {

    /**
     * Stays null when the parsed JSON has no words_result object, so callers must null-check it
     * before reading any field.
     */
    var words_result: Result? = null
    var words_result_num = 0
    var log_id: Long = 0

    /**
     * Declared inner, so every Result instance keeps a reference to its enclosing
     * DriverLicenseBean.
     */
    inner class Result {
        @SerializedName ("住址")
        var address: ItemBean? = null

        @SerializedName ("姓名")
        var name: ItemBean? = null

        @SerializedName ("出生日期")
        var mBirthDay: ItemBean? = null

        @SerializedName ("国籍")
        var mNationality: ItemBean? = null

        @SerializedName ("性别")
        var mGender: ItemBean? = null

        @SerializedName ("准驾车型")
        var type: ItemBean? = null

        @SerializedName ("初次领证日期")
        var mFirstLicensedDate: ItemBean? = null

        @SerializedName ("有效起始日期")
        var validDate: ItemBean? = null

        @SerializedName ("有效期限")
        var validPeriod: ItemBean? = null

        @SerializedName ("证号")
        var cerificateNumber: ItemBean? = null

        @SerializedName ("所有人")
        var ownerName: ItemBean? = null

        /**
         * Kotlin already generates getName and setName for name; this method and the m-prefixed
         * accessors below are extra Java-style aliases over the same backing fields.
         */
        fun setmName(mName: ItemBean?) {
            name = mName
        }

        fun getmNationality(): ItemBean? {
            return mNationality
        }

        fun setmNationality(mNationality: ItemBean?) {
            this.mNationality = mNationality
        }

        fun getmBirthDay(): ItemBean? {
            return mBirthDay
        }

        fun setmBirthDay(mBirthDay: ItemBean?) {
            this.mBirthDay = mBirthDay
        }

        fun getmGender(): ItemBean? {
            return mGender
        }

        fun setmGender(mGender: ItemBean?) {
            this.mGender = mGender
        }

        fun getmFirstLicensedDate(): ItemBean? {
            return mFirstLicensedDate
        }

        fun setmFirstLicensedDate(mFirstLicensedDate: ItemBean?) {
            this.mFirstLicensedDate = mFirstLicensedDate
        }
    }

    inner class ItemBean {
        /**
         * Reading words before it is assigned throws UninitializedPropertyAccessException, for
         * example when the JSON item lacks a words key.
         */
        lateinit var words: String
    }
}
