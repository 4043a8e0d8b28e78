/*
 * Drives the driver's goods screens end to end through AppRun, with shippers' orders and other
 * drivers' quotes put in place through OtherParty before the driver signs in. Each test opens a
 * screen, acts on it by tapping words, clicking views or sending touches, then checks the result
 * in what the screen shows, in the intents it starts or in the records of AppRun.market. The map
 * tests get the AMap markers through the markers helper and click one to open its pop-up. The
 * @After hook closes every screen, so each test starts from a new screen stack while the backend
 * keeps its data.
 */
package com.ixsara.trader.drivertests

import android.widget.EditText
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.await
import com.ixsara.trader.AppRun.market
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.AppRun.started
import com.ixsara.trader.R
import androidx.lifecycle.ViewModelProvider
import com.ixsara.trader.driver.pushSource.InterestPushBelbeNorActivity
import com.ixsara.trader.driver.pushSource.PushSourceFragment
import com.ixsara.trader.driver.pushSource.PushSourceViewModel
import com.ixsara.basic.widget.quotation.BelbeNorChart
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListActivity
import com.ixsara.trader.driver.quotation.orderQuotation.QuotationFragment
import com.ixsara.trader.driver.notification.DriverNoticeActivity
import com.ixsara.trader.drivertests.DriverScreens.driver
import com.ixsara.trader.waybill.OtherParty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The driver's goods jobs: the map of nearby goods, negotiation, detail and quote, the quotation tab. */
@RunWith(RobolectricTestRunner::class)
class DriverGoodsJobsTest {
    @After
    fun closeScreens() = AppRun.closeAll()

    /**
     * Callers put !! on the result, so if await never sees a non-empty list of markers on the
     * screen, the test fails there.
     */
    private fun markers(main: android.app.Activity): List<Marker>? {
        val map = main.findViewById<MapView>(R.id.map).map
        return await { map.mapScreenMarkers.takeIf { it.isNotEmpty() } }
    }

    /** The map guide shows on the driver's first start; once tapped through, later starts go straight to the map. */
    @Test
    fun theMapGuideTappedThroughStaysAwayOnLaterStarts() {
        driver()
        // With guide1 gone from the NewbieGuide preferences, the next start behaves like the
        // driver's first one and shows the guide.
        AppRun.app.getSharedPreferences("NewbieGuide", 0).edit().remove("guide1").commit()
        val first = DriverScreens.main()
        // The four guide pages are tapped in the order they appear; each tap moves to the next
        // page.
        for (page in listOf("拖动地图，中心点即为找货位置", "点击这里，加载附近货源", "这里查看洽谈中的货源", "设置关注路线，新货源及时推送")) {
            AppRun.tap(first, page)
        }
        AppRun.closeAll()
        // An order placed only now gives the second start a marker to wait for, so the map is
        // shown as loaded and not just as empty.
        OtherParty.order(DriverScreens.shipper(), "木材")
        val again = DriverScreens.main()
        assertTrue(markers(again)!!.isNotEmpty())
        assertTrue("拖动地图，中心点即为找货位置" !in AppRun.visibleTexts(again))
    }

    @Test
    fun nearbyGoodsShowAsAClusterOnTheMapAndItsPopupListsThem() {
        val oid = OtherParty.order(DriverScreens.shipper(), "钢材")
        driver()
        val main = DriverScreens.main()
        // single() requires exactly one marker: the cluster that holds the nearby order.
        val marker = markers(main)!!.single()
        main.findViewById<MapView>(R.id.map).map.clickMarker(marker)
        shows(main, "北京市", "上海市", "联系货主")
        AppRun.tapRow(main, "北京市")
        val detail = started(PushGoodsDetailActivity::class.java)
        assertEquals(oid, detail.getLongExtra("oid", -1))
    }

    @Test
    fun callingTheShipperFromThePopupKeepsTheGoodsInNegotiation() {
        val oid = OtherParty.order(DriverScreens.shipper(), "水泥")
        val me = driver()
        val main = DriverScreens.main()
        // Clicking the only marker opens the pop-up that holds 联系货主.
        main.findViewById<MapView>(R.id.map).map.clickMarker(markers(main)!!.single())
        shows(main, "联系货主")
        AppRun.tap(main, "联系货主")
        AppRun.tap(main, "是")
        assertEquals("android.intent.action.DIAL", started().action)
        // The !! fails the test if no interest record for this order and this driver's tid shows
        // up.
        await { market.interests.firstOrNull { it["oid"].asLong == oid && it["tid"].asInt == me.tid } }!!
        val list = AppRun.open(InterestPushBelbeNorActivity::class.java)
        shows(list, "北京市", "上海市")
    }

    @Test
    fun noGoodsNearbyShowsTheEmptyPopupLeadingToPushRoutes() {
        // Placed in Shijiazhuang, the driver has no goods near the map's centre, so the search
        // comes back empty and the pop-up with 知道了 appears.
        driver(inShijiazhuang = true)
        val main = DriverScreens.main()
        shows(main, "知道了")
        AppRun.tap(main, "知道了")
        started(BelbeNorPushSettingListActivity::class.java)
    }

    /** Signed out (a kick, a logout) before the empty result shows: the delayed result goes with the map screen. */
    @Test
    fun theEmptyResultDoesNotOutliveTheMapScreen() {
        driver(inShijiazhuang = true)
        val map = DriverScreens.main().supportFragmentManager.fragments.filterIsInstance<PushSourceFragment>().first()
        // The view model's list having a value means the empty answer has arrived before the
        // screens close.
        await { ViewModelProvider(map)[PushSourceViewModel::class.java].pushSourceList.value }
        AppRun.closeAll()
        // There is no assert: the test passes if nothing is thrown while the 2.5 s wait lets any
        // delayed result run after the map screen is gone.
        AppRun.await(2500) { null }
    }

    @Test
    fun mapPageButtonsOpenGoodsInNegotiationAndFollowedRoutes() {
        driver()
        val main = DriverScreens.main()
        // A real touch is sent here, not a click on the label, so a view covering the word takes
        // it, as a finger's touch would.
        touch(main, "洽谈中")
        started(InterestPushBelbeNorActivity::class.java)
        touch(main, "关注路线")
        started(BelbeNorPushSettingListActivity::class.java)
    }

    /** A finger on the shown word: the touch goes to whatever view lies on top of that spot. */
    private fun touch(a: android.app.Activity, text: String) {
        val found = ArrayList<android.view.View>()
        a.window.decorView.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        // FIND_VIEWS_WITH_TEXT matches every view whose text contains the word; single() fails
        // unless exactly one of them is shown.
        val label = found.single { it.isShown }
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val x = at[0] + label.width / 2f
        // The touch lands in the label's centre. For a label at (40, 100) in the window that is 80
        // by 30 px, the touch goes to (80, 115).
        val y = at[1] + label.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // The down and up events share one time stamp, so they count as a tap, not as a long
            // press.
            a.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0))
        AppRun.idle()
    }

    @Test
    fun goodsDetailShowsSimilarGoodsAndAQuoteReachesTheShipper() {
        val oid = OtherParty.order(DriverScreens.shipper(), "钢材")
        OtherParty.order(DriverScreens.shipper(), "木材")
        val me = driver()
        val detail = AppRun.open(PushGoodsDetailActivity::class.java, "oid" to oid)
        shows(detail, "报价接单", "朝阳区1号")
        val rv = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)
        // The RecyclerView only lays out rows near the visible position, so each position is
        // scrolled to in turn until a row showing 木材 appears.
        assertTrue((0 until rv.adapter!!.itemCount).any { rv.scrollToPosition(it); AppRun.idle(); AppRun.visibleTexts(detail).any { t -> "木材" in t } })
        // Scrolling back to the top brings 报价接单 into view again for the next tap.
        rv.scrollToPosition(0)
        AppRun.tap(detail, "报价接单")
        // The latest dialog is the quote pop-up that 报价接单 opened.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_value).setText("4600")
        AppRun.tap(detail, "确定")
        // The quote is found by the order's oid and by drid matching this driver's tid.
        val quote = await { market.quotes.firstOrNull { it["oid"].asLong == oid && it["drid"].asInt == me.tid } }!!
        assertEquals(4600.0, quote["qyf"].asDouble, 0.01)
        // The shipper's own call with pg 1 and sz 20 must contain 4600 in its answer, so the quote
        // is checked from the shipper's side as well.
        val shipperSees = AppRun.call(DriverScreens.shipper(), 30027, "oid" to oid, "pg" to 1, "sz" to 20)
        assertTrue(shipperSees.toString().contains("4600"))
        shows(detail, "修改报价")
    }

    @Test
    fun callOnTheGoodsDetailDialsTheShipper() {
        val shipper = DriverScreens.shipper()
        val oid = OtherParty.order(shipper, "钢材")
        driver()
        val detail = AppRun.open(PushGoodsDetailActivity::class.java, "oid" to oid)
        shows(detail, "报价接单", "朝阳区1号")
        AppRun.tap(detail, "电话")
        AppRun.tap(detail, "是")
        assertEquals("tel:${shipper.phone}", started().dataString)
    }

    @Test
    fun quotationTabListsTheLocatedCitysGoodsAndTheQuotedOnes() {
        val quoted = OtherParty.order(DriverScreens.shipper(), "钢材")
        OtherParty.order(DriverScreens.shipper(), "玻璃")
        val me = driver()
        // The driver's qyf of 4700 is on the 钢材 order before the app starts, so only that order
        // belongs in the quoted list.
        AppRun.call(me, 20024, "oid" to quoted, "qyf" to 4700, "ct" to 1, "cl" to 3)
        val main = DriverScreens.main()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.page_2
        shows(main, "玻璃", "钢材")
        // QuotedPriceFragment sits one level down, in the child manager of a top fragment, so the
        // child managers are searched.
        val quotedPage = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.first { it is com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceFragment }
        // Both names show on the main screen, so the quoted page's own view is waited on until it
        // shows 钢材; it must not show 玻璃.
        val quotedTexts = await { AppRun.visibleTexts(quotedPage.requireView()).takeIf { t -> t.any { "钢材" in it } } }!!
        assertTrue(quotedTexts.none { "玻璃" in it })
    }

    /** On the quotes market, 筛选 → 车长 9.6米 leaves only the quotes on goods for that car length. */
    @Test
    fun quotesMarketFilteredByCarLengthListsOnlyItsQuotes() {
        val shipper = DriverScreens.shipper()
        OtherParty.quote(AppRun.account("13700000098", 2), OtherParty.order(shipper, "木材"), 4300.0)
        // Two other drivers' quotes, 4300 on goods of the default car length and 4500 on goods of
        // 9.6米, so the filter can leave only one of them.
        OtherParty.quote(AppRun.account("13700000097", 2), OtherParty.order(shipper, "钢材", carLength = "9.6米"), 4500.0)
        driver()
        val host = AppRun.open(DriverNoticeActivity::class.java)
        // DriverNoticeActivity is used only as the host; commitNow attaches the fragment before
        // the next line looks for its texts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, QuotationFragment("行情")).commitNow()
        shows(host, "4300", "4500")
        AppRun.tap(host, "筛选")
        AppRun.tap(host, "9.6米")
        AppRun.tap(host, "确定")
        AppRun.waitFor("the other car length's quote filtered out") { AppRun.visibleTexts(host).none { "4300" in it } }
        shows(host, "4500")
    }

    /** Scrolled down to the similar goods, the goods page draws their quotes in their charts. */
    @Test
    fun goodsDetailChartsTheQuotesOfTheSimilarGoods() {
        val shipper = DriverScreens.shipper()
        val similar = OtherParty.order(shipper, "毛竹")
        val oid = OtherParty.order(shipper, "钢材")
        OtherParty.quote(AppRun.account("13700000098", 2), similar, 4300.0)
        OtherParty.quote(AppRun.account("13700000097", 2), similar, 4500.0)
        driver()
        val detail = AppRun.open(PushGoodsDetailActivity::class.java, "oid" to oid)
        val rv = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)
        // Over five items means position 5 exists to scroll to.
        await { rv.adapter!!.itemCount.takeIf { it > 5 } }!!
        // details, the similar list's header, then the newest goods first: 钢材 at 4, 毛竹 at 5
        rv.smoothScrollToPosition(5)
        // The await goes on until the 毛竹 row is laid out and its chart's data has a yMin of 4300,
        // the lower of the two quotes, 4300 and 4500.
        val chart = await {
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> AppRun.visibleTexts(row).any { "毛竹" in it } }
                ?.findViewById<BelbeNorChart>(R.id.chart)?.data?.takeIf { it.yMin == 4300f }
        }
        // If the await gave up, chart is null and this check fails.
        assertEquals(4300f, chart?.yMin)
    }
}
