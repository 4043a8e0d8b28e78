package com.ixsara.trader.commontests

import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.market
import com.ixsara.trader.AppRun.next
import com.ixsara.trader.AppRun.open
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.AppRun.toast
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.checkin.CheckInActivity
import com.ixsara.trader.commonRole.checkin.CoinsOutActivity
import com.ixsara.trader.commonRole.feedback.SystemFeedbackActivity
import com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivity
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutActivity
import com.ixsara.trader.commontests.CommonScreens.fund
import com.ixsara.trader.commontests.CommonScreens.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the shared screens rest on: fund password checks, limits, required input, logout's confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CommonRulesTest {
    @After
    fun closeScreens() = AppRun.closeAll()

    /** A wrong fund password moves no money; the server's refusal is shown. */
    @Test
    fun withdrawalWithWrongFundPasswordRefused() {
        val me = signedIn(2)
        CommonScreens.openWallet(me, 800.0)
        CommonScreens.setFundPassword(me, "135790")
        CommonScreens.mineTab()
        val out = open(NetBankMoneyOutActivity::class.java)
        shows(out, "5678")
        CommonScreens.type(out, R.id.money_out_et, "100")
        out.findViewById<android.view.View>(R.id.money_btn).performClick()
        AppRun.await(300) { null }
        CommonScreens.typePassword(out, "111111")
        toast("资金密码错误")
        assertEquals(800.0, me.balance, 0.001)
        assertNull(shadowOf(AppRun.app).nextStartedActivity)
    }

    /** Changing a set fund password: the old one must match, and a new one is six digits. */
    @Test
    fun fundPasswordChangeChecksOldPasswordAndFormat() {
        val me = signedIn(1)
        CommonScreens.openWallet(me, 0.0)
        CommonScreens.setFundPassword(me, "135790")
        val before = fund(me).get("mpwd").asString
        AppRun.tap(CommonScreens.mineTab(), "资金密码")
        val change = next(ChangeLoginPasswordActivity::class.java)
        shows(change, "修改资金密码")
        CommonScreens.type(change, R.id.old_password, "000000")
        CommonScreens.type(change, R.id.change_password, "12ab")
        AppRun.tap(change, "完成")
        toast("资金密码纯六位数字")
        CommonScreens.type(change, R.id.change_password, "246810")
        AppRun.tap(change, "完成")
        toast("原密码错误")
        assertEquals(before, fund(me).get("mpwd").asString)
    }

    /** The first fund password by SMS: a wrong code is refused and no password is set. */
    @Test
    fun fundPasswordWithWrongSmsCodeRefused() {
        val me = signedIn(2)
        AppRun.tap(CommonScreens.mineTab(), "资金密码")
        val change = next(ChangeLoginPasswordActivity::class.java)
        shows(change, "初始化")
        change.findViewById<android.view.View>(R.id.phone_code).performClick()
        val code = AppRun.await { AppRun.backend.smsCodes[me.phone] }!!
        CommonScreens.type(change, R.id.phone_code_et, "%06d".format((code.toInt() + 1) % 1_000_000))
        CommonScreens.type(change, R.id.change_password, "246810")
        AppRun.tap(change, "完成")
        toast("验证码错误")
        assertNull(fund(me).get("mpwd"))
    }

    /** Coins out: more than the user holds is refused on the screen, nothing reaches the server. */
    @Test
    fun coinsOutOverBalanceRefused() {
        val me = signedIn(2)
        fund(me).addProperty("coins", 500.0)
        open(CheckInActivity::class.java)
        AppRun.await { AppRun.userManager.userFundInfoBean?.takeIf { it.pt == 500.0 } }
        val out = open(CoinsOutActivity::class.java)
        CommonScreens.type(out, R.id.money_out_et, "600")
        shows(out, "输入福币数量超过可提取数量")
        out.findViewById<android.view.View>(R.id.money_btn).performClick()
        AppRun.await(300) { null }
        assertEquals(500.0, fund(me).get("coins").asDouble, 0.001)
        assertTrue(market.coinsUsed.none { it.get("tid").asInt == me.tid })
    }

    /** Coins out: the coins held as deposit (ptmn) are not offered, and a hint over the limit goes once the amount is back within it. */
    @Test
    fun coinsOutOffersCoinsLessDeposit() {
        signedIn(2)
        AppRun.userManager.saveFundInfo(com.ixsara.basic.model.capital.UserFund30030Bean().apply { pt = 500.0; ptmn = 200.0 })
        val out = open(CoinsOutActivity::class.java)
        shows(out, "可提现福币数300")
        CommonScreens.type(out, R.id.money_out_et, "400")
        shows(out, "输入福币数量超过可提取数量")
        CommonScreens.type(out, R.id.money_out_et, "300")
        assertTrue(out.findViewById<android.view.View>(R.id.money_btn).isEnabled)
        assertFalse(AppRun.visibleTexts(out).any { "超过" in it })
    }

    /** The check-in calendar steps back across years: a year and more back it shows a real month of the right year. */
    @Test
    fun checkInCalendarStepsBackAcrossYears() {
        signedIn(1)
        val checkIn = open(CheckInActivity::class.java)
        val now = java.util.Calendar.getInstance()
        val year = now.get(java.util.Calendar.YEAR)
        repeat(now.get(java.util.Calendar.MONTH) + 1 + 12) {
            AppRun.await { checkIn.findViewById<android.view.View>(R.id.backward_arrow) }!!.performClick()
            AppRun.idle()
        }
        shows(checkIn, "${year - 2}年12月")
    }

    /** Feedback needs its text; an empty form sends nothing and stays open. */
    @Test
    fun emptyFeedbackNotSent() {
        val me = signedIn(1)
        val form = open(SystemFeedbackActivity::class.java)
        AppRun.tap(form, "提交")
        toast("请输入反馈内容")
        assertTrue(market.feedback.none { it.get("tid").asInt == me.tid })
        assertFalse(form.isFinishing)
    }

    /** A day already checked in shows the button locked when the page opens. */
    @Test
    fun checkedInTodayLocksSignButton() {
        val me = signedIn(1)
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        market.checkIns.add(com.google.gson.JsonObject().apply {
            addProperty("tid", me.tid); addProperty("td", today); addProperty("te", 1)
        })
        val checkIn = open(CheckInActivity::class.java)
        shows(checkIn, "已签到")
        assertFalse(checkIn.signButton.isEnabled)
    }

    /** A recharge already refunded (nothing left to refund) offers no refund; its row shows it all used. */
    @Test
    fun refundedRechargeOffersNoRefund() {
        val me = signedIn(1)
        CommonScreens.openWallet(me, 0.0)
        val recharge = market.recharge(me, 300.0, "6222000011112222")
        recharge.addProperty("rfamt", 0.0)
        recharge.addProperty("ctm", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(System.currentTimeMillis() - 30L * 86_400_000)))
        val history = open(com.ixsara.trader.commonRole.bankStatement.NetBankStatementActivity::class.java)
        shows(history, "已使用 ¥ 300.00")
        assertFalse("退款" in AppRun.visibleTexts(history))
    }

    /** Offline, the recharge steps' account query fails and says so, rather than leaving the list empty unexplained. */
    @Test
    fun rechargeStepsOfflineShowTheFailure() {
        signedIn(1)
        shadowOf(AppRun.app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        open(com.ixsara.trader.commonRole.netbank.NetBankWithdrawActivity::class.java)
        toast("网络请求失败，请检查网络")
    }

    /** Logout asks first: "取消" keeps the session and the screen. */
    @Test
    fun logoutCancelledKeepsSession() {
        val me = signedIn(2)
        val settings = open(com.ixsara.trader.commonRole.setting.SettingActivity::class.java)
        AppRun.tap(settings, "退出登录")
        AppRun.tap(settings, "取消")
        AppRun.await(1500) { null }
        assertTrue(AppRun.backend.sessions.values.any { it === me })
        assertTrue(AppRun.userManager.isUserLogin())
        assertFalse(settings.isFinishing)
    }
}
