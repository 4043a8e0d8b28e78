/*
 * Checks, under Robolectric, the rules the driver's screens keep when driven through AppRun
 * against its backend and market. A recreated main screen holds one page, and a rebuilt fragment
 * keeps its status or title. The notice list pages to its end, and a quote on goods already given
 * to another driver leaves no quote behind. A location fix reaches the market with its joined
 * address, and the tag view draws its background and opens without a title. Tests that build an
 * activity controller themselves tear it down in finally, besides the screens @After closes.
 */
package com.ixsara.trader.drivertests

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.address.TagView
import com.amap.api.location.AMapLocation
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.await
import com.ixsara.trader.AppRun.call
import com.ixsara.trader.AppRun.market
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.R
import com.ixsara.trader.driver.DriverMainViewModel
import com.ixsara.trader.driver.notification.DriverNoticeActivity
import com.ixsara.trader.driver.notification.NoticeFragment
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity
import com.ixsara.trader.driver.quotation.orderQuotation.QuotationFragment
import com.ixsara.trader.driver.waybill.waybillMain.DriverWaybillStatus
import com.ixsara.trader.driver.waybill.waybillMain.WaybillStatusFragment
import com.ixsara.trader.drivertests.DriverScreens.driver
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixsara.trader.waybill.OtherParty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The rules the driver's jobs rest on: paging, refused quotes. */
@RunWith(RobolectricTestRunner::class)
class DriverRulesTest {
    @After
    fun closeScreens() = AppRun.closeAll()

    /** The main screen recreated (rotation, process restore) holds one page in its container, not the old and the new one overlapping. */
    @Test
    fun recreatedMainHoldsOnePage() {
        driver()
        // The activity is built through a controller so the test holds the object that can
        // recreate it.
        val controller = org.robolectric.Robolectric.buildActivity(com.ixsara.trader.driver.DriverMainActivity::class.java).setup()
        try {
            // Idling before recreate lets the first page's transaction land, so the saved state
            // holds it and any second add after recreation shows up as an extra fragment.
            AppRun.idle()
            controller.recreate()
            AppRun.idle()
            // Only fragments placed in fragment_container count; a page added again on top of the
            // one the FragmentManager restores would make this 2.
            val pages = controller.get().supportFragmentManager.fragments.filter { it.id == R.id.fragment_container }
            assertEquals(1, pages.size)
        } finally {
            // Done in finally so the activity is destroyed even when the assertion fails.
            controller.pause().stop().destroy()
        }
    }

    /**
     * Pages the notice list to its end by load-more: with 45 announcements added, the thresholds
     * 20 and 40 mark the first two pages, and the last load must bring the count to total, which
     * counts every notice the market holds.
     */
    @Test
    fun announcementsPageThroughEveryPage() {
        driver()
        repeat(45) { market.announce("公告$it", "内容$it") }
        val total = market.notices.size
        val screen = AppRun.open(DriverNoticeActivity::class.java) as FragmentActivity
        val page = screen.supportFragmentManager.fragments.first { it is NoticeFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycle_view)
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The !! fails the test if the first page never reaches 20 items.
        await { list.adapter!!.itemCount.takeIf { it >= 20 } }!!
        refresh.autoLoadMore(0)
        await { list.adapter!!.itemCount.takeIf { it >= 40 } }!!
        // The second load-more waits for the None state, since the refresh layout starts an
        // automatic load-more only from that idle state.
        await { refresh.state.takeIf { it == com.scwang.smart.refresh.layout.constant.RefreshState.None } }
        refresh.autoLoadMore(0)
        // If the count never equals total, the fallback puts the count actually reached into the
        // failure message, for example 40 against 45.
        assertEquals(total, await { list.adapter!!.itemCount.takeIf { it == total } } ?: list.adapter!!.itemCount)
    }

    /**
     * The detail screen stays open on its quote button while a rival driver quotes and the shipper
     * names that rival by tid through backend calls, so this driver quotes on goods already taken.
     */
    @Test
    fun aQuoteOnGoodsAlreadyDispatchedIsRefused() {
        val me = driver()
        val oid = OtherParty.order(DriverScreens.shipper(), "钢筋")
        val detail = AppRun.open(PushGoodsDetailActivity::class.java, "oid" to oid)
        // Waiting for the button first means the screen loaded the order before the rival and
        // shipper act.
        shows(detail, "报价接单")
        // Role 2 is the one driver() signs in with, so the rival is another driver.
        val rival = AppRun.account("13700000099", 2)
        call(rival, 20024, "oid" to oid, "qyf" to 4000, "ct" to 1, "cl" to 3)
        call(DriverScreens.shipper(), 20019, "oid" to oid, "did" to rival.tid, "wt" to 1, "yf" to 4000)
        AppRun.tap(detail, "报价接单")
        // The tap opens a dialog; the price goes into its input_value field, here 3900 against the
        // rival's 4000.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.input_value).setText("3900")
        AppRun.tap(detail, "确定")
        AppRun.toast("已成交")
        // Counts quotes in the market for this order from this driver's tid; a refused quote
        // leaves 0.
        assertEquals(0, market.quotes.count { it["oid"].asLong == oid && it["drid"].asInt == me.tid })
    }

    /** A location fix on the main screen goes to the location service (40006), where the car's position is kept. */
    @Test
    fun aLocationFixOnTheMainScreenIsStored() {
        val me = driver()
        val main = DriverScreens.main()
        val fix = AMapLocation("gps").apply { latitude = 39.91; longitude = 116.41; province = "北京市"; city = "北京市"; district = "东城区"; street = "长安街"; setNumber("9号") }
        // ViewModelProvider on the same activity returns the ViewModel that activity already owns,
        // so the fix goes to the screen's own instance.
        ViewModelProvider(main)[DriverMainViewModel::class.java].onLocationChanged(fix)
        // Province, city, district and street are joined with spaces and the number is appended
        // with none, giving 北京市 北京市 东城区 长安街9号; the !! fails the test if no such entry arrives for
        // this driver's tid.
        await { market.locations.firstOrNull { it["tid"].asInt == me.tid && it["add"].asString == "北京市 北京市 东城区 长安街9号" } }!!
    }

    /** A waybill list page the system rebuilds (rotation, process restore) keeps the status it lists. */
    @Test
    fun aRebuiltWaybillListKeepsItsStatus() {
        driver()
        // DriverNoticeActivity serves only as a FragmentActivity to host the fragment under test.
        val host = Robolectric.buildActivity(DriverNoticeActivity::class.java).setup()
        try {
            // The fragment gets its status through a constructor; on recreate the FragmentManager
            // rebuilds it without that argument, so the status has to come back from saved state
            // or arguments.
            host.get().supportFragmentManager.beginTransaction().add(WaybillStatusFragment(DriverWaybillStatus.TRANSFER), "waybills").commitNow()
            host.recreate()
            AppRun.idle()
            // Found by the same tag, this is the rebuilt instance, not the one created above.
            assertEquals(DriverWaybillStatus.TRANSFER, (host.get().supportFragmentManager.findFragmentByTag("waybills") as WaybillStatusFragment).status)
        } finally {
            host.pause().stop().destroy()
        }
    }

    /** The quotes market rebuilt by the system (rotation, process restore) comes back with its title. */
    @Test
    fun aRebuiltQuotesMarketKeepsItsTitle() {
        driver()
        val host = Robolectric.buildActivity(DriverNoticeActivity::class.java).setup()
        try {
            // The same check as for the waybill list: the title given to the constructor must
            // outlive the rebuild.
            host.get().supportFragmentManager.beginTransaction().add(QuotationFragment("行情"), "quotes").commitNow()
            host.recreate()
            AppRun.idle()
            assertEquals("行情", (host.get().supportFragmentManager.findFragmentByTag("quotes") as QuotationFragment).title)
        } finally {
            host.pause().stop().destroy()
        }
    }

    /** A tag with no background of its own still paints its rounded background behind the title. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTagPaintsItsRoundedBackground() {
        // drawn as its parent draws it on screen
        val row = android.widget.FrameLayout(AppRun.app).apply { addView(TagView(AppRun.app).apply { setTagTitle("平板") }) }
        // Exact specs fix the row at 200 by 60, and the FrameLayout's default layout params make
        // the tag fill it.
        row.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 200, 60)
        val bitmap = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)
        // Drawing the parent reaches the tag through the parent's dispatch as on screen; the
        // NATIVE graphics mode makes these pixels real.
        row.draw(Canvas(bitmap))
        // Pixel (190, 30) lies at mid-height 10 px from the right edge, inside the rounded shape
        // and clear of its corners, so it must carry the background colour.
        assertEquals(ContextCompat.getColor(AppRun.app, R.color.color_recycle_line_color), bitmap.getPixel(190, 30))
    }

    /** A tag inflated from a layout that gives it no title opens with an empty title (no crash, no "null"). */
    @Test
    fun aTagWithoutTitleShowsNoTitle() {
        // An attribute set with nothing in it is what a layout that gives no title passes to the
        // view.
        val tag = TagView(AppRun.app, Robolectric.buildAttributeSet().build())
        assertEquals("", tag.findViewById<TextView>(R.id.tag_tv).text.toString())
    }
}
