package com.ixsara.trader.drivertests

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.trader.AppRun
import com.ixsara.trader.R
import com.ixsara.trader.driver.notification.DriverNoticeActivity
import com.ixsara.trader.driver.notification.NoticeFragment
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListActivity
import com.ixsara.trader.drivertests.DriverScreens.call
import com.ixsara.trader.drivertests.DriverScreens.driver
import com.ixsara.trader.drivertests.DriverScreens.market
import com.ixsara.trader.drivertests.DriverScreens.seen
import com.ixsara.trader.drivertests.DriverScreens.waitFor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules the driver's jobs rest on: paging, refused quotes, an ended session. */
@RunWith(RobolectricTestRunner::class)
class DriverRulesTest {
    @After
    fun closeScreens() = AppRun.closeAll()

    @Test
    fun announcementsPageThroughEveryPage() {
        driver()
        repeat(45) { market.announce("公告$it", "内容$it") }
        val total = market.notices.size
        val screen = DriverScreens.open(DriverNoticeActivity::class.java) as FragmentActivity
        val page = screen.supportFragmentManager.fragments.first { it is NoticeFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycle_view)
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        waitFor { list.adapter!!.itemCount.takeIf { it >= 20 } }!!
        refresh.autoLoadMore(0)
        waitFor { list.adapter!!.itemCount.takeIf { it >= 40 } }!!
        waitFor { refresh.state.takeIf { it == com.scwang.smart.refresh.layout.constant.RefreshState.None } }
        refresh.autoLoadMore(0)
        assertEquals(total, waitFor { list.adapter!!.itemCount.takeIf { it == total } } ?: list.adapter!!.itemCount)
    }

    @Test
    fun aQuoteOnGoodsAlreadyDispatchedIsRefused() {
        val me = driver()
        val oid = DriverScreens.order("钢筋")
        val detail = DriverScreens.open(PushGoodsDetailActivity::class.java, "oid" to oid)
        seen(detail, "报价接单")
        val rival = AppRun.backend.accountsByPhone["13700000099"] ?: AppRun.backend.account("13700000099", "pass123", 2)
        call(rival, 20024, "oid" to oid, "qyf" to 4000, "ct" to 1, "cl" to 3)
        call(DriverScreens.shipper(), 20019, "oid" to oid, "qid" to market.quotes.last { it["oid"].asLong == oid }["qid"].asLong, "wt" to 1, "yf" to 4000)
        AppRun.tap(detail, "报价接单")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.input_value).setText("3900")
        AppRun.tap(detail, "确定")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { "已成交" in it } }
            ?: throw AssertionError("no refusal shown: ${ShadowToast.getTextOfLatestToast()}")
        assertEquals(0, market.quotes.count { it["oid"].asLong == oid && it["drid"].asInt == me.tid })
    }

    @Test
    fun anEndedSessionTakesTheDriverBackToLogin() {
        driver()
        AppRun.backend.sessions.remove(AppRun.userManager.userToken.si)
        DriverScreens.open(BelbeNorPushSettingListActivity::class.java)
        DriverScreens.nextStarted(com.ixsara.trader.login.LoginActivity::class.java)
    }
}
