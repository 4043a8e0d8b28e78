package com.ixsara.trader.commontests

import android.widget.CheckBox
import com.google.gson.JsonObject
import com.ixsara.basic.model.notice.NoticeBean
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.market
import com.ixsara.trader.AppRun.next
import com.ixsara.trader.AppRun.open
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.AppRun.toast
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
import com.ixsara.trader.commontests.CommonScreens.fund
import com.ixsara.trader.commontests.CommonScreens.signedIn
import com.ixsara.trader.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared screens (commonRole jobs 1-21), each reached as the app reaches it, acted on as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CommonJobsTest {
    @After
    fun closeScreens() = AppRun.closeAll()

    /** Jobs 19, 1, 2: Mine's settings button, "关于我们" shows the version, none newer; "公司介绍" opens the web page. */
    @Test
    fun settingsOpenAboutUsAndItsCompanyPage() {
        signedIn(1)
        val main = CommonScreens.mineTab()
        main.findViewById<android.view.View>(R.id.right_btn).performClick()
        val settings = next(SettingActivity::class.java)
        AppRun.tap(settings, "关于我们")
        val about = next(AboutUsActivity::class.java)
        shows(about, "最新版")
        shows(about, "1.0.220319.01")
        AppRun.tap(about, "版本更新")
        toast("已经是最新版本了")
        AppRun.tap(about, "公司介绍")
        val intent = AppRun.started(ZXJYIntroduceActivity::class.java)
        assertEquals("file:///android_asset/ZXJY_ABOUT_US.html", intent.getStringExtra("baseUrl"))
        val page = AppRun.open(intent)
        shows(page, "公司介绍")
    }

    /** Job 2: a newer release the backend holds is offered in "关于我们" and downloaded when "版本更新" is tapped. */
    @Test
    fun newerReleaseDownloadedFromAboutUs() {
        signedIn(1)
        val apk = "release 1.1.0".toByteArray()
        AppRun.backend.releaseApk = apk
        AppRun.backend.releaseVersion = "1.1.0"
        try {
            val about = open(AboutUsActivity::class.java)
            shows(about, "有新版本")
            AppRun.tap(about, "版本更新")
            val file = java.io.File(android.os.Environment.getExternalStorageDirectory(), "AppUpdate/zxjy.apk")
            assertTrue(AppRun.await { file.takeIf { it.isFile }?.readBytes()?.takeIf { it.contentEquals(apk) } } != null)
        } finally {
            AppRun.backend.releaseVersion = null
        }
    }

    /** Job 3: Mine's "资金流水" lists the user's money in and out, by month; a recharge has no waybill number. */
    @Test
    fun fundStatementsListTheRecharge() {
        val me = signedIn(1)
        market.recharge(me, 500.0, "6222000011112222")
        CommonScreens.mineTab().let { AppRun.tap(it, "资金流水") }
        val statements = next(BankStatementActivity::class.java)
        shows(statements, "500")
        shows(statements, "充值")
        assertFalse(AppRun.visibleTexts(statements).any { "运单号" in it })
    }

    /** Jobs 4, 16: a recharge is refunded after the fund password; the result page shows the amount. */
    @Test
    fun rechargeRefundedWithFundPassword() {
        val me = signedIn(1)
        CommonScreens.openWallet(me, 0.0)
        CommonScreens.setFundPassword(me, "135790")
        val recharge = market.recharge(me, 300.0, "6222000011112222")
        // made 30 days ago: the month the history opens on
        recharge.addProperty("ctm", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(System.currentTimeMillis() - 30L * 86_400_000)))
        val history = open(NetBankStatementActivity::class.java)
        shows(history, "可退金额", "退款")
        AppRun.tap(history, "退款")
        CommonScreens.typePassword(history, "135790")
        val result = next(NetBankMoneyOutResultActivity::class.java)
        shows(result, "¥300.00")
        shows(result, "退款中")
        assertEquals(0.0, recharge.get("rfamt").asDouble, 0.001)
        assertEquals(0.0, me.balance, 0.001)
        // the history closes, so it no longer offers 退款 on the refunded row
        assertTrue(AppRun.await { history.isFinishing.takeIf { it } } == true)
    }

    /** Job 5: Mine's check-in button; "签到" books today, the coins show and the button locks. */
    @Test
    fun checkInToday() {
        val me = signedIn(2)
        val main = CommonScreens.mineTab()
        main.findViewById<android.view.View>(R.id.check_in).performClick()
        val checkIn = next(CheckInActivity::class.java)
        AppRun.tap(checkIn, "签到")
        shows(checkIn, "已签到")
        assertEquals(1, market.checkIns.count { it.get("tid").asInt == me.tid })
        AppRun.await { checkIn.coinNumber.text.toString().takeIf { it == "10" } }
        assertEquals("10", checkIn.coinNumber.text.toString())
        assertFalse(checkIn.signButton.isEnabled)
    }

    /** Jobs 6, 7, 8: the tabs list the tasks, the coins gained and the coins used. */
    @Test
    fun checkInTabsListTasksGainsAndUses() {
        val me = signedIn(1)
        val now = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())
        market.coinsGained.add(row("tid", me.tid, "id", 1, "ctm", now, "ne", "签到", "pt", 10.0, "sc", 1.0, "rd", 1))
        market.coinsUsed.add(row("tid", me.tid, "id", 2, "ctm", now, "ne", "保险服务", "mo", "抵扣保费", "pt", 30.0))
        val checkIn = open(CheckInActivity::class.java)
        shows(checkIn, "每日签到")
        shows(checkIn, "+70福币    +7积分")
        shows(checkIn, "未完成")
        AppRun.tap(checkIn, "获取记录")
        shows(checkIn, "+10")
        AppRun.tap(checkIn, "使用记录")
        shows(checkIn, "-30")
    }

    /** Job 5: a missed day of this month, tapped in the calendar after today's check-in, is made up and shows 补签. */
    @Test
    fun missedDayMadeUp() {
        val day = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)
        org.junit.Assume.assumeTrue("no missed day of this month yet", day > 1)
        val me = signedIn(2)
        val checkIn = open(CheckInActivity::class.java)
        AppRun.tap(checkIn, "签到")
        shows(checkIn, "已签到")
        fun cell(v: android.view.View): android.view.View? = when {
            v.id == R.id.constraintLayout && v.findViewById<android.widget.TextView>(R.id.tvWeek)?.text == "${day - 1}" -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { cell(v.getChildAt(it)) }
            else -> null
        }
        AppRun.await { cell(checkIn.window.decorView) }!!.performClick()
        AppRun.await { market.checkIns.firstOrNull { it.get("tid").asInt == me.tid && it.get("te").asInt == 2 } }!!
        assertTrue(AppRun.await { cell(checkIn.window.decorView)?.takeIf { AppRun.visibleTexts(checkIn).contains("补签") } } != null)
    }

    /** Job 9: the coins on the check-in screen lead to their withdrawal into the wallet. */
    @Test
    fun coinsWithdrawn() {
        val me = signedIn(2)
        fund(me).addProperty("coins", 500.0)
        CommonScreens.mineTab().findViewById<android.view.View>(R.id.check_in).performClick()
        val checkIn = next(CheckInActivity::class.java)
        AppRun.await { checkIn.coinNumber.text.toString().takeIf { it == "500" } }
        checkIn.coinNumber.performClick()
        val out = next(CoinsOutActivity::class.java)
        shows(out, "可提现福币数500")
        CommonScreens.type(out, R.id.money_out_et, "300")
        out.findViewById<android.view.View>(R.id.money_btn).performClick()
        toast("申请成功")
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
        shows(list, "暂无数据")   // the list has loaded (a refresh still running would pass over the new item's)
        AppRun.tap(list, "提交反馈")
        val form = next(SystemFeedbackActivity::class.java)
        AppRun.tap(form, "建议")
        form.findViewById<android.widget.EditText>(R.id.editText).setText("希望增加夜间配送")
        AppRun.tap(form, "提交")
        val sent = AppRun.await { market.feedback.firstOrNull { it.get("tid").asInt == me.tid } }!!
        assertEquals(me.tid, sent.get("tid").asInt)
        assertEquals(2, sent.get("tp").asInt)
        assertEquals("希望增加夜间配送", sent.get("ct").asString)
        assertTrue(AppRun.await { form.isFinishing.takeIf { it } } == true)
        shows(list, "希望增加夜间配送", "未受理")
    }

    /** Job 11 with a picture: picked from the album, uploaded, and sent with the feedback as its url. */
    @Test
    fun feedbackSentWithPicture() {
        val me = signedIn(2)
        val form = open(SystemFeedbackActivity::class.java)
        val pics = form.findViewById<android.view.ViewGroup>(R.id.feedback_pics)
        fun slots(v: android.view.View): List<android.view.View> =
            (if (v.hasOnClickListeners() && v.javaClass.simpleName.contains("Item")) listOf(v) else emptyList()) +
                ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { slots(g.getChildAt(it)) } } ?: emptyList())
        slots(pics).first().performClick()
        AppRun.fromAlbum(form)
        AppRun.await(500) { null }
        form.findViewById<android.widget.EditText>(R.id.editText).setText("车厢破损，见照片")
        AppRun.tap(form, "提交")
        val sent = AppRun.await { market.feedback.firstOrNull { it.get("tid").asInt == me.tid } }!!
        val img = sent.get("img").asString
        assertTrue(img, img.startsWith("upload/") && img in AppRun.backend.uploads)
    }

    /** Job 11: a picture picked into the empty slot leaves one empty slot after it; picking again into the filled slot adds none. */
    @Test
    fun feedbackPictureLeavesOneEmptySlot() {
        signedIn(2)
        val form = open(SystemFeedbackActivity::class.java)
        val slots = form.findViewById<android.view.View>(R.id.feedback_pics).findViewById<android.view.ViewGroup>(R.id.pic_view)
        slots.getChildAt(0).performClick()
        AppRun.fromAlbum(form)
        assertEquals("slots after the first picture", 2, AppRun.await { slots.childCount.takeIf { it == 2 } })
        slots.getChildAt(0).performClick()
        AppRun.fromAlbum(form)
        assertEquals("slots after picking again into the filled slot", null, AppRun.await(2000) { slots.childCount.takeIf { it != 2 } })
    }

    /** Jobs 12, 13: the wallet intro asks for the agreement, then opens the account form. */
    @Test
    fun walletIntroNeedsAgreementThenOpensAccountForm() {
        signedIn(1)
        val intro = open(BankFirstPageActivity::class.java)
        AppRun.tap(intro, "确定")
        toast("请阅读并勾选同意协议内容")
        intro.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        AppRun.tap(intro, "确定")
        val form = next(BankQualificationUploadActivity::class.java)
        form.findViewById<android.view.View>(R.id.btn_sure).performClick()
        AppRun.await(300) { null }
        toast("请上传身份证正面")
    }

    /** Job 13: the account form checks the card number with the card-info service, then opens the account with the card's bank. */
    @Test
    fun accountFormChecksTheCardThenOpensTheAccount() {
        val me = signedIn(1)
        shadowOf(AppRun.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        com.megvii.facepp.api.FacePPApi.setStandInIdCardAnswer("""{"cards":[{"name":"张三丰","id_card_number":"11010519491231002X"}]}""")
        try {
            val form = open(BankQualificationUploadActivity::class.java)
            for (side in listOf(R.id.idcard_up, R.id.idcard_back)) {
                AppRun.photo(form, side)
                AppRun.await(500) { null }
            }
            AppRun.await { me.data["bank"]?.takeIf { it.has("pic01") && it.has("pic02") } }!!
            fun type(id: Int, v: String) = form.findViewById<com.ixsara.basic.widget.edittextview.CommonHorizonInputView>(id).setInputValue(v)
            type(R.id.bank_account, "6222021234567894")
            type(R.id.bank_phone, "13912345678")
            type(R.id.bank_region, "北京市")
            type(R.id.bank_detail_address, "朝阳区1号")
            form.findViewById<android.view.View>(R.id.btn_sure).performClick()
            AppRun.started(com.ixsara.trader.commonRole.netbank.UploadBankQualificationSuccessActivity::class.java)
            assertEquals("中国工商银行", me.data["card"]!!.get("bkne").asString)
        } finally {
            com.megvii.facepp.api.FacePPApi.setStandInIdCardAnswer(null)
        }
    }

    /** Job 13: the ID card's two photos, taken one after the other, each show in their own slot. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // decodes the photos
    fun accountFormShowsEachIdCardPhotoInItsSlot() {
        signedIn(1)
        shadowOf(AppRun.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        com.megvii.facepp.api.FacePPApi.setStandInIdCardAnswer("""{"cards":[{"name":"张三丰","id_card_number":"11010519491231002X"}]}""")
        try {
            val form = open(BankQualificationUploadActivity::class.java)
            fun snap(side: Int, color: Int) {   // the camera writes a photo of one colour where the form asked
                AppRun.click(form, side)
                val camera = shadowOf(form).nextStartedActivityForResult
                java.io.File(camera.intent.getStringExtra("outputFilePath")!!).outputStream().use {
                    android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                        .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
                }
                shadowOf(form).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null)
            }
            fun shows(side: Int, red: Boolean) = AppRun.await {   // the slot's picture, red or blue at its centre
                val icon = form.findViewById<com.ixsara.basic.widget.imageview.CommonQualificationImageView>(side).imageIcon
                (icon.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
                    ?.takeIf { (android.graphics.Color.red(it) - android.graphics.Color.blue(it)) * (if (red) 1 else -1) > 150 }
            } != null
            snap(R.id.idcard_up, android.graphics.Color.RED)
            assertTrue("the front slot shows the red photo", shows(R.id.idcard_up, red = true))
            snap(R.id.idcard_back, android.graphics.Color.BLUE)
            assertTrue("the back slot shows the blue photo", shows(R.id.idcard_back, red = false))
            assertTrue("the front slot still shows the red photo", shows(R.id.idcard_up, red = true))
        } finally {
            com.megvii.facepp.api.FacePPApi.setStandInIdCardAnswer(null)
        }
    }

    /** Job 13: the bank card's photo fills the card number with what the OCR service reads off it. */
    @Test
    fun accountFormReadsTheCardNumberFromItsPhoto() {
        signedIn(1)
        shadowOf(AppRun.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        com.megvii.facepp.api.FacePPApi.setStandInBankCardAnswer("""{"bank_cards":[{"number":"6222021234567894"}]}""")
        try {
            val form = open(BankQualificationUploadActivity::class.java)
            AppRun.photo(form, R.id.take_photo_button)
            val account = form.findViewById<com.ixsara.basic.widget.edittextview.CommonHorizonInputView>(R.id.bank_account)
            AppRun.waitFor("card number read") { account.inputValue == "6222021234567894" }
        } finally {
            com.megvii.facepp.api.FacePPApi.setStandInBankCardAnswer(null)
        }
    }

    /** Job 14: Mine's "资金密码" sets the first fund password by SMS code. */
    @Test
    fun fundPasswordSetBySmsCode() {
        val me = signedIn(1)
        AppRun.tap(CommonScreens.mineTab(), "资金密码")
        val change = next(ChangeLoginPasswordActivity::class.java)
        assertEquals(3, change.intent.getIntExtra("pwdType", 0))
        shows(change, "初始化")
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
        shows(out, "收款人", "到账银行卡", "5678")
        CommonScreens.type(out, R.id.money_out_et, "356.40")
        out.findViewById<android.view.View>(R.id.money_btn).performClick()
        AppRun.await(300) { null }
        CommonScreens.typePassword(out, "135790")
        val result = next(NetBankMoneyOutResultActivity::class.java)
        shows(result, "¥356.40")
        shows(result, "提现中")
        assertEquals(443.6, me.balance, 0.001)
    }

    /** Job 17: the recharge steps show the wallet's own account number to transfer to. */
    @Test
    fun rechargeStepsShowWalletAccount() {
        val me = signedIn(1)
        CommonScreens.openWallet(me, 0.0)
        val steps = open(NetBankWithdrawActivity::class.java)
        shows(steps, "6230000000001234")
    }

    /** Job 18: the shipper's paid page (as the pay step opens it) shows the amount and goes back to the shipper's home. */
    @Test
    fun paidPageShowsAmountAndGoesHome() {
        signedIn(1)
        val paid = open(com.ixsara.trader.commonRole.netbank.PaidSuccessActivity::class.java, "money" to 1250.0)
        shows(paid, "支付成功", "运费已支付")
        assertTrue(AppRun.visibleTexts(paid).toString(), AppRun.visibleTexts(paid).any { it.startsWith("¥") && "1250" in it.replace(",", "") })
        paid.findViewById<android.view.View>(R.id.button_login).performClick()
        AppRun.started(com.ixsara.trader.client.ClientMainActivity::class.java)
    }

    /** Job 19: logout ends the session on the server and returns to login. */
    @Test
    fun logoutEndsSession() {
        val me = signedIn(1)
        val settings = open(SettingActivity::class.java)
        AppRun.tap(settings, "退出登录")
        AppRun.tap(settings, "退出")
        AppRun.started(LoginActivity::class.java)
        assertTrue(AppRun.backend.sessions.values.none { it === me })
        assertFalse(AppRun.userManager.isUserLogin())
    }

    /** Job 20: account write-off removes the account after the confirm dialog and logs the user out. */
    @Test
    fun accountWrittenOff() {
        val me = signedIn(2)
        CommonScreens.mineTab().findViewById<android.view.View>(R.id.right_btn).performClick()
        val settings = next(SettingActivity::class.java)
        AppRun.tap(settings, "账户安全")
        val security = next(AccountSecurityActivity::class.java)
        AppRun.tap(security, "账户注销")
        AppRun.tap(security, "是的，确定注销")
        AppRun.started(LoginActivity::class.java)
        assertFalse(me.phone in AppRun.backend.accountsByPhone)
        assertFalse(AppRun.userManager.isUserLogin())
    }

    /** Job 21: an announcement from the server, opened as the notice list opens it. */
    @Test
    fun noticeDetailShowsAnnouncement() {
        signedIn(1)
        val n = market.announce("春节放假通知", "<p>2月1日至2月7日暂停派车</p>")
        val bean = NoticeBean(n.get("nid").asInt, n.get("nne").asString, n.get("tle").asString,
            n.get("ctt").asString, n.get("cte").asString, null)
        val detail = open(NoticeDetailInfoActivity::class.java, "mBean" to bean)
        shows(detail, "春节放假通知")
        shows(detail, "2月1日至2月7日暂停派车")
    }

    private fun row(vararg kv: Any): JsonObject = JsonObject().apply {
        for (i in kv.indices step 2) when (val v = kv[i + 1]) {
            is Number -> addProperty(kv[i] as String, v)
            else -> addProperty(kv[i] as String, v.toString())
        }
    }
}
