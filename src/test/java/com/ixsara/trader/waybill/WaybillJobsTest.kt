/*
 * Drives the app under Robolectric through the waybill's life from both sides: shipper and driver,
 * dispatch, signature, photos, receipt, payment, evaluation, editing and history. Each test first
 * uses OtherParty calls, made as the other party, to bring the backend's waybill to the step it
 * needs. It then signs in as shipper or driver and works the screens by taps, clicks and typed
 * text. Outcomes are checked on screen and in the backend's market records, such as status st,
 * signature dsg, photos xpc and zpc, and the account balances. The private helpers at the end find
 * the pay dialog, type the SMS code, draw on the sign pad, confirm evaluations and collect list
 * rows by goods.
 */
package com.ixsara.trader.waybill

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import backend.Market
import com.ixsara.basic.widget.DigitalSignView
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.click
import com.ixsara.trader.AppRun.grant
import com.ixsara.trader.AppRun.next
import com.ixsara.trader.AppRun.open
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.AppRun.started
import com.ixsara.trader.AppRun.tap
import com.ixsara.trader.AppRun.tapRow
import com.ixsara.trader.AppRun.waitFor
import com.ixsara.trader.R
import com.ixsara.trader.client.waybill.WaybillWaitingBalanceActivity
import com.ixsara.trader.client.waybill.WaybillWaitingDispatchActivity
import com.ixsara.trader.commonRole.waybill.DigitalDisplayActivity
import com.ixsara.trader.commonRole.waybill.DigitalSignActivity
import com.ixsara.trader.commonRole.waybill.WaybillImageUploadActivity
import com.ixsara.trader.driver.waybill.WaybillTransferringDetailActivity
import com.ixsara.trader.login.LoginJobsTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The waybill flow both roles share: dispatch, sign, photos, receipt, pay, evaluate, and the screens that show it. */
@RunWith(RobolectricTestRunner::class)
class WaybillJobsTest {
    @After
    fun closeScreens() = AppRun.closeAll()

    /**
     * Read through getters, so each use calls AppRun.account again instead of holding one object;
     * the second argument is the role, 1 for shipper and 2 for driver, matching the te passed to
     * start.
     */
    private val shipper get() = AppRun.account("13811110001", 1)
    private val driver get() = AppRun.account("13822220002", 2)

    /** Signed in and started from the launcher: the start loads the city table, the shell the wallet state. */
    private fun asShipper() = start(1, shipper.phone)
    private fun asDriver() = start(2, driver.phone)

    /**
     * Order matters: sign in, patch the saved user info, and only then launch. Any backend setup a
     * test wants the launch to load, such as an opened wallet or an existing waybill, must happen
     * before this call.
     */
    private fun start(te: Int, phone: String): Activity {
        AppRun.pastFirstRun()
        AppRun.signedIn(te, phone)
        // the login reply's picture base, which the kept login of AppRun.signedIn leaves out
        AppRun.userManager.saveUserInfo(AppRun.userManager.userInfoBean.apply { murl = AppRun.backend.url() }, AppRun.userManager.userToken)
        val main = AppRun.startFromLauncher()
        // Returns only once the qualification and account bean is non-null, so later screens, such
        // as the pay dialog, find that state already in place.
        AppRun.await { AppRun.userManager.userQualificationAccountInfoBean }
        return main
    }

    /** Lets the last test's background replies land before the next test's app starts. */
    @org.junit.After
    fun settle() {
        // The block never yields a value, so nothing ends the wait early; it serves as a wait
        // bounded by the given time.
        AppRun.await(500) { null }
    }

    @Test
    fun shipperDispatchesTheQuotingDriver() {
        // Dispatch from the shipper's side: the shipper creates an order, the driver quotes 4600
        // on it, and the shipper dispatches that quote from the waiting-dispatch screen.
        val main = asShipper()
        val oid = OtherParty.order(shipper, "石材")
        OtherParty.quote(driver, oid, 4600.0)
        // The oid is passed as an Int extra, narrowed from the Long that OtherParty.order returns.
        val screen = open(WaybillWaitingDispatchActivity::class.java, "oid" to oid.toInt())
        shows(screen, "D$oid")
        tap(screen, "派车")   // the quote row's button, by its word
        shows(screen, "请输入派车运费")
        // Retries until the latest dialog holds the transfer_fee field, because the dialog appears
        // only after the tap on 派车 has been handled.
        val fee = AppRun.await { (org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById<View>(R.id.transfer_fee) }!!
        (fee as com.ixsara.basic.widget.edittextview.CommonHorizonInputView).editText.setText("4600")
        AppRun.tap(screen, "发送")
        val order = AppRun.market.orders[oid]!!
        // The backend adds wid to the order only on dispatch, so its presence shows the 发送 request
        // went through.
        waitFor("order dispatched") { order.has("wid") }
        val waybill = OtherParty.waybill(order["wid"].asLong)
        assertEquals(Market.WAITINGSIGN, waybill["st"].asInt)
        assertEquals(driver.tid, waybill["drid"].asInt)
        assertEquals(4600.0, waybill["yf"].asDouble, 0.001)
        tap(main, "运单")   // the waybill carries the car of the driver's quote (ct 1, cl 3), not the order's 厢式 7.7米
        tap(main, "运输中")
        // OtherParty.quote sends ct 1 and cl 3, which the row must show as 平板 | 6.2米, together
        // with the 4600 freight formatted to two decimals.
        waitFor("the row shows the quote's car and price") { rowsOf(main, "石材").any { "平板 | 6.2米" in it && "4600.00" in it } }
    }

    /** The app's quote sends no car: the dialog and the waybill show the driver's registered car, and the freight typed in the dialog. */
    @Test
    fun dispatchTakesTheRegisteredCarAndTheConfirmedFreight() {
        // The quote carries ct 0 and cl 0, so the car shown must come from the driver's registered
        // real-name car (ct 2, cl 4), read as 高栏 | 6.8米. The freight shown must be the 4500 typed
        // in the dialog, not the quoted 4600.
        val main = asShipper()
        val carOwner = AppRun.account("13822220003", 2)
        AppRun.call(carOwner, 40021, "cn" to "京B54321", "ne" to "赵师傅", "ct" to 2, "cl" to 4)   // the real-name form's car
        val oid = OtherParty.order(shipper, "瓷砖")
        AppRun.call(carOwner, 20024, "oid" to oid, "qyf" to 4600.0, "ne" to "赵师傅", "ph" to carOwner.phone, "ct" to 0, "cl" to 0)   // as 报价接单 sends it
        val screen = open(WaybillWaitingDispatchActivity::class.java, "oid" to oid.toInt())
        val quotes = screen.findViewById<RecyclerView>(R.id.recycle_view)
        // Clicks the first quote row's dispatch button directly, waiting until the row is bound,
        // instead of looking the button up by its word.
        AppRun.await { quotes.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.dispatch) }!!.performClick()
        AppRun.idle()
        shows(screen, "高栏 | 6.8米")
        val fee = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<com.ixsara.basic.widget.edittextview.CommonHorizonInputView>(R.id.transfer_fee)
        fee.editText.setText("4500")
        tap(screen, "发送")
        waitFor("order dispatched") { AppRun.market.orders[oid]!!.has("wid") }
        tap(main, "运单")
        tap(main, "运输中")
        waitFor("the row names the car as the dialog does, and the confirmed freight") { rowsOf(main, "瓷砖").any { "高栏 | 6.8米" in it && "4500.00" in it } }
    }

    @Test
    fun driverSignsTheTransportAgreement() {
        // The driver signs in before the waybill exists; the detail screen is opened directly by
        // wid, so it does not depend on what the launch loaded.
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        val detail = open(WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "W$wid")
        // On a waybill awaiting signature, btn_second leads to the signing screen.
        click(detail, R.id.btn_second)
        val sign = next(DigitalSignActivity::class.java)
        shows(sign, "签订协议", "钢材")
        draw(sign.findViewById(R.id.digital_sign))
        sign.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        // grant follows the click because signing asks for a permission before uploading the drawn
        // pad.
        click(sign, R.id.button_sign)
        grant(sign)
        val waybill = OtherParty.waybill(wid)
        waitFor("driver's signature stored") { waybill.has("dsg") }
        // A stored signature moves the waybill from WAITINGSIGN to TRANSFER.
        assertEquals(Market.TRANSFER, waybill["st"].asInt)
        assertTrue(waybill["dsg"].asString in AppRun.backend.uploads)   // the picture the pad drew, uploaded
    }

    @Test
    fun signingNeedsTheAgreementAndASignature() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        val detail = open(WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "W$wid")
        click(detail, R.id.btn_second)
        val sign = next(DigitalSignActivity::class.java)
        // The agreement check comes before the signature check: with nothing done, the first toast
        // asks for agreement. Only after the box is ticked does the empty pad produce 请签名.
        click(sign, R.id.button_sign)
        assertEquals("请同意货物运输协议", ShadowToast.getTextOfLatestToast())
        sign.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        click(sign, R.id.button_sign)
        assertEquals("请签名", ShadowToast.getTextOfLatestToast())
        // Neither failed attempt may change the waybill's status on the backend.
        assertEquals(Market.WAITINGSIGN, OtherParty.waybill(wid)["st"].asInt)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // decodes the picture
    fun signedAgreementOpensTheSignatureView() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        // The signature is stored through OtherParty.signed, which uploads a 120x60 PNG, so
        // btn_second on the detail screen now opens the display screen instead of the pad.
        OtherParty.signed(driver, wid)
        val detail = open(WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "查看协议", "签署运输协议")   // the log's latest step
        click(detail, R.id.btn_second)
        val display = next(DigitalDisplayActivity::class.java)
        shows(display, "查看签名", "钢材")
        val signature = display.findViewById<android.widget.ImageView>(R.id.digital_sign)
        waitFor("signature drawn") { signature.drawable != null }
        // Maps the drawable's bounds through the ImageView's matrix to get the size actually
        // drawn. It must span at least half the window's width; an unscaled picture would not.
        val drawn = android.graphics.RectF(signature.drawable.bounds).also { signature.imageMatrix.mapRect(it) }
        assertTrue("the signature is drawn too small to read", drawn.width() >= display.window.decorView.width / 2)
    }

    @Test
    fun driverUploadsALoadedPhotoPickedFromTheAlbum() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid)
        val photos = open(WaybillImageUploadActivity::class.java, "wid" to wid)
        // Retries until the unload group has built its first photo slot, the one tapped next.
        val slot = AppRun.await { photos.findViewById<View>(R.id.unload_pics).findViewById<android.view.ViewGroup>(R.id.pic_view).getChildAt(0) }!!
        slot.performClick()
        AppRun.fromAlbum(photos)
        val waybill = OtherParty.waybill(wid)
        // xpc holds the unload photos, so the picture picked in the unload group must land there
        // as an uploaded path.
        waitFor("loaded photo stored") { waybill.has("xpc") && waybill["xpc"].asString.isNotEmpty() }
        assertTrue(waybill["xpc"].asString, waybill["xpc"].asString.contains("upload/"))
        val slots = photos.findViewById<View>(R.id.unload_pics).findViewById<android.view.ViewGroup>(R.id.pic_view)
        waitFor("uploaded photo drawn in its slot") {
            slots.getChildAt(0).findViewById<android.widget.ImageView>(R.id.show_image).let { it.isShown && it.drawable != null }
        }
    }

    /** The camera's photo comes back to the screen rebuilt meanwhile (process restore) and is stored in the slot tapped. */
    @Test
    fun cameraPhotoStoredWhenTheScreenWasRebuilt() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid)
        // Both controllers use the same intent, so the rebuilt screen reads the same wid as the
        // one that launched the camera.
        val intent = Intent(AppRun.app, WaybillImageUploadActivity::class.java).putExtra("wid", wid)
        val before = org.robolectric.Robolectric.buildActivity(WaybillImageUploadActivity::class.java, intent).setup()
        val after = org.robolectric.Robolectric.buildActivity(WaybillImageUploadActivity::class.java, intent)
        try {
            val photos = before.get()
            AppRun.await { photos.findViewById<View>(R.id.unload_pics).findViewById<android.view.ViewGroup>(R.id.pic_view).getChildAt(0) }!!.performClick()
            grant(photos)
            tap(photos, "拍照")
            // The camera request is taken from the started-for-result intents, keeping its request
            // code for the result sent later.
            val camera = shadowOf(photos).nextStartedActivityForResult
            val output = camera.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
            // Writes a 40x30 JPEG where the camera would, in the app's external pictures folder
            // under the output Uri's last path segment, so the screen finds a real file when the
            // result arrives.
            java.io.File(photos.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).outputStream().use {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
            }
            val state = android.os.Bundle()
            // Saves the state before destroying the first instance, and the second is set up from
            // that bundle. The result is then delivered to the rebuilt instance, which has to
            // recover the tapped slot and the photo path from the saved state.
            before.pause().stop().saveInstanceState(state).destroy()
            after.setup(state)
            shadowOf(after.get()).receiveResult(camera.intent, Activity.RESULT_OK, null)
            val waybill = OtherParty.waybill(wid)
            waitFor("photo stored as an unload photo") { waybill.has("xpc") && waybill["xpc"].asString.contains("upload/") }
        } finally {
            // Either controller may already be destroyed, so each teardown runs inside runCatching
            // and a failure in one does not stop the other.
            runCatching { before.pause().stop().destroy() }
            runCatching { after.pause().stop().destroy() }
        }
    }

    @Test
    fun driverConfirmsReceiptAfterSignatureAndPhotos() {
        // Receipt is offered only after the signature and the loaded photos, so both are set up
        // before the screen opens.
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid)
        OtherParty.loadedPhotos(driver, wid)
        val detail = open(WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "查看协议", "上传卸货图片")   // the log's latest step
        // btn_fourth asks for confirmation, and the request is sent only after 确定.
        click(detail, R.id.btn_fourth)
        AppRun.tap(detail, "确定")
        val waybill = OtherParty.waybill(wid)
        waitFor("receipt stored") { waybill["st"].asInt == Market.WAITINGRECIVER }
        // Only the date part is compared: qxte starts with the yyyy-MM-dd that OtherParty.today()
        // produces, so the time of day does not matter.
        assertTrue(waybill["qxte"].asString.startsWith(OtherParty.today()))
    }

    @Test
    fun shipperPaysTheFreightByBankCardWithTheSmsCode() {
        // The wallet is opened before asShipper so the launch loads a wallet with a bound card and
        // a 10000 balance.
        OtherParty.walletOpened(shipper, 10000.0)
        asShipper()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid); OtherParty.loadedPhotos(driver, wid); OtherParty.received(driver, wid)
        // The driver's balance is read before paying, because earlier tests may already have
        // credited this account.
        val before = driver.balance
        val pay = payDialog(wid)
        AppRun.backend.smsCodes.remove(shipper.phone)   // a code sent in an earlier test is not this one
        payDialogView()!!.findViewById<View>(R.id.phone_code_view).performClick()
        AppRun.idle()
        // Retries until the backend has recorded a code for the shipper's phone; the removal just
        // above makes sure this is the newly sent one.
        val code = AppRun.await { AppRun.backend.smsCodes[shipper.phone] }!!
        AppRun.await(1000) { null } // the app's answer to the code request lands before the user types
        enterCodeAndPay(pay, code)
        val waybill = OtherParty.waybill(wid)
        waitFor("freight paid") { waybill["st"].asInt == Market.COMPLETE }
        // Worked numbers: the freight of 4800 set by OtherParty.dispatched leaves 10000 - 4800 =
        // 5200 with the shipper and adds 4800 to the driver's earlier balance.
        assertEquals(10000.0 - 4800.0, shipper.balance, 0.001)
        assertEquals(before + 4800.0, driver.balance, 0.001)
        val paid = next(com.ixsara.trader.commonRole.netbank.PaidSuccessActivity::class.java)
        shows(paid, "4800")
    }

    @Test
    fun wrongSmsCodeLeavesTheFreightUnpaid() {
        OtherParty.walletOpened(shipper, 10000.0)
        asShipper()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid); OtherParty.loadedPhotos(driver, wid); OtherParty.received(driver, wid)
        val pay = payDialog(wid)
        payDialogView()!!.findViewById<View>(R.id.phone_code_view).performClick()
        AppRun.idle()
        val code = AppRun.await { AppRun.backend.smsCodes[shipper.phone] }!!
        AppRun.await(1000) { null } // the app's answer to the code request lands before the user types
        // The typed code always differs from the one sent: if the backend sent 000000 the test
        // types 111111, and otherwise it types 000000.
        enterCodeAndPay(pay, if (code == "000000") "111111" else "000000")
        AppRun.toast("验证码错误")
        // After the rejected code, the waybill stays awaiting settlement and no money leaves the
        // shipper's 10000.
        assertEquals(Market.WAITINGRECIVER, OtherParty.waybill(wid)["st"].asInt)
        assertEquals(10000.0, shipper.balance, 0.001)
    }

    @Test
    fun driverWaybillTabListsTheWaybillInTransitAndOpensItsDetail() {
        // The signed waybill is made before asDriver, so the list that the launch loads already
        // contains it under 运输中.
        val wid = OtherParty.dispatched(shipper, driver, goods = "煤炭")
        OtherParty.signed(driver, wid)
        val main = asDriver()
        tap(main, "运单")
        shows(main, "运输中", "煤炭")
        tapRow(main, "煤炭")
        val next = started(WaybillTransferringDetailActivity::class.java)
        // The started intent must carry the waybill's id as a Long extra; the default 0 would fail
        // the comparison.
        assertEquals(wid, next.getLongExtra("wid", 0))
    }

    @Test
    fun shipperWaybillTabListsTheWaybillAwaitingSettlement() {
        // Once receipt is confirmed, the shipper's list shows the waybill under 待结算 and opens the
        // waiting-balance screen.
        val wid = OtherParty.dispatched(shipper, driver, goods = "木材")
        OtherParty.signed(driver, wid); OtherParty.loadedPhotos(driver, wid); OtherParty.received(driver, wid)
        val main = asShipper()
        tap(main, "运单")
        tap(main, "待结算")
        shows(main, "木材")
        tapRow(main, "木材")
        val next = started(WaybillWaitingBalanceActivity::class.java)
        assertEquals(wid, next.getLongExtra("wid", 0))
    }

    @Test
    fun electronicStubShowsTheWaybillsFreightAndGoods() {
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid); OtherParty.loadedPhotos(driver, wid); OtherParty.received(driver, wid)
        asShipper()
        val detail = open(WaybillWaitingBalanceActivity::class.java, "wid" to wid)
        shows(detail, "支付运费", "确认收货")   // the log's latest step
        // The expected text is the backend's receipt time passed through the same formatter the
        // app uses, so the test does not depend on the format chosen.
        val delivered = com.ixsara.basic.utils.TimeStringUtils.formatMonthDayHourTime(OtherParty.waybill(wid)["qxte"].asString)
        val shown = detail.findViewById<View>(R.id.waybill_top_layout).findViewById<android.widget.TextView>(R.id.load_time)
        waitFor("送达时间 shown") { shown.text.toString() == delivered }
        // The stub screen's class is not named; whatever activity the click started is opened and
        // checked by its texts.
        click(detail, R.id.stubs)
        val stub = AppRun.open(started())
        shows(stub, "电子存根", "钢材", "W$wid", "4800")
    }

    @Test
    fun shipperEvaluatesTheDriverOfACompletedWaybill() {
        val wid = OtherParty.completed(shipper, driver, goods = "瓷砖")
        // The driver evaluates first, with tags that end in a space. The later check shows that
        // the shipper's evaluation keeps the driver's own udc.
        AppRun.call(driver, 20028, "wid" to wid, "te" to 2, "ss" to 5, "sdc" to "效率高 ", "ust" to 5, "udc" to "付款及时 ")
        asShipper()
        val feedback = open(com.ixsara.trader.commonRole.waybill.WaybillFeedbackActivity::class.java)
        shows(feedback, "未评价 〉")
        // Opens the evaluation pop-up for the single unevaluated waybill, and 安全送达 is the tag the
        // shipper picks.
        tap(feedback, "未评价 〉")
        tap(feedback, "安全送达")
        confirmEvaluation(feedback, wid, "瓷砖")
        // each party's own evaluation: the driver's tags stay beside the shipper's
        val evaluated = { who: backend.BackendServer.Account ->
            AppRun.call(who, 30071, "te" to 2).getAsJsonArray("olst").map { it.asJsonObject }.single { it["wid"].asLong == wid } }
        // Each party asks 30071 for its own list and takes the single entry with this wid. Both
        // expected tag strings end in a space, matching the form the driver's call sends.
        assertEquals("付款及时 ", evaluated(driver)["udc"].asString)
        assertEquals("安全送达 ", evaluated(shipper)["udc"].asString)
    }

    @Test
    fun weChatPaymentLeavesTheFreightUnpaidUntilWeChatConfirms() {
        OtherParty.walletOpened(shipper, 0.0)   // the pay dialog shows the wallet's phone
        asShipper()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid); OtherParty.loadedPhotos(driver, wid); OtherParty.received(driver, wid)
        val before = driver.balance
        val screen = open(WaybillWaitingBalanceActivity::class.java, "wid" to wid)
        shows(screen, "支付运费")
        click(screen, R.id.btn_fourth)
        // Retries until the pay dialog is up, then chooses the WeChat option instead of the bank
        // card.
        AppRun.await { payDialogView()?.findViewById<CheckBox>(R.id.weixin_box) }!!.performClick()
        payDialogView()!!.findViewById<View>(R.id.button_submit).performClick()
        // Submitting creates a WeChat prepay order on the backend; its key is kept so the test can
        // later report it paid.
        val preid = AppRun.await { AppRun.market.wechatOrders.keys.firstOrNull() }!!
        AppRun.toast("微信版本不支持")   // this device has no WeChat: the app says so and stays up
        // WeChat hands its pay and share answers to <package>.wxapi.*; they reach the app's entry screens
        for (entry in listOf("WXPayEntryActivity", "WXEntryActivity")) {
            val found = AppRun.app.packageManager.resolveActivity(Intent().setClassName(AppRun.app, "${AppRun.app.packageName}.wxapi.$entry"), 0)
            // The wxapi entries resolve to activities whose target is in the com.ixsara.driver
            // package, whatever this app's package name is.
            assertEquals("com.ixsara.driver.wxapi.$entry", found?.activityInfo?.targetActivity)
        }
        // Until WeChat's notice arrives, neither the waybill's status nor the driver's balance has
        // changed.
        assertEquals(Market.WAITINGRECIVER, OtherParty.waybill(wid)["st"].asInt)
        assertEquals(before, driver.balance, 0.001)
        AppRun.market.wechatPaid(preid)   // WeChat's notice to the backend that the payment went through
        // Checked right after the call, without waitFor, because wechatPaid changes the market
        // records itself.
        assertEquals(Market.COMPLETE, OtherParty.waybill(wid)["st"].asInt)
        assertEquals(before + 4800.0, driver.balance, 0.001)
    }

    @Test
    fun shipperEditsTheWaybillFromItsLoadTime() {
        asShipper()
        val wid = OtherParty.dispatched(shipper, driver)
        // The shipper's own transferring-detail screen, distinct from the driver's class imported
        // above.
        val detail = open(com.ixsara.trader.client.waybill.WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "W$wid")
        click(detail, R.id.btn_fifth)
        val edit = AppRun.open(started())
        // The load time shown is the order's day plus the start of its 08:00-12:00 window, both
        // set by OtherParty.order.
        shows(edit, OtherParty.today() + " 08:00")
        tap(edit, "请选择卸货时间")
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("the unload picker's title", "请选择卸货时间" in AppRun.visibleTexts(picker))
        // Tapping 确定 accepts the picker's default; an unload time appears on the waybill as xte
        // only after 确认修改.
        tap(edit, "确定")
        tap(edit, "确认修改")
        AppRun.toast("修改成功")
        waitFor("waybill edited") { OtherParty.waybill(wid).has("xte") }
        waitFor("edit closed") { edit.isFinishing }
    }

    /** A stop the waybill already has stays when the shipper edits something else. */
    @Test
    fun shipperEditKeepsTheWaybillsStops() {
        asShipper()
        val wid = OtherParty.dispatched(shipper, driver)
        // The stop is written straight into the backend's waybill as a JSON string, before the
        // screen loads it, so the edit form receives it.
        OtherParty.waybill(wid).addProperty("adps", """[{"adr":"天津市和平区","ne":"","ph":""}]""")
        val detail = open(com.ixsara.trader.client.waybill.WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "W$wid")
        click(detail, R.id.btn_fifth)
        val edit = AppRun.open(started())
        tap(edit, "请选择卸货时间")
        tap(edit, "确定")
        tap(edit, "确认修改")
        AppRun.toast("修改成功")
        waitFor("waybill edited") { OtherParty.waybill(wid).has("xte") }
        val stops = OtherParty.waybill(wid)["adps"].asString
        // The edit only changes the unload time, yet the saved adps must still name the stop.
        assertTrue(stops, "天津市和平区" in stops)
    }

    @Test
    fun shipperEvaluatesTheDriverFromTheWaybillTab() {
        val wid = OtherParty.dispatched(shipper, driver, goods = "家具")
        OtherParty.signed(driver, wid); OtherParty.loadedPhotos(driver, wid); OtherParty.received(driver, wid)
        val main = asShipper()
        tap(main, "运单")
        tap(main, "待结算")
        // The waiting-settlement row offers evaluation as well; confirmEvaluation then checks that
        // the same row turns to 已评价.
        shows(main, "家具", "未评价 〉")
        tap(main, "未评价 〉")
        confirmEvaluation(main, wid, "家具")
    }

    @Test
    fun driverDeletesOneOfTwoLoadedPhotos() {
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid)
        // opt 1 stores the loading photo in zpc and opt 2 the unload photos in xpc. The second
        // call stores two paths joined by a comma.
        AppRun.call(driver, 20017, "wid" to wid, "opt" to 1, "pc" to "upload/zpc.jpg")
        AppRun.call(driver, 20017, "wid" to wid, "opt" to 2, "pc" to "upload/a.jpg,upload/b.jpg")
        asDriver()
        val photos = open(WaybillImageUploadActivity::class.java, "wid" to wid)
        val unload = photos.findViewById<com.ixsara.basic.widget.imageview.CommonUploadImageLayout>(R.id.unload_pics)
        waitFor("photos shown") { unload.imagePicBeans?.any { it.pic?.endsWith("upload/a.jpg") == true } == true }
        // operation_btn switches the group into edit mode, which reveals each photo's delete mark.
        unload.findViewById<View>(R.id.operation_btn).performClick()
        unload.findViewById<android.view.ViewGroup>(R.id.pic_view).getChildAt(0).findViewById<View>(R.id.delete_image).performClick()
        AppRun.idle()
        val waybill = OtherParty.waybill(wid)
        // Deleting the first of the two leaves xpc as just the second path, while zpc stays as it
        // was.
        waitFor("photo deleted") { waybill["xpc"].asString == "upload/b.jpg" }
        assertEquals("upload/zpc.jpg", waybill["zpc"].asString)
        // the screen reloads still in edit: 完成, and the other photo's delete mark shows without a second tap
        val first = { unload.findViewById<android.view.ViewGroup>(R.id.pic_view).getChildAt(0) as com.ixsara.basic.widget.imageview.FeedbackImageSingleItemView }
        // Waits until the group has reloaded from the backend, with the remaining photo now first.
        waitFor("photos reloaded") { first().imagePicBean.pic?.endsWith("upload/b.jpg") == true }
        assertEquals("完成", unload.findViewById<android.widget.TextView>(R.id.operation_btn).text.toString())
        assertTrue(first().findViewById<View>(R.id.delete_image).isShown)
    }

    @Test
    fun historyListsThisMonthsWaybills() {
        val wid = OtherParty.completed(shipper, driver)
        // Sets the waybill's creation time into the previous month, the month the history screen
        // is expected to open on.
        monthAgo(wid)
        asShipper()
        val history = open(com.ixsara.trader.client.waybill.HistoryWaybillActivity::class.java)
        shows(history, "运单列表", "钢材")
    }

    @Test
    fun historyOfAMonthWithoutWaybillsSaysSo() {
        // A fresh shipper account that has no waybills, so the history list has nothing to show.
        start(1, AppRun.account("13811110009", 1).phone)
        val history = open(com.ixsara.trader.client.waybill.HistoryWaybillActivity::class.java)
        shows(history, "运单列表", "暂无数据")
    }

    @Test
    fun closedWaybillShowsTheSignatureAndThePhotos() {
        val wid = OtherParty.completed(shipper, driver)
        asShipper()
        val closed = open(com.ixsara.trader.client.waybill.WaybillClosedActivity::class.java, "wid" to wid)
        // A completed waybill's log ends with the payment, shown with its 4800 freight.
        shows(closed, "查看签名", "查看图片", "支付运费 4800.00")   // the log's latest step
        click(closed, R.id.btn_first)
        val display = next(DigitalDisplayActivity::class.java)
        shows(display, "查看签名")
        click(closed, R.id.btn_third)
        val photos = AppRun.open(started())
        shows(photos, "查看图片")
        val group = photos.findViewById<com.ixsara.basic.widget.imageview.CommonUploadImageLayout>(R.id.unload_pics)
        // The photo stored by OtherParty.loadedPhotos must appear among the unload group's
        // pictures.
        waitFor("loaded photo shown") { group.imagePicBeans?.any { it.pic?.contains("upload/xpc.jpg") == true } == true }
    }

    /** The driver's finished waybill recreated (as on a rotation) shows its latest log step in one row. */
    @Test
    fun driverClosedWaybillRecreatedKeepsOneLogRow() {
        val wid = OtherParty.completed(shipper, driver)
        asDriver()
        val screen = com.ixsara.trader.driver.waybill.WaybillClosingActivity::class.java
        // Built through its own controller so the same activity can be recreated in place.
        val controller = org.robolectric.Robolectric.buildActivity(screen, Intent(AppRun.app, screen).putExtra("wid", wid)).setup()
        try {
            shows(controller.get(), "支付运费 4800.00")
            controller.recreate()
            shows(controller.get(), "支付运费 4800.00")
            val rows = controller.get().findViewById<android.view.ViewGroup>(R.id.latest_transaction_info)
            // Gives a duplicated row up to 3000 ms to appear; the wait ends early if more than one
            // row shows up, and the assertion below then fails.
            AppRun.await(3000) { rows.childCount.takeIf { it > 1 } }
            assertEquals(1, rows.childCount)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** On a phone's screen (360x720 dp, drawn as on a device): 支付 lies on it, above the scrolling waybill. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun driverPaysTheServiceFeeByBankCard() {
        AppRun.call(driver, 40021, "cn" to "京A12345", "ne" to "王师傅")   // real name sent
        // Setting qst on the test account marks the real name as reviewed without any screen.
        driver.qst = 2   // and passed review
        OtherParty.walletOpened(driver, 1000.0)
        // The fee becomes the quote's dch, the service fee the driver pays before transport.
        val wid = OtherParty.dispatched(shipper, driver, fee = 200.0)
        asDriver()
        val screen = open(com.ixsara.trader.driver.waybill.WaybillWaitingPayActivity::class.java, "wid" to wid)
        shows(screen, "200")
        val pay = screen.findViewById<View>(R.id.pay_button)
        val at = IntArray(2).also { pay.getLocationInWindow(it) }
        // The pay button must have a height and its bottom edge must lie within the window's
        // height, so it can be reached without scrolling.
        assertTrue("支付 at y=${at[1]}, ${pay.height} px high", pay.height > 0 && at[1] + pay.height <= screen.window.decorView.height)
        click(screen, R.id.pay_button)
        AppRun.await { payDialogView()?.findViewById<CheckBox>(R.id.netbank_box) }!!.performClick()
        AppRun.idle()
        payDialogView()!!.findViewById<View>(R.id.phone_code_view).performClick()
        AppRun.idle()
        val code = AppRun.await { AppRun.backend.smsCodes[driver.phone] }!!
        AppRun.await(1000) { null } // the app's answer to the code request lands before the user types
        enterCodeAndPay(screen, code)
        val waybill = OtherParty.waybill(wid)
        waitFor("service fee paid") { waybill["pdch"].asDouble == 200.0 }
        // Worked numbers: the 200 fee leaves the driver's 1000 wallet at 800.
        assertEquals(800.0, driver.balance, 0.001)
        val paid = next(com.ixsara.trader.driver.waybill.WayBillPaidSuccessActivity::class.java)
        shows(paid, "支付成功")
        tap(paid, "查看运单")
        started(WaybillTransferringDetailActivity::class.java)
    }

    /** A driver who refuses location on the paid screen still sees the waybill's shipper cell; only the distance needs it. */
    @Test
    fun paidScreenShowsTheWaybillWithoutLocation() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        val paid = open(com.ixsara.trader.driver.waybill.WayBillPaidSuccessActivity::class.java, "wid" to wid)
        // Retries until the screen has asked for a permission, and reuses that request's code and
        // permissions for the reply.
        val asked = AppRun.await { shadowOf(paid).lastRequestedPermission }!!
        // Answers every requested permission as denied, as a user refusing location would.
        paid.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        AppRun.toast("需要授权定位才能显示距离")
        waitFor("the shipper's cell shown") { paid.findViewById<android.view.ViewGroup>(R.id.phone_layout).childCount > 0 }
    }

    @Test
    fun receiptWaitsForTheLoadedPhotos() {
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid)
        asDriver()
        val detail = open(WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "查看协议")
        click(detail, R.id.btn_fourth)
        // Without loaded photos, btn_fourth opens a CloseFailedDialog instead of the confirmation,
        // and the status stays TRANSFER.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.ixsara.basic.widget.popview.CloseFailedDialog)
        assertEquals(Market.TRANSFER, OtherParty.waybill(wid)["st"].asInt)
    }

    /** The driver's running app hears the shipper's dispatch over the trade websocket: a system notification of the waybill. */
    @Test
    fun dispatchShowsTheDriverASystemNotification() {
        // A separate driver account, so the notification can only come from this test's dispatch.
        val mine = AppRun.account("13822220004", 2)
        start(2, mine.phone)
        // The websocket service must be connected before the dispatch, or the push would have no
        // listener.
        val service = LoginJobsTest.socketConnected(mine)
        val wid = OtherParty.dispatched(shipper, mine)
        val shown = shadowOf(AppRun.app.getSystemService(NotificationManager::class.java))
        waitFor("the dispatch shown as a notification") {
            // Both the title and a text naming the waybill must match; other notifications in the
            // shade are ignored.
            shown.allNotifications.any { "W$wid" in "${it.extras.getCharSequence(Notification.EXTRA_TEXT)}" && "指派车辆运输" == "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}" }
        }
        service.destroy()
    }

    /** Made on the last day of the month of 30 days ago, after midnight: the history screens open on that month. */
    private fun monthAgo(wid: Long) = OtherParty.waybill(wid).addProperty("ctm", java.util.Calendar.getInstance().run {
        // Worked example: from the 15th of a month that follows a 28-day month, 30 days back lands
        // on the 13th of that shorter month, and the day is then set to 28.
        add(java.util.Calendar.DAY_OF_MONTH, -30)
        set(java.util.Calendar.DAY_OF_MONTH, getActualMaximum(java.util.Calendar.DAY_OF_MONTH))
        // Only the date comes from the calendar; the time is always 10:00:00.
        java.text.SimpleDateFormat("yyyy-MM-dd").format(time) + " 10:00:00"
    })

    /**
     * Opens the waiting-balance screen, checks that the pay dialog shows the 4800 freight, and
     * picks bank-card payment. It returns the screen for enterCodeAndPay.
     */
    private fun payDialog(wid: Long): Activity {
        val screen = open(WaybillWaitingBalanceActivity::class.java, "wid" to wid)
        shows(screen, "支付运费")
        click(screen, R.id.btn_fourth)
        shows(screen, "4800")
        AppRun.await { payDialogView()?.findViewById<CheckBox>(R.id.netbank_box) }!!.performClick()
        AppRun.idle()
        return screen
    }

    /**
     * Picks the most recent shown dialog that has a bank-card option, and returns null until one
     * is shown, which lets callers retry inside await.
     */
    private fun payDialogView() = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.netbank_box) != null }

    /**
     * The screen argument is not used; the dialog is found again through payDialogView, so it must
     * still be shown.
     */
    private fun enterCodeAndPay(screen: Activity, code: String) {
        val dialog = payDialogView()!!
        dialog.findViewById<com.ixsara.basic.widget.edittextview.CommonHorizonInputView>(R.id.phone_code_input_view).editText.setText(code)
        dialog.findViewById<View>(R.id.button_submit).performClick()
        AppRun.idle()
    }

    private fun draw(pad: DigitalSignView) {
        val t = SystemClock.uptimeMillis()
        // Sends down, two moves and up, 10 ms apart. The points run (10,10), (30,25), (50,40),
        // (70,55), enough of a stroke for the pad to count as signed.
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 10f + i * 20, 10f + i * 15, 0))
        }
    }

    /** Confirms the evaluation pop-up as offered, checks the backend stored it and the waybill's rows (by [goods]) now read 已评价. */
    private fun confirmEvaluation(screen: android.app.Activity, wid: Long, goods: String) {
        // Retries until the pop-up's confirm button is shown, since the pop-up opens after the tap
        // that asks for it.
        AppRun.await { screen.findViewById<View>(R.id.btn_sure)?.takeIf { it.isShown } }!!.performClick()
        AppRun.idle()
        val waybill = OtherParty.waybill(wid)
        waitFor("evaluation stored") { waybill.has("iste") }
        assertEquals(1, waybill["iste"].asInt)
        waitFor("the row reads 已评价, no longer 未评价") {
            // Every matching row must read 已评价 and none may still offer 未评价 〉; an empty match
            // fails, so a list that has not loaded cannot pass.
            rowsOf(screen, goods).let { mine -> mine.isNotEmpty() && mine.all { "已评价" in it && "未评价 〉" !in it } }
        }
    }

    /** The texts of each list row on [screen] whose goods read [goods]. */
    private fun rowsOf(screen: Activity, goods: String): List<List<String>> {
        // The search stops at each RecyclerView and takes its direct children as rows. Other
        // groups are searched through, and plain views give no rows.
        fun rows(v: View): List<View> = if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }
            else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { rows(v.getChildAt(it)) } else emptyList()
        // A row matches when any of its visible texts contains the goods name.
        return rows(screen.window.decorView).map { AppRun.visibleTexts(it) }.filter { texts -> texts.any { goods in it } }
    }
}
