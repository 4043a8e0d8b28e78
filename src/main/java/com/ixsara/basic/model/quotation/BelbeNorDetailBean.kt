/*
 * Extends the cargo listing with lowest, average and highest price values plus further detail
 * fields, and builds one styled price line from the three prices.
 */
package com.ixsara.basic.model.quotation

import android.content.Context
import android.text.SpannableString

import com.ixsara.basic.R
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.utils.SpannableStringUtils

/**
 * Inherits the route, load and date helpers of BelbeNorBean.
 */
class BelbeNorDetailBean : BelbeNorBean() {

    /**
     * 均价
     */
    val ap = 0.0

    /**
     * 最低价
     */
    val lp = 0.0

    /**
     * 最高价
     */
    val hp = 0.0
    val cch = 0.0

    val dc: String? = null
    val dmg: String? = null
    val xad: String? = null
    val xadp: String? = null
    val zad: String? = null
    val zadp: String? = null
    val pic: String? = null

    val adps: String? = null

    /**
     * Formats lp, ap and hp with BaseConfig.ConfigFormatter and a ¥ sign, joins them
     * lowest/average/highest with "/", and passes that text, the average-price part and the
     * common_jiuhong_red color to SpannableStringUtils.filterMessage.
     */
    fun getHeightLowPrice(context: Context): SpannableString? {
        val configFormatter = BaseConfig.ConfigFormatter
        val lowPrice = configFormatter.formatPrice(lp, "¥")
        val avarigePrice = configFormatter.formatPrice(ap, "¥")
        val heightPrice = configFormatter.formatPrice(hp, "¥")
        val total = "$lowPrice/$avarigePrice/$heightPrice"
        return SpannableStringUtils.filterMessage(total, avarigePrice, context.resources.getColor(R.color.common_jiuhong_red))
    }
}
