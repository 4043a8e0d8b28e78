/*
 * Runs the shipper's order flows under Robolectric against the backend held in AppRun.market. The
 * flows are: the main screen's tabs and back handling, posting through the create form, an order
 * awaiting dispatch with its quotes, cancel and edit, dispatch to a driver found by phone, order
 * history, and a finished waybill. Orders are made through the form with fillOrder, or directly
 * with OtherParty and AppRun.call. Each check then reads the stored order or waybill by its key.
 * Address and goods choices come back to the main screen through receiveResult, so the chooser
 * screens are never run. The last test switches to the driver side through DriverScreens to find
 * the posted order by its car type.
 */
package com.ixsara.trader.clienttests

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Market
import com.ixsara.basic.data.user.MapChoosedAddress
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.widget.edittextview.UnderLineEditTextView
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.click
import com.ixsara.trader.AppRun.market
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.AppRun.toast
import com.ixsara.trader.AppRun.waitFor
import com.ixsara.trader.R
import com.ixsara.trader.client.ClientMainActivity
import com.ixsara.trader.client.ClientMainViewModel
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsModel
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo
import com.ixsara.trader.client.createOrder.map.ChooseAddressType
import com.ixsara.trader.client.createOrder.view.CreateOrderAddressView
import com.ixsara.trader.client.order.DispatchActivity
import com.ixsara.trader.client.order.OrderDetailActivity
import com.ixsara.trader.client.order.OrderHistoryActivity
import com.ixsara.trader.client.updateOrder.UpdateOrderActivity
import com.ixsara.trader.client.waybill.WaybillClosedActivity
import com.ixsara.trader.client.waybill.WaybillWaitingDispatchActivity
import com.ixsara.trader.clienttests.ClientScreens.driver
import com.ixsara.trader.clienttests.ClientScreens.shipper
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity
import com.ixsara.trader.drivertests.DriverScreens
import com.ixsara.trader.waybill.OtherParty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The shipper's order jobs: the main screen, posting an order, the awaiting-dispatch order, dispatch, edit, history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ClientOrderJobsTest {
    /**
     * After closing the screens, the stored location is dropped, so the next test's location fix
     * starts fresh.
     */
    @After
    fun closeScreens() = AppRun.closeAll().also { ClientScreens.forgetLocation() }

    /**
     * Location permissions are granted before launch, so the form's loading place can fill from a
     * location fix; fillOrder waits for that.
     */
    private fun mainScreen(): Activity {
        ClientScreens.asShipper()
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppRun.startFromLauncher()
        assertEquals(ClientMainActivity::class.java, main.javaClass)
        return main
    }

    /**
     * Sends a whole back press, key down then key up, and idles so the screen has handled it
     * before the caller checks.
     */
    private fun back(activity: Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppRun.idle()
    }

    @Test
    fun mainScreenSwitchesTabsAndLeavesOnTheSecondBack() {
        val main = mainScreen()
        shows(main, "快货通", "发货", "运单", "我的")
        AppRun.tap(main, "我的")
        shows(main, "实名认证", "发货列表")
        // The first back from 我的 returns to the first tab. The second only shows the exit toast,
        // and the third finishes the screen.
        back(main)
        shows(main, "快货通")
        assertFalse(main.isFinishing)
        back(main)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun shipperPostsAnOrderTheDriversSee() {
        val main = mainScreen()
        // Takes a copy of the existing order ids, so the new order is the single key that is not
        // in it.
        val before = market.orders.keys.toSet()
        fillOrder(main)
        // 零担 makes the order post with te 2, while the 整车 tab in the later test posts te 1.
        AppRun.tap(main, "零担")
        main.findViewById<UnderLineEditTextView>(R.id.goods_weight).setInputValue("12")
        main.findViewById<UnderLineEditTextView>(R.id.load_vol).setInputValue("20")
        AppRun.tap(main, "发布货源")
        toast("发货成功")
        val order = market.orders.filterKeys { it !in before }.values.single()
        assertEquals(shipper.tid, order["tid"].asInt)
        assertEquals(2, order["te"].asInt)
        assertEquals("钢材", order["on"].asString)
        // zid is the loading place from the location fix, and xid is the Shanghai end set by
        // fillOrder.
        assertEquals(OtherParty.BEIJING, order["zid"].asString)
        assertEquals(OtherParty.SHANGHAI, order["xid"].asString)
        assertEquals("5000", order["qyf"].asString)
        // Request 30068 is the driver's order list, and it must contain the new oid.
        val seen = AppRun.call(driver, 30068).getAsJsonArray("olst").map { it.asJsonObject["oid"].asLong }
        assertTrue(seen.contains(order["oid"].asLong))
        // The existing comment's "--" is the cars column of the awaiting order, checked on the
        // next line.
        AppRun.tap(main, "运单")   // the order awaits dispatch there, cars shown as chosen (none: "--")
        shows(main, "待派车", "钢材", "--")
        // No visible text on the tab may contain "null".
        assertFalse(AppRun.visibleTexts(main).any { "null" in it })
    }

    /** A location fix goes to the location service (40006), where the car track reads it. */
    @Test
    fun shipperLocationFixIsStored() {
        val main = mainScreen() as androidx.activity.ComponentActivity
        // A GPS fix with coordinates and place names, passed straight to the view model's listener
        // instead of through the location client.
        val fix = com.amap.api.location.AMapLocation("gps").apply { latitude = 39.9123; longitude = 116.4012; province = "北京市"; city = "北京市"; district = "东城区" }
        androidx.lifecycle.ViewModelProvider(main)[ClientMainViewModel::class.java].onLocationChanged(fix)
        // The latitude is stored as text, so it is compared as the string "39.9123".
        waitFor("position stored") { market.locations.toList().any { it["tid"].asInt == shipper.tid && it["lat"].asString == "39.9123" } }
    }

    /** The finished waybill recreated shows its latest log step in one row, not a row more for each log list. */
    @Test
    fun closedWaybillRecreatedKeepsOneLogRow() {
        val wid = OtherParty.completed(shipper, driver)
        ClientScreens.asShipper()
        // Built with a controller so the test can recreate it; the finally block destroys it
        // whatever the outcome.
        val controller = Robolectric.buildActivity(WaybillClosedActivity::class.java, Intent(AppRun.app, WaybillClosedActivity::class.java).putExtra("wid", wid)).setup()
        try {
            shows(controller.get(), "支付运费 4800.00")
            controller.recreate()
            shows(controller.get(), "支付运费 4800.00")
            val rows = controller.get().findViewById<android.view.ViewGroup>(R.id.latest_transaction_info)
            // Waits up to 3000 ms for a second row. If none appears, the wait ends empty and the
            // count must still be 1.
            AppRun.await(3000) { rows.childCount.takeIf { it > 1 } }
            assertEquals(1, rows.childCount)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** 整车 (the first tab) posts a car order (te 1) with the picked car, and the order's edit screen opens on 整车. */
    @Test
    fun orderPostedOnTheCarTabIsEditedOnIt() {
        val main = mainScreen()
        val before = market.orders.keys.toSet()
        fillOrder(main)
        // The car type tags may draw late, so the wait searches for a shown TagView titled 高栏
        // before clicking it.
        val tag = AppRun.await { findTag(main.window.decorView, "高栏") }!!
        tag.performClick()
        AppRun.tap(main, "发布货源")
        toast("发货成功")
        val order = market.orders.filterKeys { it !in before }.values.single()
        assertEquals(1, order["te"].asInt)
        assertEquals("高栏", order["ct"].asString)
        // The oid extra is passed as an Int, so the Long id is narrowed.
        val waiting = AppRun.open(WaybillWaitingDispatchActivity::class.java, "oid" to order["oid"].asInt)
        shows(waiting, "修改信息")
        AppRun.tap(waiting, "修改信息")
        val edit = AppRun.next(UpdateOrderActivity::class.java)
        shows(edit, "钢材")
        val tabs = edit.findViewById<com.flyco.tablayout.SegmentTabLayout>(R.id.sliding_tabs)
        // The edit screen must open with the tab whose title is 整车 selected, matching the tab the
        // order was posted from.
        assertEquals("整车", tabs.getTitleView(tabs.currentTab).text.toString())
    }

    /**
     * Searches the view tree depth first, and returns the first shown TagView with this title, or
     * null if there is none.
     */
    private fun findTag(v: android.view.View, title: String): app.address.TagView? = when {
        v is app.address.TagView && v.getTagTitle() == title && v.isShown -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findTag(v.getChildAt(it), title) }
        else -> null
    }

    /** The order form filled as a user does: Shanghai as the unloading place, 钢材, the first load time, 5000 yuan. */
    private fun fillOrder(main: Activity) {
        val start = main.findViewById<CreateOrderAddressView>(R.id.start_location)
        // runCatching covers the address info not being ready yet. A missing or empty top line
        // keeps the wait going.
        waitFor("loading place from the location fix") { runCatching { start.getAddressInfo().getTopAddressText() }.getOrNull().orEmpty().isNotEmpty() }

        click(main, R.id.end_location)
        // The chooser is not run: its request is read from the shadow and answered with a result,
        // as the chooser would return it.
        val chooser = shadowOf(main).nextStartedActivityForResult
        assertEquals(ChooseAddressActivity::class.java.name, chooser.intent.component!!.className)
        val shanghai = CityModel.queryCityModelByFid(OtherParty.SHANGHAI)!!
        val bund = MapChoosedAddress("上海外滩", "上海 上海", "上海市黄浦区中山东一路", 31.24, 121.49, OtherParty.SHANGHAI)
        // The type key tells the form which address this result fills, here the end location.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent()
            .putExtra(ChooseAddressActivity.typeKey, ChooseAddressType.ENDLOCATION.ordinal)
            .putExtra(ChooseAddressActivity.infoKey, ChooseAddressInfo("王收", "13900000001", "3号门", bund, shanghai)))
        AppRun.idle()

        click(main, R.id.goods_name)
        val goods = shadowOf(main).nextStartedActivityForResult
        assertEquals(ChooseGoodsNameActivity::class.java.name, goods.intent.component!!.className)
        // The goods screen is answered the same way, with 钢材 as the chosen name.
        shadowOf(main).receiveResult(goods.intent, Activity.RESULT_OK, Intent().putExtra("chooseGoodsModel", ChooseGoodsModel(0, "钢材")))
        AppRun.idle()

        click(main, R.id.load_time)
        // Opens the load time picker and accepts the first time it offers.
        AppRun.tap(main, "确定")
        click(main, R.id.price_input)
        // Enters 5, 0, 0, 0 on the form's number pad and confirms, giving the price 5000.
        for (key in listOf(R.id.number_5, R.id.number_0, R.id.number_0, R.id.number_0, R.id.number_sure)) click(main, key)
        // Checks that the form shows the goods, the price and the end city before the caller
        // posts.
        shows(main, "钢材", "5000元", "上海")
    }

    @Test
    fun awaitingDispatchOrderShowsQuotesAndIsCancelled() {
        ClientScreens.asShipper()
        val oid = OtherParty.order(shipper)
        OtherParty.quote(driver, oid, 4600.0)
        val screen = AppRun.open(WaybillWaitingDispatchActivity::class.java, "oid" to oid.toInt())
        shows(screen, "钢材", "4600")
        // The button text begins with a newline, and it is matched that way.
        AppRun.tap(screen, "\n申请撤单")
        // The safe call fills the reason only if the latest dialog has the field. The reason is
        // stored on the order as cdc.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.input_value)?.setText("不发了")
        AppRun.tap(screen, "确定")
        waitFor("order cancelled") { market.orders[oid]!!["st"].asInt == Market.CANCELED }
        assertEquals("不发了", market.orders[oid]!!["cdc"].asString)
        waitFor("screen closed") { screen.isFinishing }
    }

    @Test
    fun shipperDispatchesToAPlatformDriverFoundByPhone() {
        ClientScreens.asShipper()
        // Registers the driver's car with ct 2 and cl 4. With no quote chosen, the waybill must
        // take these values.
        AppRun.call(driver, 40021, "cn" to "京C67890", "ct" to 2, "cl" to 4)   // the driver's registered car
        val oid = OtherParty.order(shipper)
        val waiting = AppRun.open(WaybillWaitingDispatchActivity::class.java, "oid" to oid.toInt())
        shows(waiting, "指定司机")
        AppRun.tap(waiting, "指定司机")
        val dispatch = AppRun.next(DispatchActivity::class.java)
        dispatch.findViewById<EditText>(R.id.search_et).setText(ClientScreens.DRIVER)
        val list = dispatch.findViewById<RecyclerView>(R.id.recycle_view)
        // The row is taken only when the list holds exactly one item and no other phone starting
        // with 138 is visible. This keeps a list that has not been filtered yet from being
        // clicked.
        val row = AppRun.await {
            list.findViewHolderForAdapterPosition(0)?.itemView
                ?.takeIf { AppRun.visibleTexts(dispatch).none { t -> t.startsWith("138") && t != ClientScreens.DRIVER } }
                ?.takeIf { list.adapter!!.itemCount == 1 }?.findViewById<android.view.View>(R.id.dispatch)
        } ?: throw AssertionError("driver not found: ${AppRun.visibleTexts(dispatch)}")
        // Reads the private mOrderDetail by reflection, so the dispatch row is clicked only once
        // the order detail has loaded.
        val detail = DispatchActivity::class.java.getDeclaredField("mOrderDetail").apply { isAccessible = true }
        waitFor("order detail loaded") { detail.get(dispatch) != null }
        row.performClick()
        AppRun.idle()
        shows(dispatch, "请输入派车运费")
        // The fee dialog's input is filled through its inner EditText before 发送 is tapped.
        val fee = ShadowDialog.getLatestDialog().findViewById<com.ixsara.basic.widget.edittextview.CommonHorizonInputView>(R.id.transfer_fee)
        fee.editText.setText("4300")
        AppRun.tap(dispatch, "发送")
        val order = market.orders[oid]!!
        waitFor("order dispatched") { order.has("wid") }
        // The dispatch is found by the wid that is added to the order. That waybill must carry the
        // driver and the fee of 4300.
        val waybill = OtherParty.waybill(order["wid"].asLong)
        assertEquals(driver.tid, waybill["drid"].asInt)
        assertEquals(4300.0, waybill["yf"].asDouble, 0.001)
        assertEquals(2 to 4, waybill["ct"].asInt to waybill["cl"].asInt)   // no quote: the driver's car, not the order's 厢式 7.7米
    }

    @Test
    fun shipperEditsAnOrderStillOpen() {
        ClientScreens.asShipper()
        // The order is created with request 20001 instead of the form, and its oid is read from
        // the first olst entry of the reply.
        val oid = AppRun.call(shipper, 20001, "on" to "钢材", "te" to 2, "dw" to "20", "dv" to "30", "zdy" to OtherParty.today(),
            "zte" to "08:00-12:00", "qyf" to "5000", "zid" to OtherParty.BEIJING, "xid" to OtherParty.SHANGHAI, "zad" to "朝阳区1号",
            "xad" to "浦东新区2号", "shr" to "王收", "shrp" to "13900000001", "fhr" to "李发", "fhrp" to "13900000002")
            .getAsJsonArray("olst")[0].asJsonObject["oid"].asLong
        val waiting = AppRun.open(WaybillWaitingDispatchActivity::class.java, "oid" to oid.toInt())
        shows(waiting, "修改信息")
        AppRun.tap(waiting, "修改信息")
        val edit = AppRun.next(UpdateOrderActivity::class.java)
        shows(edit, "钢材")
        edit.findViewById<UnderLineEditTextView>(R.id.goods_weight).setInputValue("25")
        edit.findViewById<UnderLineEditTextView>(R.id.load_vol).setInputValue("33")
        // The edited weight and volume must reach the stored order as the strings 25 and 33.
        AppRun.tap(edit, "确认修改")
        toast("修改成功")
        val order = market.orders[oid]!!
        assertEquals("25", order["dw"].asString)
        assertEquals("33", order["dv"].asString)
    }

    @Test
    fun orderHistoryListsTheMonthsOrdersAndOpensOne() {
        ClientScreens.asShipper()
        val oid = OtherParty.order(shipper, "水泥")
        // ctm is written as text in the format yyyy-MM-dd HH:mm:ss, set 30 × 86 400 000 ms, or 30
        // days, before now.
        val lastMonth = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(System.currentTimeMillis() - 30L * 86400000))
        market.orders[oid]!!.addProperty("ctm", lastMonth) // placed a month ago: the list opens on that month
        val history = AppRun.open(OrderHistoryActivity::class.java)
        shows(history, "水泥")
        // The row's title joins goods name, weight and volume with " | ".
        AppRun.tap(history, "水泥 | 20吨 | 30方")
        val detail = AppRun.next(OrderDetailActivity::class.java)
        // The detail screen receives the order id as an Int extra named oid.
        assertEquals(oid.toInt(), detail.intent.getIntExtra("oid", 0))
        shows(detail, "水泥", "D$oid")
    }

    /** An order posted from the form with the type tag 高栏 is found by the driver's 货源 筛选 → 车型 高栏, its row reading "高栏 | 9.6米". */
    @Test
    fun orderTaggedWithACarTypeIsFoundByTheDriversCarTypeFilter() {
        val main = mainScreen()
        val before = market.orders.keys.toSet()
        fillOrder(main)
        // 9.6米 picks the car length that the driver's row must show next to 高栏.
        AppRun.tap(main, "9.6米")
        AppRun.await { findTag(main.window.decorView, "高栏") }!!.performClick()
        AppRun.tap(main, "发布货源")
        toast("发货成功")
        val oid = market.orders.filterKeys { it !in before }.keys.single()
        // Posted after the form's order, so the driver's list holds an order that the filter has
        // to drop.
        OtherParty.order(shipper, "木材")   // another car type (厢式): the filter leaves it out
        // The shipper's screens are closed before the test signs in as the driver.
        AppRun.closeAll()
        DriverScreens.driver()
        val goods = DriverScreens.main()
        AppRun.tap(goods, "报价")
        shows(goods, "木材")
        AppRun.tap(goods, "筛选")
        AppRun.tap(goods, "高栏")
        // Finds the single TextView whose text is exactly 高栏 in the filter panel. Its text turning
        // white means it is drawn as picked.
        val picked = { arrayListOf<android.view.View>().also { goods.window.decorView.findViewsWithText(it, "高栏", android.view.View.FIND_VIEWS_WITH_TEXT) }
            .map { it as android.widget.TextView }.single { it.text.toString() == "高栏" } }
        waitFor("高栏 drawn as picked") { picked().currentTextColor == android.graphics.Color.WHITE }
        AppRun.tap(goods, "确定")
        waitFor("the other order filtered out") { AppRun.visibleTexts(goods).none { "木材" in it } }
        shows(goods, "高栏 | 9.6米")
        // Opening the row must start the goods detail screen with the posted order's id as a Long
        // extra; -1 means the extra is missing.
        AppRun.tapRow(goods, "高栏 | 9.6米")
        assertEquals(oid, AppRun.started(PushGoodsDetailActivity::class.java).getLongExtra("oid", -1))
    }
}
