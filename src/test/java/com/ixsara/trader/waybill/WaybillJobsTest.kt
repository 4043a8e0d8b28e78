package com.ixsara.trader.waybill

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Market
import com.ixsara.basic.widget.DigitalSignView
import com.ixsara.trader.AppRun
import com.ixsara.trader.R
import com.ixsara.trader.client.waybill.WaybillWaitingBalanceActivity
import com.ixsara.trader.client.waybill.WaybillWaitingDispatchActivity
import com.ixsara.trader.commonRole.waybill.DigitalDisplayActivity
import com.ixsara.trader.commonRole.waybill.DigitalSignActivity
import com.ixsara.trader.commonRole.waybill.WaybillImageUploadActivity
import com.ixsara.trader.driver.waybill.WaybillTransferringDetailActivity
import java.io.File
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
    private val shipper get() = OtherParty.account("13811110001", 1)
    private val driver get() = OtherParty.account("13822220002", 2)

    private fun asShipper() = AppRun.pastFirstRun().also { AppRun.signedIn(1, shipper.phone) }
    private fun asDriver() = AppRun.pastFirstRun().also { AppRun.signedIn(2, driver.phone) }

    private fun open(cls: Class<out Activity>, vararg extras: Pair<String, Any>): Activity {
        val intent = Intent(AppRun.app, cls)
        for ((k, v) in extras) when (v) {
            is Long -> intent.putExtra(k, v)
            is Int -> intent.putExtra(k, v)
            is android.os.Parcelable -> intent.putExtra(k, v)
        }
        return AppRun.open(intent)
    }

    private fun shows(activity: Activity, vararg texts: String) =
        AppRun.await { AppRun.visibleTexts(activity).takeIf { seen -> texts.all { t -> seen.any { it.contains(t) } } } }
            ?: throw AssertionError("want ${texts.toList()} on screen: ${AppRun.visibleTexts(activity)}")

    private fun nextScreen(): Intent = AppRun.await { shadowOf(AppRun.app).nextStartedActivity }
        ?: throw AssertionError("no screen was started")

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppRun.idle()
    }

    /** Grants what the screen asked for, as the user does on the system's permission dialog. */
    private fun grant(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(AppRun.app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        AppRun.idle()
    }

    private fun waitFor(what: String, probe: () -> Boolean) {
        AppRun.await { probe().takeIf { it } } ?: throw AssertionError(what)
    }

    @Test
    fun shipperDispatchesTheQuotingDriver() {
        asShipper()
        val oid = OtherParty.order(shipper)
        OtherParty.quote(driver, oid, 4600.0)
        val screen = open(WaybillWaitingDispatchActivity::class.java, "oid" to oid.toInt())
        val quotes = screen.findViewById<RecyclerView>(R.id.recycle_view)
        val row = AppRun.await { quotes.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.dispatch) }!!
        row.performClick()
        AppRun.idle()
        shows(screen, "请输入派车运费")
        val fee = AppRun.await { (org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById<View>(R.id.transfer_fee) }!!
        (fee as com.ixsara.basic.widget.edittextview.CommonHorizonInputView).mInputEdit.setText("4600")
        AppRun.tap(screen, "发送")
        val order = OtherParty.market.orders[oid]!!
        waitFor("order dispatched") { order.has("wid") }
        val waybill = OtherParty.waybill(order["wid"].asLong)
        assertEquals(Market.WAITINGSIGN, waybill["st"].asInt)
        assertEquals(driver.tid, waybill["drid"].asInt)
        assertEquals(4600.0, waybill["yf"].asDouble, 0.001)
    }

    @Test
    fun driverSignsTheTransportAgreement() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        val detail = open(WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "W$wid")
        click(detail, R.id.btn_second)
        val sign = AppRun.open(nextScreen())
        assertEquals(DigitalSignActivity::class.java, sign.javaClass)
        shows(sign, "签订协议", "钢材")
        draw(sign.findViewById(R.id.digital_sign))
        sign.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        click(sign, R.id.button_sign)
        grant(sign)
        val waybill = OtherParty.waybill(wid)
        waitFor("driver's signature stored") { waybill.has("dsg") }
        assertEquals(Market.TRANSFER, waybill["st"].asInt)
        assertTrue(waybill["dsg"].asString in AppRun.backend.uploads.map { it } || waybill["dsg"].asString.endsWith(".jpg"))
    }

    @Test
    fun signingNeedsTheAgreementAndASignature() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        val detail = open(WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "W$wid")
        click(detail, R.id.btn_second)
        val sign = AppRun.open(nextScreen())
        click(sign, R.id.button_sign)
        assertEquals("请同意货物运输协议", ShadowToast.getTextOfLatestToast())
        sign.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        click(sign, R.id.button_sign)
        assertEquals("请签名", ShadowToast.getTextOfLatestToast())
        assertEquals(Market.WAITINGSIGN, OtherParty.waybill(wid)["st"].asInt)
    }

    @Test
    fun signedAgreementOpensTheSignatureView() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid)
        val detail = open(WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "查看协议")
        click(detail, R.id.btn_second)
        val display = AppRun.open(nextScreen())
        assertEquals(DigitalDisplayActivity::class.java, display.javaClass)
        shows(display, "查看签名", "钢材")
    }

    @Test
    fun driverUploadsALoadedPhotoPickedFromTheAlbum() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid)
        val photos = open(WaybillImageUploadActivity::class.java, "wid" to wid)
        val slot = AppRun.await { photos.findViewById<View>(R.id.unload_pics).findViewById<android.view.ViewGroup>(R.id.pic_view).getChildAt(0) }!!
        slot.performClick()
        grant(photos)
        AppRun.tap(photos, "相册")
        val picker = shadowOf(photos).nextStartedActivityForResult
        val picked = File(AppRun.app.cacheDir, "loaded.jpg").apply {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, outputStream())
        }
        shadowOf(photos).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val waybill = OtherParty.waybill(wid)
        waitFor("loaded photo stored") { waybill.has("xpc") && waybill["xpc"].asString.isNotEmpty() }
        assertTrue(waybill["xpc"].asString, waybill["xpc"].asString.contains("upload/"))
    }

    @Test
    fun driverConfirmsReceiptAfterSignatureAndPhotos() {
        asDriver()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid)
        OtherParty.loadedPhotos(driver, wid)
        val detail = open(WaybillTransferringDetailActivity::class.java, "wid" to wid)
        shows(detail, "查看协议")
        click(detail, R.id.btn_fourth)
        AppRun.tap(detail, "确定")
        val waybill = OtherParty.waybill(wid)
        waitFor("receipt stored") { waybill["st"].asInt == Market.WAITINGRECIVER }
        assertTrue(waybill["qxte"].asString.startsWith(OtherParty.today()))
    }

    @Test
    fun shipperPaysTheFreightByBankCardWithTheSmsCode() {
        asShipper()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid); OtherParty.loadedPhotos(driver, wid); OtherParty.received(driver, wid)
        OtherParty.walletOpened(shipper, 10000.0)
        val before = driver.balance
        val pay = payDialog(wid)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.phone_code_view).performClick()
        AppRun.idle()
        val code = AppRun.await { AppRun.backend.smsCodes[shipper.phone] }!!
        enterCodeAndPay(pay, code)
        val waybill = OtherParty.waybill(wid)
        waitFor("freight paid") { waybill["st"].asInt == Market.COMPLETE }
        assertEquals(10000.0 - 4800.0, shipper.balance, 0.001)
        assertEquals(before + 4800.0, driver.balance, 0.001)
    }

    @Test
    fun wrongSmsCodeLeavesTheFreightUnpaid() {
        asShipper()
        val wid = OtherParty.dispatched(shipper, driver)
        OtherParty.signed(driver, wid); OtherParty.loadedPhotos(driver, wid); OtherParty.received(driver, wid)
        OtherParty.walletOpened(shipper, 10000.0)
        val pay = payDialog(wid)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.phone_code_view).performClick()
        AppRun.idle()
        val code = AppRun.await { AppRun.backend.smsCodes[shipper.phone] }!!
        enterCodeAndPay(pay, if (code == "000000") "111111" else "000000")
        AppRun.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码错误" } }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(Market.WAITINGRECIVER, OtherParty.waybill(wid)["st"].asInt)
        assertEquals(10000.0, shipper.balance, 0.001)
    }

    private fun payDialog(wid: Long): Activity {
        val screen = open(WaybillWaitingBalanceActivity::class.java, "wid" to wid)
        shows(screen, "支付运费")
        click(screen, R.id.btn_fourth)
        shows(screen, "4800")
        AppRun.await { (org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById<CheckBox>(R.id.netbank_box) }!!.performClick()
        AppRun.idle()
        return screen
    }

    private fun enterCodeAndPay(screen: Activity, code: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<com.ixsara.basic.widget.edittextview.CommonHorizonInputView>(R.id.phone_code_input_view).mInputEdit.setText(code)
        dialog.findViewById<View>(R.id.button_submit).performClick()
        AppRun.idle()
    }

    private fun draw(pad: DigitalSignView) {
        val t = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 10f + i * 20, 10f + i * 15, 0))
        }
    }
}
