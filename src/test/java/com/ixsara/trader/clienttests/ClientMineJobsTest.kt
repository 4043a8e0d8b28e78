/*
 * Exercises the shipper's Mine tab and the screens reached from it, under Robolectric. Server
 * state is read and written through AppRun.market, AppRun.call and the shipper and driver accounts
 * from ClientScreens. Most tests sign in as the shipper and open a screen, either directly or
 * through the Mine tab. They act with taps and clicks, then wait for screen text or a stored
 * record to change. OtherParty creates the orders, quotes and waybill steps that the notice tests
 * read. closeScreens clears what tests leave behind, so the tests do not depend on their order.
 */
package com.ixsara.trader.clienttests

import android.Manifest
import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import com.ixsara.basic.widget.ProgressWebView
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.click
import com.ixsara.trader.AppRun.market
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.AppRun.tap
import com.ixsara.trader.AppRun.toast
import com.ixsara.trader.AppRun.waitFor
import com.ixsara.trader.R
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.client.carTrack.DriverCarTrackActivity
import com.ixsara.trader.client.insurance.InsuranceActivity
import com.ixsara.trader.client.invoice.InvoiceAddActivity
import com.ixsara.trader.client.invoice.InvoiceManagerActivity
import com.ixsara.trader.client.notification.ClientNoticeActivity
import com.ixsara.trader.client.order.OrderHistoryActivity
import com.ixsara.trader.client.qualification.ClientQualificationInfoActivity
import com.ixsara.trader.client.qualification.ClientQualificationManageActivity
import com.ixsara.trader.client.qualification.ClientQualificationManageViewModel
import com.ixsara.trader.client.waybill.AdvertisingDetailsActivity
import com.ixsara.trader.clienttests.ClientScreens.driver
import com.ixsara.trader.clienttests.ClientScreens.shipper
import com.ixsara.trader.waybill.OtherParty
import com.megvii.facepp.api.FacePPApi
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shipper's Mine tab and the screens it opens: real name, invoices, messages, car location, web pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ClientMineJobsTest {
    /**
     * Resets the three things tests here change: open screens, the stored location, and the ID
     * card answer. Passing null clears that answer.
     */
    @After
    fun closeScreens() {
        AppRun.closeAll()
        ClientScreens.forgetLocation()
        FacePPApi.setStandInIdCardAnswer(null)
    }

    /**
     * Signs in as the shipper, launches and switches to 我的. Waiting for 实名认证 and 发货列表 makes sure
     * the tab has drawn before the caller taps.
     */
    private fun mineTab(): Activity {
        ClientScreens.asShipper()
        val main = AppRun.startFromLauncher()
        assertEquals(ClientMainActivity::class.java, main.javaClass)
        AppRun.tap(main, "我的")
        shows(main, "实名认证", "发货列表")
        return main
    }

    @Test
    fun mineTabShowsTheShipperAndOpensTheOrderList() {
        val main = mineTab()
        shows(main, ClientScreens.SHIPPER, "发票管理", "消息提醒", "轨迹定位")
        tap(main, "发货列表")
        AppRun.next(OrderHistoryActivity::class.java)
    }

    @Test
    fun realNameOpensTheUploadUntilSubmittedThenTheStatus() {
        // With qst at 0, 实名认证 opens the upload screen. The submit below moves the account on, so
        // the same item then opens the status screen.
        shipper.qst = 0
        val main = mineTab()
        tap(main, "实名认证")
        AppRun.next(ClientQualificationManageActivity::class.java)
        AppRun.call(shipper, 40008, "ct" to 1, "ne" to "张三丰", "idc" to "11010519491231002X") // submitted from the upload screen
        // After the submission, the same tap must lead to the status screen and its review texts.
        tap(main, "实名认证")
        val status = AppRun.next(ClientQualificationInfoActivity::class.java)
        shows(status, "等待后台审核", "审核中...")
    }

    /** Offline, the real-name status query fails; its pull-to-refresh still ends. */
    @Test
    fun realNameRefreshEndsWhenTheQueryFails() {
        ClientScreens.asShipper()
        // With no active network, the status query that the screen runs on its own fails.
        shadowOf(AppRun.app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val status = AppRun.open(ClientQualificationInfoActivity::class.java)
        val refresh = status.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout)
        AppRun.await(3000) { null }   // the auto-refresh runs its query, which fails offline
        // The None state shows that the pull-to-refresh ended even though its query failed.
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun idCardPhotosAreReadAndTheRealNameSubmitted() {
        ClientScreens.asShipper()
        // Granted up front so taking the photos does not stop at a permission prompt.
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // what the recognition service reads off the card in the photo
        FacePPApi.setStandInIdCardAnswer("""{"cards":[{"name":"张三丰","id_card_number":"11010519491231002X"}]}""")
        shipper.qst = 0
        val screen = AppRun.open(ClientQualificationManageActivity::class.java)
        // Counted first, so the later wait looks for two new uploads and is not thrown off by
        // earlier ones.
        val uploads = AppRun.backend.uploads.size
        AppRun.photo(screen, R.id.idcard_up)
        val name = screen.findViewById<CommonHorizonInputView>(R.id.name)
        // The name field fills from the recognition answer once the front photo has been handled.
        waitFor("name read off the card") { name.getInputValue() == "张三丰" }
        AppRun.photo(screen, R.id.idcard_back)
        waitFor("both sides uploaded") { AppRun.backend.uploads.size >= uploads + 2 }
        // Also waits on the view model's two image addresses, not only on the upload count, so the
        // submit click comes after the screen holds both.
        val form = androidx.lifecycle.ViewModelProvider(screen as androidx.activity.ComponentActivity)[ClientQualificationManageViewModel::class.java]
        waitFor("screen holds both image addresses") { form.idCardUpUrl.isNotEmpty() && form.idCardBackUrl.isNotEmpty() }
        click(screen, R.id.btn_sure)
        // qst turns to 1 once the server has stored the submission.
        waitFor("real name stored") { shipper.qst == 1 }
        // Request 30048 returns the stored qualification. Its ne and idc must be exactly what the
        // card answer gave.
        val qual = AppRun.call(shipper, 30048)
        assertEquals("张三丰", qual["ne"].asString)
        assertEquals("11010519491231002X", qual["idc"].asString)
    }

    @Test
    fun shipperAddsAnInvoiceTitleThatTheListShows() {
        ClientScreens.asShipper()
        val list = AppRun.open(InvoiceManagerActivity::class.java)
        shows(list, "发票管理")
        click(list, R.id.btn_sure)
        val add = AppRun.next(InvoiceAddActivity::class.java)
        // Local helper that sets one input field of the add form by its view id.
        fun type(id: Int, v: String) = add.findViewById<CommonHorizonInputView>(id).setInputValue(v)
        type(R.id.name, "上海快运有限公司")
        type(R.id.tax_no, "91310000MA1FL12345")
        type(R.id.company_add, "上海市浦东新区1号")
        type(R.id.company_phone, "02166668888")
        type(R.id.company_bank, "工商银行浦东支行")
        type(R.id.company_bank_no, "6222020000000009")
        click(add, R.id.btn_sure)
        // The toast confirms the submit. The stored record is then found as the last invoice whose
        // tid is the shipper's, and its tfn must equal the typed tax number.
        toast("提交成功")
        val stored = market.invoices.last { it["tid"].asInt == shipper.tid }
        assertEquals("91310000MA1FL12345", stored["tfn"].asString)
        // The list is checked only after the add screen has finished, because the new title is
        // expected on the list screen underneath.
        waitFor("add screen closed") { add.isFinishing }
        shows(list, "上海快运有限公司")
    }

    @Test
    fun tradeNoticeIsReadAndAnnouncementsShow() {
        ClientScreens.asShipper()
        val oid = OtherParty.order(shipper, "玻璃")
        // A driver's quote on the shipper's order produces the order notice that is checked below.
        OtherParty.quote(driver, oid, 3900.0)
        market.announce("春节运价调整", "节前运价上浮")
        val notice = AppRun.open(ClientNoticeActivity::class.java)
        // Order notices read 订单号 D followed by the order id.
        shows(notice, "消息", "订单号 D$oid")
        val mine = market.notifications.last { it["tid"].asInt == shipper.tid }
        // The row's full text is not fixed, so it is looked up among the visible texts as the
        // first one containing the order line.
        tap(notice, AppRun.visibleTexts(notice).first { "订单号 D$oid" in it })
        // rf may be missing until the notice is read, so has() is checked before its value is
        // read.
        waitFor("notice marked read") { mine.has("rf") && mine["rf"].asInt == 1 }
        // The leading space is part of the tab title as it is matched.
        tap(notice, " 公告")
        shows(notice, "春节运价调整")
    }

    /** Each 交易 row names its step: a driver's quote, then two steps of one waybill that read differently. */
    @Test
    fun tradeNoticeRowsNameTheirSteps() {
        ClientScreens.asShipper()
        // dispatched, signed and received give one waybill several steps. Each step must show as
        // its own row under 运单号 W followed by the waybill id.
        val wid = OtherParty.dispatched(shipper, driver, goods = "瓷砖")
        OtherParty.signed(driver, wid)
        OtherParty.received(driver, wid)
        val notice = AppRun.open(ClientNoticeActivity::class.java)
        shows(notice, "运单号 W$wid", "签约运单", "确认收货", "调度接单")
    }

    @Test
    fun carLocationIsFoundByPlate() {
        ClientScreens.asShipper()
        // the driver's car and its last reported position, as the server holds them
        driver.data.getOrPut("car") { com.google.gson.JsonObject() }.addProperty("cn", "京A12345")
        // Request 40006 stores the driver's position. The track screen finds it by the plate set
        // just above.
        AppRun.call(driver, 40006, "lat" to "39.91", "lgn" to "116.40", "add" to "北京市东城区长安街")
        val track = AppRun.open(DriverCarTrackActivity::class.java)
        // The plate is written straight into the field before the query button is clicked.
        track.findViewById<TextView>(R.id.car_no).text = "京A12345"
        click(track, R.id.query_btn)
        shows(track, "北京市东城区长安街")
    }

    @Test
    fun insurancePageOpensTheInsurersSite() {
        ClientScreens.asShipper()
        val page = AppRun.open(InsuranceActivity::class.java)
        val web: WebView = page.findViewById<ProgressWebView>(R.id.progress_view).webView
        // The loaded URL is also the assertion message, so a failure shows what was actually
        // loaded.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/insure/"))
    }

    @Test
    fun makeUpPageLoadsAndItsBackButtonCloses() {
        ClientScreens.asShipper()
        // The screen loads the page given in the makeUpUrl extra unchanged.
        val page = AppRun.open(AdvertisingDetailsActivity::class.java, "makeUpUrl" to "https://portal.example/makeup.html")
        val web: WebView = page.findViewById<ProgressWebView>(R.id.progress_view).webView
        assertEquals("https://portal.example/makeup.html", shadowOf(web).lastLoadedUrl)
        // The page's JavaScript interface is registered as android. Calling its goToBack by
        // reflection does what the page's script would, and the screen must then finish.
        val bridge = shadowOf(web).getJavascriptInterface("android")!!
        bridge.javaClass.getMethod("goToBack").invoke(bridge)
        waitFor("page closed") { page.isFinishing }
    }
}
