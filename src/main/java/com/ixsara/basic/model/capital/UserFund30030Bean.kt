package com.ixsara.basic.model.capital

import androidx.annotation.IntDef
import com.ixsara.basic.model.ServiceResultBean
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 描述　: 用户资金信息
 */
class UserFund30030Bean : ServiceResultBean() {

    val status: String
        get() {
            // ass is a Double, so it is matched against 1.0 to 5.0 rather than the Int constants
            // below; any other value yields an empty string.
            return when (ass) {
                1.0 -> "已开户"
                2.0 -> "待激活"
                3.0 -> "已认证"
                4.0 -> "冻结"
                5.0 -> "终止"
                else -> ""
            }
        }

    /**
     * Sum of the four expense fields, e.g. 10 + 2 + 1 + 5 = 18.
     */
    val totalMoneyPay: Double
        get() = pce + ptx + pfy + pdy

    val totalMoneyEarn: Double
        get() = cce + cfe + ctx + cfy


    /**
     * With be 100, fzmg 20, umg 5 and ufe 1, the total is 126.
     */
    val totalProfite: Double
        get() = be + fzmg + umg + ufe

    //用户账户状态
    @IntDef(value = [ACCOUNT_STATUS_OPEN, ACCOUNT_STATUS_WATING_LIVE, ACCOUNT_STATUS_NORMAL,
        ACCOUNT_STATUS_FROZEN, ACCOUNT_STATUS_DELETE])
    /**
     * SOURCE retention: the annotation is only checked at compile time and is absent at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class FUND_STATUS(val value: Int = ACCOUNT_STATUS_OPEN)

    companion object {
        const val ACCOUNT_STATUS_OPEN = 1//已开户
        const val ACCOUNT_STATUS_WATING_LIVE = 2//待激活
        const val ACCOUNT_STATUS_NORMAL = 3//已认证
        const val ACCOUNT_STATUS_FROZEN = 4//冻结
        const val ACCOUNT_STATUS_DELETE = 5//终止
    }

    var tid = 0.00//账户ID
    var ass = 0.00//  1已开户   2待激活   3已认证   4冻结  5终止
    var be = 0.00//可用余额（可取现金额）
    var psc = 0//支付状态码
    var pvbe = 0.00//待领取金额
    var frz = 0.00//冻结金额
    var mgr = 0.00//保证金余额
    var umg = 0.00//已使用保证金余额
    var fzmg = 0.00//冻结保证金余额
    var ufe = 0.00//已使用手续费
    var fzfe = 0.00//冻结手续费
    var cce = 0.00//佣金余额
    var fzce = 0.00//冻结佣金
    var uce = 0.00//已使用佣金
    var ctx = 0.00//代扣税费余额
    var utx = 0.00//已使用代扣税费
    var fztx = 0.00//冻结代扣税费
    var pdy = 0.00// 保证金支出
    var cfy = 0.00//个人手续费收入
    var cfe = 0.00//个人手续费收入可用金额
    var fout = 0.00//冻结出账
    var fin = 0.00//冻结入账
    var atin = 0.00//已使用入账
    var atout = 0.00//已使用出账
    var cgin = 0.00//变动入账
    var cgout = 0.00//变动出账
    var cgpout = 0.00//变动支出
    var fpout = 0.00//未实现支出
    var pfy = 0.00//手续费支出
    var pfe = 0.00//支付的手续费
    var pce = 0.00//佣金支出
    var ptx = 0.00//代扣税费支出
    var pdce = 0.00//佣金保证金支出


    var pt = 0.0//平台账户总金额
    var ptmn = 0.0//平台账户保证金
    var pto = 0.0//平台账户出账

    var cdy = 0.0//佣金保证金金额
    var itout: Double = 0.toDouble()//利息支出
}
