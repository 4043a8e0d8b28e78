package com.ixsara.trader.commontestsA

import com.ixsara.trader.AppRun
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.bankStatement.BankStatementActivity
import com.ixsara.trader.commonRole.checkin.CheckInActivity
import com.ixsara.trader.commonRole.checkin.CoinsOutActivity
import com.ixsara.trader.commonRole.feedback.SystemFeedbackActivity
import com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivity
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutActivity
import com.ixsara.trader.commontestsA.CommonScreens.awaitText
import com.ixsara.trader.commontestsA.CommonScreens.awaitToast
import com.ixsara.trader.commontestsA.CommonScreens.fund
import com.ixsara.trader.commontestsA.CommonScreens.market
import com.ixsara.trader.commontestsA.CommonScreens.open
import com.ixsara.trader.commontestsA.CommonScreens.signedIn
import com.ixsara.trader.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the shared screens rest on: fund password checks, limits, required input, session end. */
@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {

    /** A wrong fund password moves no money; the server's refusal is shown. */
    @Test
    fun withdrawalWithWrongFundPasswordRefused() {
        val me = signedIn(2)
        CommonScreens.openWallet(me, 800.0)
        CommonScreens.setFundPassword(me, "135790")
        CommonScreens.mineTab()
        val out = open(NetBankMoneyOutActivity::class.java)
        awaitText(out, "5678")
        CommonScreens.type(out, R.id.money_out_et, "100")
        out.findViewById<android.view.View>(R.id.money_btn).performClick()
        AppRun.idle()
        CommonScreens.typePassword(out, "111111")
        awaitToast("资金密码错误")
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
        val change = CommonScreens.next(ChangeLoginPasswordActivity::class.java)
        awaitText(change, "修改资金密码")
        CommonScreens.type(change, R.id.old_password, "000000")
        CommonScreens.type(change, R.id.change_password, "12ab")
        AppRun.tap(change, "完成")
        awaitToast("资金密码纯六位数字")
        CommonScreens.type(change, R.id.change_password, "246810")
        AppRun.tap(change, "完成")
        awaitToast("原密码错误")
        assertEquals(before, fund(me).get("mpwd").asString)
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
        awaitText(out, "输入福币数量超过可提取数量")
        out.findViewById<android.view.View>(R.id.money_btn).performClick()
        AppRun.idle()
        assertEquals(500.0, fund(me).get("coins").asDouble, 0.001)
        assertTrue(market.coinsUsed.isEmpty())
    }

    /** Feedback needs its text; an empty form sends nothing and stays open. */
    @Test
    fun emptyFeedbackNotSent() {
        signedIn(1)
        val form = open(SystemFeedbackActivity::class.java)
        AppRun.tap(form, "提交")
        awaitToast("请输入反馈内容")
        assertTrue(market.feedback.isEmpty())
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
        val checkIn = open(CheckInActivity::class.java) as CheckInActivity
        awaitText(checkIn, "已签到")
        assertFalse(checkIn.signButton.isEnabled)
    }

    /** The server ended the session (signed in elsewhere): the next query sends the user to login. */
    @Test
    fun endedSessionLeadsToLogin() {
        signedIn(1)
        AppRun.backend.sessions.clear()
        open(BankStatementActivity::class.java)
        val login = AppRun.await {
            generateSequence { shadowOf(AppRun.app).nextStartedActivity }
                .firstOrNull { it.component?.className == LoginActivity::class.java.name }
        }
        assertEquals(LoginActivity::class.java.name, login?.component?.className)
    }
}
