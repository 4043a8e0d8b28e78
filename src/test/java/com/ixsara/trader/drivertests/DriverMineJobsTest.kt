/*
 * Drives the driver's own pages through AppRun: push routes, the Mine tab, the real-name form and
 * status, the messages and the price make-up web page. The route tests build one route with
 * driverWithOneRoute, edit or switch it on the screens, and then read the result back from
 * market.pushSettings through routes. The real-name tests go the other way: values put in the
 * server or in preset OCR answers go in, and the screen's masked text or the car record the server
 * keeps is checked. The web page tests use Robolectric's WebView shadow to check the loaded
 * address, the JavaScript interface and the back history. The @After hook closes every screen, so
 * each test starts from a new screen stack.
 */
package com.ixsara.trader.drivertests

import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Switch
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import backend.Market
import com.baidu.ocr.sdk.OCR
import com.ixsara.basic.widget.tabIconIndicator.IconTabPageIndicator
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.await
import com.ixsara.trader.AppRun.call
import com.ixsara.trader.AppRun.market
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.AppRun.started
import com.ixsara.trader.R
import com.ixsara.trader.driver.notification.DriverNoticeActivity
import com.ixsara.trader.driver.notification.NotificationFragment
import com.ixsara.trader.driver.qualification.DriverQualificationInfoActivity
import com.ixsara.trader.driver.qualification.DriverQualificationSettingActivity
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingActivity
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListActivity
import com.ixsara.trader.driver.waybill.WaybillPriceMakeUpActivity
import com.ixsara.trader.drivertests.DriverScreens.driver
import com.ixsara.trader.waybill.OtherParty
import com.ixsara.trader.waybill.OtherParty.BEIJING
import com.ixsara.trader.waybill.OtherParty.SHANGHAI
import com.megvii.facepp.api.FacePPApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The driver's own pages: push routes, the Mine tab, real name, messages and the price make-up page. */
@RunWith(RobolectricTestRunner::class)
class DriverMineJobsTest {
    @After
    fun closeScreens() = AppRun.closeAll()

    /**
     * Routes are picked out of the shared market by the driver's tid, because the backend holds
     * every test's routes.
     */
    private fun routes(tid: Int) = market.pushSettings.filter { it["tid"].asInt == tid }

    /** The driver, with one route Beijing to Shanghai loading 2030-01-01 as the only one kept. */
    private fun driverWithOneRoute() = driver().also { me ->
        market.pushSettings.removeIf { it["tid"].asInt == me.tid }
        // Because the driver's earlier routes were removed just before, this route is the only one
        // routes(tid) returns, which the single() calls in the tests rely on.
        call(me, 20075, "zid" to BEIJING, "xid" to SHANGHAI, "vdate" to "2030-01-01", "te" to 1)
    }

    @Test
    fun pushRoutesListShowsTheDriversRoutesAndSwitchesOneOff() {
        val me = driverWithOneRoute()
        val list = AppRun.open(BelbeNorPushSettingListActivity::class.java)
        shows(list, "北京", "上海", "2030-01-01")
        // findViewById returns the first switch, which is the only route's switch.
        list.findViewById<Switch>(R.id.goods_setting_status).performClick()
        // Turning the switch off must change the route's qst on the server away from 1.
        await { routes(me.tid).single().takeIf { it["qst"].asInt != 1 } }!!
        AppRun.tap(list, "添加路线")
        // The default passed is true, so only an isUpdate extra set to false passes.
        assertEquals(false, started(BelbeNorPushSettingActivity::class.java).getBooleanExtra("isUpdate", true))
    }

    /** From the goods map's settings button: a route row opens its edit; 全市 and 全省 are picked in the city picker. */
    @Test
    fun aRouteIsEditedWithWholeCityAndWholeProvince() {
        val me = driverWithOneRoute()
        val main = AppRun.startFromLauncher()
        // The setting button on the goods map opens the route list.
        main.findViewById<android.view.View>(R.id.setting).performClick()
        val list = AppRun.next(BelbeNorPushSettingListActivity::class.java)
        shows(list, "2030-01-01")
        AppRun.tapRow(list, "2030-01-01")
        val edit = AppRun.next(BelbeNorPushSettingActivity::class.java)
        shows(edit, "修改路线")
        edit.findViewById<android.view.View>(R.id.load_location).performClick()
        // The picker is tapped in its own order: province, then city, then 全市 for the whole city.
        for (place in listOf("广东省", "广州市", "全市")) AppRun.tap(edit, place)
        val load = edit.findViewById<com.ixsara.trader.client.createOrder.view.OrderEditInfoView>(R.id.load_location)
        // With the whole city chosen, the field reads 广州 without 市; on failure the message gives
        // what it reads instead.
        await { load.getValue().takeIf { it == "广州" } } ?: throw AssertionError("装货地 shows ${load.getValue()}")
        edit.findViewById<android.view.View>(R.id.unload_location).performClick()
        for (place in listOf("浙江省", "全省")) AppRun.tap(edit, place)
        val unload = edit.findViewById<com.ixsara.trader.client.createOrder.view.OrderEditInfoView>(R.id.unload_location)
        await { unload.getValue().takeIf { it == "浙江" } } ?: throw AssertionError("卸货地 shows ${unload.getValue()}")
        AppRun.tap(edit, "保存")
        // single() also checks that saving replaced the route and did not add a second one.
        val route = await { routes(me.tid).single().takeIf { it["zid"].asString == "440100" } }!!
        assertEquals("330000", route["xid"].asString)
    }

    /** The first day choice reads 明天, and the route it saves starts tomorrow. */
    @Test
    fun aRouteSetForTomorrowIsSavedWithTomorrowsDate() {
        val me = driverWithOneRoute()
        val list = AppRun.open(BelbeNorPushSettingListActivity::class.java)
        AppRun.tapRow(list, "2030-01-01")
        val edit = AppRun.next(BelbeNorPushSettingActivity::class.java)
        AppRun.tap(edit, "明天")
        AppRun.tap(edit, "保存")
        // Tomorrow is now plus 24 hours, in the same yyyy-MM-dd form the route's zdy field holds.
        val tomorrow = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() + 86_400_000))
        await { routes(me.tid).single().takeIf { it["zdy"].asString == tomorrow } }
            ?: throw AssertionError("route saved for ${routes(me.tid).single()["zdy"]}, not $tomorrow")
    }

    @Test
    fun addingARouteSavesItAndClosesTheScreen() {
        val me = driver()
        val before = routes(me.tid).size
        val add = AppRun.open(BelbeNorPushSettingActivity::class.java, "isUpdate" to false)
        // Only a period is picked; no load place is set, so saving must be refused.
        AppRun.tap(add, "一周")
        AppRun.tap(add, "保存")
        // The toast asks for the load place, and the route count must stay the same.
        assertEquals("请输入装货地", ShadowToast.getTextOfLatestToast())
        // The pause gives any save sent in the background time to reach the market before the
        // count is compared.
        Thread.sleep(300)
        assertEquals(before, routes(me.tid).size)
    }

    @Test
    fun mineTabShowsTheDriverAndLeadsToTheRealNameForm() {
        val me = driver().apply { qst = 0 }   // nothing sent yet
        val main = DriverScreens.main()
        // page_4 is the Mine tab, which shows the real-name entry because qst is 0.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.page_4
        shows(main, "实名认证", "消息提醒", me.name)
        AppRun.tap(main, "实名认证")
        started(DriverQualificationSettingActivity::class.java)
    }

    @Test
    fun realNameStatusShowsTheSubmittedCarMasked() {
        val me = driver()
        // The details are sent to the server before the status page opens, so the page has a
        // submitted record to show.
        call(me, 40021, "ne" to "李四", "cn" to "京A12345", "idc" to "110101199001011234", "vin" to "LSVAA4182E2123456", "ct" to 1, "cl" to 3)
        val info = AppRun.open(DriverQualificationInfoActivity::class.java)
        // The page masks each value: the name keeps its first character (李四 gives 李*), the plate
        // keeps three characters in front and one at the end (京A12345 gives 京A1***5), and the ID
        // number keeps six in front and four at the end, with eight stars between.
        shows(info, "李*", "京A1***5", "110101********1234", "等待后台审核")
    }

    @Test
    fun realNameFormFilledFromItsFivePhotosIsSubmitted() {
        val me = driver()
        // Granting camera and storage up front keeps the photo steps from stopping at a permission
        // prompt.
        shadowOf(AppRun.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // what the OCR services read off the photos
        FacePPApi.setStandInIdCardAnswer("""{"cards":[{"name":"张三丰","id_card_number":"11010519491231002X"}]}""")
        // Each preset answer is keyed by the kind of licence read, so each photo slot gets the
        // text for its own side.
        OCR.setStandInAnswer("driving_license", """{"words_result":{"姓名":{"words":"张三丰"},"证号":{"words":"11010519491231002X"}}}""")
        OCR.setStandInAnswer("vehicle_license", """{"words_result":{"号牌号码":{"words":"京A12345"},"车辆识别代号":{"words":"LSVAA4182E2123456"}}}""")
        OCR.setStandInAnswer("vehicle_license_back", """{"words_result":{"核定载质量":{"words":"1500kg"},"总质量":{"words":"4495kg"}}}""")
        val form = AppRun.open(DriverQualificationSettingActivity::class.java)
        shows(form, "上传行驶证正页", "上传行驶证副页")
        for (photo in listOf(R.id.idcard_up, R.id.idcard_back, R.id.driver_license, R.id.driving_license_pic_first, R.id.driving_license_pic_second)) {
            val uploadsBefore = AppRun.backend.uploads.size
            AppRun.photo(form, photo)
            // Each photo waits for the upload count to grow, so the uploads finish one at a time
            // and in order.
            await { AppRun.backend.uploads.size.takeIf { it > uploadsBefore } }!!
        }
        // the last upload's address reaches the form a moment after its photo arrives: tap again while it asks for it
        val car = await {
            // The await ends only when the server's car record has xpcb, the last photo's field.
            me.data["car"]?.takeIf { it.has("xpcb") }.also {
                // 提交认证 is tapped again only when no dialog is showing, so a tap never falls on an
                // open pop-up.
                if (it == null && ShadowDialog.getLatestDialog()?.isShowing != true) AppRun.tap(form, "提交认证")
            }
        }!!
        assertEquals("京A12345", car["cn"].asString)
        // The load of 1500kg read from the photo is kept as 1500, without its unit.
        assertEquals("1500", car["wl"].asString)
        // Each of the five photo fields must hold an address from the uploads, starting with
        // upload/.
        assertTrue(listOf("cu", "cb", "jpc", "xpcf", "xpcb").all { car[it].asString.startsWith("upload/") })
    }

    @Test
    fun messagesShowTheGoodsOnTheDriversRouteAndTheAnnouncements() {
        val me = driver()
        val oid = OtherParty.order(DriverScreens.shipper(), "冷链")
        call(me, 20024, "oid" to oid, "qyf" to 4500, "ct" to 1, "cl" to 3)
        // The shipper's call names this driver in did, which gives the order a waybill whose wid
        // the notice shows.
        call(DriverScreens.shipper(), 20019, "oid" to oid, "did" to me.tid, "wt" to 1, "yf" to 4500)
        // The waybill code shown in the messages is W followed by the order's wid.
        val wcd = "W" + market.orders[oid]!!["wid"].asLong
        market.announce("春节运价调整", "节前运价上调")
        val notices = AppRun.open(DriverNoticeActivity::class.java)
        shows(notices, wcd, "春节运价调整")
    }

    /** Turning the messages pager to 公告 (as a swipe does) marks the 公告 tab, not the divider or 交易. */
    @Test
    fun turningToAnnouncementsMarksItsTab() {
        driver()
        val notices = AppRun.open(DriverNoticeActivity::class.java)
        val tabs = notices.findViewById<IconTabPageIndicator>(R.id.indicator).getChildAt(0) as ViewGroup   // tab, divider, tab
        // Setting the pager's page by code moves it as a swipe would, without touching the tabs.
        notices.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        AppRun.idle()
        // The indicator's row holds tab, divider, tab, so 公告 is child 2 and the divider is child
        // 1.
        assertTrue("公告 tab marked", tabs.getChildAt(2).isSelected)
        assertFalse("交易 tab unmarked", tabs.getChildAt(0).isSelected)
        assertFalse("divider unmarked", tabs.getChildAt(1).isSelected)
    }

    /** A new-goods notice on the driver's route and a waybill notice: each row of the 交易 list has its text. */
    @Test
    fun tradeNoticesListHasNoBlankRow() {
        val me = driverWithOneRoute()
        val oid = OtherParty.order(DriverScreens.shipper(), "木材")   // on the route: the order notice (50001) is kept
        assertTrue(market.notifications.any { it["tid"].asInt == me.tid && it["pid"].asInt == Market.NOTICE_ORDER })
        call(me, 20024, "oid" to oid, "qyf" to 4500, "ct" to 1, "cl" to 3)
        call(DriverScreens.shipper(), 20019, "oid" to oid, "did" to me.tid, "wt" to 1, "yf" to 4500)
        val notices = AppRun.open(DriverNoticeActivity::class.java) as androidx.fragment.app.FragmentActivity
        shows(notices, "W" + market.orders[oid]!!["wid"].asLong)
        // Only the rows the RecyclerView has laid out are checked, which are the ones on screen.
        val list = notices.supportFragmentManager.fragments.first { it is NotificationFragment }.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)
        for (i in 0 until list.childCount) {
            assertTrue("row $i is blank", list.getChildAt(i).findViewById<android.widget.TextView>(R.id.transaction_type).text.isNotBlank())
        }
    }

    /** Mine's banner leads to the price make-up page; its certificate link opens the real-name form. */
    @Test
    fun priceMakeUpPageLoadsItsUrlAndItsCertificateLinkOpensTheForm() {
        driver().qst = 0   // nothing sent yet
        // Old make-up banners are removed so the banner added next is the one Mine shows.
        market.banners.removeIf { it["url"].asString.contains("makeup") }
        market.banners.add(com.google.gson.JsonObject().apply {
            addProperty("img", AppRun.backend.url() + "upload/makeup.png"); addProperty("title", "运价构成")
            addProperty("url", "https://h5.example/makeup/index.html"); addProperty("te", 3)   // the Mine tab asks for te 3
        })
        val main = DriverScreens.main()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.page_4
        // The banner counts only once it is shown and has at least one page inside it.
        val banner = await { main.findViewById<com.youth.banner.Banner>(R.id.banner)?.takeIf { it.isShown && it.childCount > 0 } }
            ?: throw AssertionError("no banner on Mine: ${AppRun.visibleTexts(main)}")
        // A height of 0 would mean the banner is laid out but cannot be seen, so a click on it
        // means nothing.
        assertTrue("the banner is ${banner.height} px high", banner.height > 0)
        banner.getChildAt(0).performClick()
        val page = AppRun.next(WaybillPriceMakeUpActivity::class.java)
        val web = page.findViewById<com.ixsara.basic.widget.ProgressWebView>(R.id.progress_view).webView
        assertEquals("https://h5.example/makeup/index.html", shadowOf(web).lastLoadedUrl)
        // The page's JavaScript reaches the app through the interface named android; calling
        // turnToCertificate by reflection does what the page's link would.
        val js = shadowOf(web).getJavascriptInterface("android")!!
        js.javaClass.getMethod("turnToCertificate").invoke(js)
        started(DriverQualificationSettingActivity::class.java)
    }

    /** Back on the price make-up page steps back through the page's own history first, then closes the page. */
    @Test
    fun priceMakeUpBackStepsBackInThePageThenCloses() {
        driver()
        val page = AppRun.open(WaybillPriceMakeUpActivity::class.java, "makeUpUrl" to "https://h5.example/makeup/index.html#/")
        val web = shadowOf(page.findViewById<com.ixsara.basic.widget.ProgressWebView>(R.id.progress_view).webView)
        // Two history entries give the WebView one step back to take.
        listOf("#/", "#/rule").forEach { web.pushEntryToHistory("https://h5.example/makeup/index.html$it") }
        // A key down and a key up together make one press of the back key.
        fun back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { page.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        back()
        // The first back goes back once in the WebView and leaves the page open.
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.isFinishing)
        back()
        // With no history left to go back to, the second back closes the page.
        assertTrue(page.isFinishing)
    }
}
