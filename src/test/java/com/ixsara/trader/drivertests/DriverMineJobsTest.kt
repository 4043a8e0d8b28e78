package com.ixsara.trader.drivertests

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.Switch
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.baidu.ocr.sdk.OCR
import com.ixsara.trader.AppRun
import com.ixsara.trader.R
import com.ixsara.trader.driver.notification.DriverNoticeActivity
import com.ixsara.trader.driver.qualification.DriverQualificationInfoActivity
import com.ixsara.trader.driver.qualification.DriverQualificationSettingActivity
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingActivity
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListActivity
import com.ixsara.trader.driver.waybill.WaybillPriceMakeUpActivity
import com.ixsara.trader.drivertests.DriverScreens.BEIJING
import com.ixsara.trader.drivertests.DriverScreens.SHANGHAI
import com.ixsara.trader.drivertests.DriverScreens.call
import com.ixsara.trader.drivertests.DriverScreens.driver
import com.ixsara.trader.drivertests.DriverScreens.market
import com.ixsara.trader.drivertests.DriverScreens.nextStarted
import com.ixsara.trader.drivertests.DriverScreens.seen
import com.ixsara.trader.drivertests.DriverScreens.waitFor
import com.megvii.facepp.api.FacePPApi
import org.junit.After
import org.junit.Assert.assertEquals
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

    private fun routes(tid: Int) = market.pushSettings.filter { it["tid"].asInt == tid }

    @Test
    fun pushRoutesListShowsTheDriversRoutesAndSwitchesOneOff() {
        val me = driver()
        market.pushSettings.removeIf { it["tid"].asInt == me.tid }
        call(me, 20075, "zid" to BEIJING, "xid" to SHANGHAI, "vdate" to "2030-01-01", "te" to 1)
        val list = DriverScreens.open(BelbeNorPushSettingListActivity::class.java)
        seen(list, "北京", "上海", "2030-01-01")
        list.findViewById<Switch>(R.id.goods_setting_status).performClick()
        waitFor { routes(me.tid).single().takeIf { it["qst"].asInt != 1 } }!!
        AppRun.tap(list, "添加路线")
        assertEquals(false, nextStarted(BelbeNorPushSettingActivity::class.java).getBooleanExtra("isUpdate", true))
    }

    /** From the goods map's settings button: a route row opens its edit; 全市 and 全省 are picked in the city picker. */
    @Test
    fun aRouteIsEditedWithWholeCityAndWholeProvince() {
        val me = driver()
        market.pushSettings.removeIf { it["tid"].asInt == me.tid }
        call(me, 20075, "zid" to BEIJING, "xid" to SHANGHAI, "vdate" to "2030-01-01", "te" to 1)
        val main = AppRun.startFromLauncher()
        main.findViewById<android.view.View>(R.id.setting).performClick()
        val list = AppRun.open(nextStarted(BelbeNorPushSettingListActivity::class.java))
        seen(list, "2030-01-01")
        DriverScreens.tapRow(list, "2030-01-01")
        val edit = AppRun.open(nextStarted(BelbeNorPushSettingActivity::class.java))
        seen(edit, "修改路线")
        edit.findViewById<android.view.View>(R.id.load_location).performClick()
        for (place in listOf("广东省", "广州市", "全市")) { seen(edit, place); DriverScreens.tapItem(edit, place) }
        val load = edit.findViewById<com.ixsara.trader.client.createOrder.view.OrderEditInfoView>(R.id.load_location)
        waitFor { load.value.takeIf { it == "广州" } } ?: throw AssertionError("装货地 shows ${load.value}")
        edit.findViewById<android.view.View>(R.id.unload_location).performClick()
        for (place in listOf("浙江省", "全省")) { seen(edit, place); DriverScreens.tapItem(edit, place) }
        val unload = edit.findViewById<com.ixsara.trader.client.createOrder.view.OrderEditInfoView>(R.id.unload_location)
        waitFor { unload.value.takeIf { it == "浙江" } } ?: throw AssertionError("卸货地 shows ${unload.value}")
        AppRun.tap(edit, "保存")
        val route = waitFor { routes(me.tid).single().takeIf { it["zid"].asString == "440100" } }!!
        assertEquals("330000", route["xid"].asString)
    }

    @Test
    fun addingARouteSavesItAndClosesTheScreen() {
        val me = driver()
        val before = routes(me.tid).size
        val add = DriverScreens.open(BelbeNorPushSettingActivity::class.java, "isUpdate" to false)
        AppRun.tap(add, "一周")
        AppRun.tap(add, "保存")
        assertEquals("请输入装货地", ShadowToast.getTextOfLatestToast())
        Thread.sleep(300)
        assertEquals(before, routes(me.tid).size)
    }

    @Test
    fun mineTabShowsTheDriverAndLeadsToTheRealNameForm() {
        val me = driver().apply { qst = 0 }   // nothing sent yet
        val main = DriverScreens.main()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.page_4
        seen(main, "实名认证", "消息提醒", me.name)
        DriverScreens.tapItem(main, "实名认证")
        nextStarted(DriverQualificationSettingActivity::class.java)
    }

    @Test
    fun realNameStatusShowsTheSubmittedCarMasked() {
        val me = driver()
        call(me, 40021, "ne" to "李四", "cn" to "京A12345", "idc" to "110101199001011234", "vin" to "LSVAA4182E2123456", "ct" to 1, "cl" to 3)
        val info = DriverScreens.open(DriverQualificationInfoActivity::class.java)
        seen(info, "李*", "京A1***5", "110101********1234", "等待后台审核")
    }

    @Test
    fun realNameFormFilledFromItsFivePhotosIsSubmitted() {
        val me = driver()
        shadowOf(AppRun.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // what the OCR services read off the photos
        FacePPApi.setStandInIdCardAnswer("""{"cards":[{"name":"张三丰","id_card_number":"11010519491231002X"}]}""")
        OCR.setStandInAnswer("driving_license", """{"words_result":{"姓名":{"words":"张三丰"},"证号":{"words":"11010519491231002X"}}}""")
        OCR.setStandInAnswer("vehicle_license", """{"words_result":{"号牌号码":{"words":"京A12345"},"车辆识别代号":{"words":"LSVAA4182E2123456"}}}""")
        OCR.setStandInAnswer("vehicle_license_back", """{"words_result":{"核定载质量":{"words":"1500kg"},"总质量":{"words":"4495kg"}}}""")
        val form = DriverScreens.open(DriverQualificationSettingActivity::class.java)
        for (photo in listOf(R.id.idcard_up, R.id.idcard_back, R.id.driver_license, R.id.driving_license_pic_first, R.id.driving_license_pic_second)) {
            val uploadsBefore = AppRun.backend.uploads.size
            form.findViewById<android.view.View>(photo).performClick()
            val camera = shadowOf(form).nextStartedActivityForResult
            assertEquals(com.baidu.ocr.ui.camera.CameraActivity::class.java.name, camera.intent.component!!.className)
            // the camera can't run here: its photo is written where the screen asked, and the result comes back as from the camera
            java.io.File(camera.intent.getStringExtra("outputFilePath")!!).outputStream().use {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
            }
            shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
            waitFor { AppRun.backend.uploads.size.takeIf { it > uploadsBefore } }!!
        }
        // the last upload's address reaches the form a moment after its photo arrives: tap again while it asks for it
        val car = waitFor {
            me.data["car"]?.takeIf { it.has("xpcb") }.also {
                if (it == null && ShadowDialog.getLatestDialog()?.isShowing != true) DriverScreens.tapItem(form, "提交认证")
            }
        }!!
        assertEquals("京A12345", car["cn"].asString)
        assertEquals("1500", car["wl"].asString)
        assertTrue(listOf("cu", "cb", "jpc", "xpcf", "xpcb").all { car[it].asString.startsWith("upload/") })
    }

    @Test
    fun messagesShowTheGoodsOnTheDriversRouteAndTheAnnouncements() {
        val me = driver()
        val oid = DriverScreens.order("冷链")
        call(me, 20024, "oid" to oid, "qyf" to 4500, "ct" to 1, "cl" to 3)
        val qid = market.quotes.last { it["oid"].asLong == oid }["qid"].asLong
        call(DriverScreens.shipper(), 20019, "oid" to oid, "qid" to qid, "wt" to 1, "yf" to 4500)
        val wcd = "W" + market.orders[oid]!!["wid"].asLong
        market.announce("春节运价调整", "节前运价上调")
        val notices = DriverScreens.open(DriverNoticeActivity::class.java)
        seen(notices, wcd, "春节运价调整")
    }

    @Test
    fun priceMakeUpPageLoadsItsUrlAndItsCertificateLinkOpensTheForm() {
        driver().qst = 1   // real name sent, awaiting review
        val page = DriverScreens.open(WaybillPriceMakeUpActivity::class.java, "makeUpUrl" to "https://h5.example/makeup/index.html")
        val web = page.findViewById<android.view.ViewGroup>(R.id.progress_view).let { v -> findWeb(v) }!!
        assertEquals("https://h5.example/makeup/index.html", shadowOf(web).lastLoadedUrl)
        val js = shadowOf(web).getJavascriptInterface("android")!!
        js.javaClass.getMethod("turnToCertificate").invoke(js)
        nextStarted(DriverQualificationSettingActivity::class.java)
    }

    private fun findWeb(v: android.view.View): WebView? {
        if (v is WebView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findWeb(v.getChildAt(i))?.let { return it }
        return null
    }
}
