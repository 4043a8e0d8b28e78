package com.ixsara.basic.data

import android.content.Context
import com.ixsara.basic.model.BaseConfigModel
import com.ixsara.basic.utils.WayBillResultStatus
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * App-wide settings and the formatter for amounts, statuses and car types. Amounts are rounded half
 * up and written as plain numbers ("1200.50"), so callers can parse them back with toDouble().
 */
class BaseConfig {

    /** Push channel of an uploaded device token; type is the value sent to the backend. */
    enum class PUSHTOKENTYPE(val type: String) {
        UMENG("umeng"),
        MIUI("miui")
    }

    /**
     * The companion, so callers reach its members as BaseConfig.x and BaseConfig.ConfigFormatter.x alike.
     */
    companion object ConfigFormatter {

        /** Car types by id (ct). Ids are 1-based and contiguous, so ct - 1 is the list index. */
        private val carTypes = listOf(
            "平板", "高栏", "中栏", "低栏", "高低板", "厢式", "集装箱", "自卸", "冷藏"
        ).mapIndexed { i, name -> i + 1 to name }

        /** Car lengths by id (cl) in display order: 13.5米 was added later as id 18. */
        private val carLengths = listOf(
            1 to "4.2米", 2 to "5.0米", 3 to "6.2米", 4 to "6.8米", 5 to "7.2米", 6 to "7.7米",
            7 to "7.8米", 8 to "8.2米", 9 to "8.7米", 10 to "9.6米", 11 to "12.5米", 12 to "13.0米",
            18 to "13.5米", 13 to "14.6米", 14 to "15.0米", 15 to "16.5米", 16 to "17.5米"
        )

        private fun scaled(value: Double): BigDecimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP)

        private fun twoDecimals(value: Double): String = scaled(value).toPlainString()

        /** Up to two decimals, trailing zeros dropped: 1200.0 gives "1200", 1200.5 gives "1200.5". */
        private fun trimmed(value: Double): String = scaled(value).stripTrailingZeros().toPlainString()

        @JvmStatic fun formatAmount(value: Double): String = twoDecimals(value)
        @JvmStatic fun formatMoney(value: Double): String = twoDecimals(value)
        @JvmStatic fun format(value: Double): String = twoDecimals(value)
        @JvmStatic fun formatPlain(value: Double): String = twoDecimals(value)
        @JvmStatic fun formatDecimal(value: Double): String = twoDecimals(value)
        @JvmStatic fun formatCurrency(value: Double): String = twoDecimals(value)
        @JvmStatic fun formatDisplay(value: Double): String = twoDecimals(value)
        @JvmStatic fun formatFee(value: Double): String = twoDecimals(value)
        @JvmStatic fun toAmountString(value: Double): String = twoDecimals(value)
        @JvmStatic fun formatPrice(value: Double): String = twoDecimals(value)

        /** The price after a currency symbol, e.g. ("¥", 12.5) gives "¥12.50". */
        @JvmStatic fun formatPrice(value: Double, symbol: String): String = symbol + twoDecimals(value)

        @JvmStatic fun formatPriceTrimmed(value: Double): String = trimmed(value)
        @JvmStatic fun formatValue(value: Double): String = trimmed(value)

        /** Whole amount, no decimals: 120.0 gives "120". */
        @JvmStatic fun formatIntAmount(value: Double): String = scaled(value).setScale(0, RoundingMode.HALF_UP).toPlainString()

        /** Waybill status text by code (WayBillResultStatus); an unknown code gives "". */
        @JvmStatic fun getStatusName(st: Int): String =
            WayBillResultStatus.values().firstOrNull { it.index == st }?.title ?: ""

        /** 起运费类型: 1 固定价, 2 议价. */
        @JvmStatic fun getFreightTypeText(yft: Int): String = when (yft) {
            1 -> "固定价"
            2 -> "议价"
            else -> ""
        }

        @JvmStatic fun getCarTypeList(): List<BaseConfigModel> = carTypes.map { BaseConfigModel(it.second, it.first) }
        @JvmStatic fun getCarLengthList(): List<BaseConfigModel> = carLengths.map { BaseConfigModel(it.second, it.first) }

        /** Car type name for ct, or "" when ct is unknown. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun getCarTypeName(context: Context, ct: Int): String = carTypes.firstOrNull { it.first == ct }?.second ?: ""

        /** Car length name for cl, or "" when cl is unknown. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun getCarLengthName(context: Context, cl: Int): String = carLengths.firstOrNull { it.first == cl }?.second ?: ""

        /** Set to open the price make-up page once when the quotation page next shows. */
        @JvmStatic var ENABLED_FLAG = false

        /** Bank codes of the card BIN lookup (AliBankBinBean.bank) to bank names. */
        private val banks = linkedMapOf(
            "ICBC" to "中国工商银行", "ABC" to "中国农业银行", "BOC" to "中国银行", "CCB" to "中国建设银行",
            "COMM" to "交通银行", "PSBC" to "中国邮政储蓄银行", "CMB" to "招商银行", "CITIC" to "中信银行",
            "CEB" to "中国光大银行", "HXBANK" to "华夏银行", "CMBC" to "中国民生银行", "SPDB" to "上海浦东发展银行",
            "GDB" to "广发银行", "CIB" to "兴业银行", "SPABANK" to "平安银行", "BJBANK" to "北京银行",
            "SHBANK" to "上海银行", "NBBANK" to "宁波银行"
        )

        @JvmStatic fun getBankMap(): Map<String, String> = banks

        /** Kilometres, decimals cut off: 25.7f gives "25公里". */
        @JvmStatic fun formatDistance(km: Float): String = km.toInt().toString() + "公里"

        /** Member level for check-in points. */
        @JvmStatic fun status(points: Int): String = when {
            points < 100 -> "普通会员"
            points < 500 -> "白银会员"
            points < 2000 -> "黄金会员"
            else -> "钻石会员"
        }
    }
}
