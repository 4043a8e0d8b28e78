package com.ixsara.trader.commontestsA

import android.widget.CheckBox
import com.google.gson.JsonObject
import com.ixsara.basic.model.notice.NoticeBean
import com.ixsara.trader.AppRun
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.about.AboutUsActivity
import com.ixsara.trader.commonRole.about.ZXJYIntroduceActivity
import com.ixsara.trader.commonRole.bankStatement.BankStatementActivity
import com.ixsara.trader.commonRole.bankStatement.NetBankStatementActivity
import com.ixsara.trader.commonRole.checkin.CheckInActivity
import com.ixsara.trader.commonRole.checkin.CoinsOutActivity
import com.ixsara.trader.commonRole.feedback.SystemFeedbackActivity
import com.ixsara.trader.commonRole.feedback.SystemFeedbackListActivity
import com.ixsara.trader.commonRole.netbank.BankFirstPageActivity
import com.ixsara.trader.commonRole.netbank.BankQualificationUploadActivity
import com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivity
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutActivity
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutResultActivity
import com.ixsara.trader.commonRole.netbank.NetBankWithdrawActivity
import com.ixsara.trader.commonRole.setting.AccountSecurityActivity
import com.ixsara.trader.commonRole.setting.NoticeDetailInfoActivity
import com.ixsara.trader.commonRole.setting.SettingActivity
import com.ixsara.trader.commontestsA.CommonScreens.awaitText
import com.ixsara.trader.commontestsA.CommonScreens.awaitToast
import com.ixsara.trader.commontestsA.CommonScreens.fund
import com.ixsara.trader.commontestsA.CommonScreens.market
import com.ixsara.trader.commontestsA.CommonScreens.next
import com.ixsara.trader.commontestsA.CommonScreens.open
import com.ixsara.trader.commontestsA.CommonScreens.signedIn
import com.ixsara.trader.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared screens (commonRole jobs 1-21), each reached as the app reaches it, acted on as a user does. */
@RunWith(RobolectricTestRunner::class)
class CommonJobsTest {

    /** Jobs 19, 1, 2: Mine's settings button, "关于我们" shows the version row, "公司介绍" opens the web page. */
    @Test
    fun settingsOpenAboutUsAndItsCompanyPage() {
        signedIn(1)
        val main = CommonScreens.mineTab()
        main.findViewById<android.view.View>(R.id.right_btn).performClick()
        val settings = next(SettingActivity::class.java)
        AppRun.tap(settings, "关于我们")
        val about = next(AboutUsActivity::class.java)
        awaitText(about, "最新版")
        AppRun.tap(about, "公司介绍")
        val intent = CommonScreens.nextIntent()
        assertEquals("file:///android_asset/ZXJY_ABOUT_US.html", intent.getStringExtra("baseUrl"))
        val page = AppRun.open(intent)
        assertEquals(ZXJYIntroduceActivity::class.java, page.javaClass)
        awaitText(page, "公司介绍")
    }

    /** Job 3: Mine's "资金流水" lists the user's money in and out, by month. */
    @Test
    fun fundStatementsListTheRecharge() {
        val me = signedIn(1)
        market.recharge(me, 500.0, "6222000011112222")
        CommonScreens.mineTab().let { AppRun.tap(it, "资金流水") }
        val statements = next(BankStatementActivity::class.java)
        awaitText(statements, "500")
        awaitText(statements, "充值")
    }

    /** Jobs 4, 16: a recharge is refunded after the fund password; the result page shows the amount. */
    @Test
    fun rechargeRefundedWithFundPassword() {
        val me = signedIn(1)
        CommonScreens.openWallet(me, 0.0)
        CommonScreens.setFundPassword(me, "135790")
        val recharge = market.recharge(me, 300.0, "6222000011112222")
        val history = open(NetBankStatementActivity::class.java)
        awaitText(history, "退款")
        AppRun.tap(history, "退款")
        CommonScreens.typePassword(history, "135790")
        val result = next(NetBankMoneyOutResultActivity::class.java)
        awaitText(result, "¥300.00")
        awaitText(result, "退款中")
        assertEquals(300.0, recharge.get("rfamt").asDouble, 0.001)
        assertEquals(0.0, me.balance, 0.001)
    }

    /** Job 5: Mine's check-in button; "签到" books today, the coins show and the button locks. */
    @Test
    fun checkInToday() {
        val me = signedIn(2)
        val main = CommonScreens.mineTab()
        main.findViewById<android.view.View>(R.id.check_in).performClick()
        val checkIn = next(CheckInActivity::class.java)
        AppRun.tap(checkIn, "签到")
        awaitText(checkIn, "已签到")
        assertEquals(1, market.checkIns.count { it.get("tid").asInt == me.tid })
        AppRun.await { (checkIn as CheckInActivity).coinNumber.text.toString().takeIf { it == "10" } }
        assertEquals("10", (checkIn as CheckInActivity).coinNumber.text.toString())
        assertFalse(checkIn.signButton.isEnabled)
    }

    /** Jobs 6, 7, 8: the tabs list the tasks, the coins gained and the coins used. */
    @Test
    fun checkInTabsListTasksGainsAndUses() {
        val me = signedIn(1)
        val now = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())
        market.coinsGained.add(row("tid", me.tid, "id", 1, "ctm", now, "ne", "签到", "pt", 10.0, "sc", 1.0, "rd", 1))
        market.coinsUsed.add(row("tid", me.tid, "id", 2, "ctm", now, "ne", "保险服务", "mo", "抵扣保费", "pt", 30.0))
        val checkIn = open(CheckInActivity::class.java) as CheckInActivity
        awaitText(checkIn, "每日签到")
        awaitText(checkIn, "未完成")
        AppRun.tap(checkIn, "获取记录")
        awaitText(checkIn, "+10")
        AppRun.tap(checkIn, "使用记录")
        awaitText(checkIn, "-30")
    }

    /** Job 9: coins out into the wallet (no screen opens it; its intent as the app would build it). */
    @Test
    fun coinsWithdrawn() {
        val me = signedIn(2)
        fund(me).addProperty("coins", 500.0)
        open(CheckInActivity::class.java)
        AppRun.await { AppRun.userManager.userFundInfoBean?.takeIf { it.pt == 500.0 } }
        val out = open(CoinsOutActivity::class.java)
        awaitText(out, "可提现福币数500")
        CommonScreens.type(out, R.id.money_out_et, "300")
        out.findViewById<android.view.View>(R.id.money_btn).performClick()
        awaitToast("申请成功")
        assertEquals(200.0, fund(me).get("coins").asDouble, 0.001)
        assertEquals(3.0, me.balance, 0.001)
    }

    /** Jobs 10, 11: settings' "投诉建议" lists feedback; "我要反馈" sends a suggestion and the list shows it. */
    @Test
    fun feedbackSentAndListed() {
        val me = signedIn(1)
        val settings = open(SettingActivity::class.java)
        AppRun.tap(settings, "投诉建议")
        val list = next(SystemFeedbackListActivity::class.java)
        AppRun.tap(list, "我要反馈")
        val form = next(SystemFeedbackActivity::class.java)
        AppRun.tap(form, "建议")
        form.findViewById<android.widget.EditText>(R.id.editText).setText("希望增加夜间配送")
        AppRun.tap(form, "提交")
        AppRun.await { market.feedback.firstOrNull() }
        val sent = market.feedback.single()
        assertEquals(me.tid, sent.get("tid").asInt)
        assertEquals(2, sent.get("tp").asInt)
        assertEquals("希望增加夜间配送", sent.get("ct").asString)
        assertTrue(AppRun.await { form.isFinishing.takeIf { it } } == true)
        awaitText(list, "希望增加夜间配送")
    }

    /** Jobs 12, 13: the wallet intro asks for the agreement, then opens the account form. */
    @Test
    fun walletIntroNeedsAgreementThenOpensAccountForm() {
        signedIn(1)
        val intro = open(BankFirstPageActivity::class.java)
        AppRun.tap(intro, "确定")
        awaitToast("请阅读并勾选同意协议内容")
        intro.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        AppRun.tap(intro, "确定")
        val form = next(BankQualificationUploadActivity::class.java)
        form.findViewById<android.view.View>(R.id.btn_sure).performClick()
        AppRun.idle()
        awaitToast("请上传身份证正面")
    }

    /** Job 14: Mine's "资金密码" sets the first fund password by SMS code. */
    @Test
    fun fundPasswordSetBySmsCode() {
        val me = signedIn(1)
        AppRun.tap(CommonScreens.mineTab(), "资金密码")
        val change = next(ChangeLoginPasswordActivity::class.java)
        assertEquals(3, change.intent.getIntExtra("pwdType", 0))
        awaitText(change, "初始化")
        change.findViewById<android.view.View>(R.id.phone_code).performClick()
        val code = AppRun.await { AppRun.backend.smsCodes[me.phone] }!!
        CommonScreens.type(change, R.id.phone_code_et, code)
        CommonScreens.type(change, R.id.change_password, "246810")
        AppRun.tap(change, "完成")
        AppRun.await { fund(me).get("mpwd") }
        assertEquals(com.ixsara.basic.utils.EncryptUtil.pwdMd5(me.phone + "_246810"), fund(me).get("mpwd").asString)
    }

    /** Jobs 15, 16: the driver withdraws wallet money to the bound card after the fund password. */
    @Test
    fun walletMoneyWithdrawnToCard() {
        val me = signedIn(2)
        CommonScreens.openWallet(me, 800.0)
        CommonScreens.setFundPassword(me, "135790")
        CommonScreens.mineTab()
        val out = open(NetBankMoneyOutActivity::class.java)
        awaitText(out, "5678")
        CommonScreens.type(out, R.id.money_out_et, "120")
        out.findViewById<android.view.View>(R.id.money_btn).performClick()
        AppRun.idle()
        CommonScreens.typePassword(out, "135790")
        val result = next(NetBankMoneyOutResultActivity::class.java)
        awaitText(result, "¥120.00")
        awaitText(result, "提现中")
        assertEquals(680.0, me.balance, 0.001)
    }

    /** Job 17: the recharge steps show the wallet's own account number to transfer to. */
    @Test
    fun rechargeStepsShowWalletAccount() {
        val me = signedIn(1)
        CommonScreens.openWallet(me, 0.0)
        val steps = open(NetBankWithdrawActivity::class.java)
        awaitText(steps, "6230000000001234")
    }

    /** Job 19: logout ends the session on the server and returns to login. */
    @Test
    fun logoutEndsSession() {
        signedIn(1)
        val settings = open(SettingActivity::class.java)
        AppRun.tap(settings, "退出登录")
        AppRun.tap(settings, "退出")
        AppRun.await { AppRun.backend.sessions.isEmpty().takeIf { it } }
        assertTrue(AppRun.backend.sessions.isEmpty())
        assertFalse(AppRun.userManager.isUserLogin())
        assertEquals(LoginActivity::class.java.name, CommonScreens.nextIntent().component!!.className)
    }

    /** Job 20: account write-off removes the account after the confirm dialog. */
    @Test
    fun accountWrittenOff() {
        val me = signedIn(2)
        val settings = open(SettingActivity::class.java)
        AppRun.tap(settings, "账户安全")
        val security = next(AccountSecurityActivity::class.java)
        AppRun.tap(security, "账户注销")
        AppRun.tap(security, "注销")
        AppRun.await { (me.phone !in AppRun.backend.accountsByPhone).takeIf { it } }
        assertFalse(me.phone in AppRun.backend.accountsByPhone)
        assertEquals(LoginActivity::class.java.name, CommonScreens.nextIntent().component!!.className)
    }

    /** Job 21: an announcement from the server, opened as the notice list opens it. */
    @Test
    fun noticeDetailShowsAnnouncement() {
        signedIn(1)
        val n = market.announce("春节放假通知", "<p>2月1日至2月7日暂停派车</p>")
        val bean = NoticeBean(n.get("nid").asInt, n.get("nne").asString, n.get("tle").asString,
            n.get("ctt").asString, n.get("cte").asString, null)
        val detail = open(NoticeDetailInfoActivity::class.java) { putExtra("mBean", bean) }
        awaitText(detail, "春节放假通知")
        awaitText(detail, "2月1日至2月7日暂停派车")
        assertNotNull(detail.findViewById(R.id.tv_content))
    }

    private fun row(vararg kv: Any): JsonObject = market.let { _ ->
        JsonObject().apply {
            for (i in kv.indices step 2) when (val v = kv[i + 1]) {
                is Number -> addProperty(kv[i] as String, v)
                else -> addProperty(kv[i] as String, v.toString())
            }
        }
    }
}
