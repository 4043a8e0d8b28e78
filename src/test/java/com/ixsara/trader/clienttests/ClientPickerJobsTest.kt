/*
 * Drives the order form's pickers under Robolectric as the signed-in shipper and checks what each
 * picker hands back to its caller. A test opens a picker, acts on it by visible text or view id,
 * then reads the finished activity's result through result(). Some pickers are started by another
 * screen. For those, the test takes the pending start-for-result intent from the parent's shadow,
 * opens it, and passes the child's result intent back with receiveResult, so the parent's handling
 * is checked too. closeScreens runs after every test.
 */
package com.ixsara.trader.clienttests

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.amap.api.location.AMapLocationClient
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.widget.address.OrderAddressInfoAddView
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.click
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.AppRun.tap
import com.ixsara.trader.AppRun.waitFor
import com.ixsara.trader.R
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsModel
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameActivity
import com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyActivit
import com.ixsara.trader.client.createOrder.map.ChooseAddressActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo
import com.ixsara.trader.client.createOrder.map.ChooseAddressType
import com.ixsara.trader.client.createOrder.map.ChooseCityActivity
import com.ixsara.trader.waybill.OtherParty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pickers the order form opens: place on the map, city, goods name, goods category, freight keypad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ClientPickerJobsTest {
    @After
    fun closeScreens() = AppRun.closeAll().also { ClientScreens.forgetLocation() }

    /**
     * The shipper is signed in and the city data received before the chooser opens, so both are in
     * place when it starts; the type reaches the screen as its ordinal under typeKey.
     */
    private fun chooser(type: ChooseAddressType): Activity {
        ClientScreens.asShipper()
        AppRun.citiesReceived()
        return AppRun.open(ChooseAddressActivity::class.java, ChooseAddressActivity.typeKey to type.ordinal)
    }

    /**
     * The cast to T is unchecked, so a wrong key type fails where the caller uses the value, not
     * here. A missing extras bundle fails on the `!!`.
     */
    private fun <T> result(activity: Activity, key: String): T {
        waitFor("screen answered") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return shadowOf(activity).resultIntent.extras!!.get(key) as T
    }

    @Test
    fun searchedPlaceIsReturnedAsTheUnloadingAddress() {
        val screen = chooser(ChooseAddressType.ENDLOCATION)
        // the search list opens with the soft keyboard, which Robolectric has not: show it as the keyboard listener does
        screen.findViewById<View>(R.id.search_recycle).visibility = View.VISIBLE
        shows(screen, "确认卸货地", "北京", "在地图上选点")
        screen.findViewById<EditText>(R.id.search_edit).setText("外滩")
        shows(screen, "上海外滩")
        tap(screen, "上海外滩")
        // Name and phone are filled in before the confirm button, because the confirm step checks
        // them.
        screen.findViewById<OrderAddressInfoAddView>(R.id.address_info).apply { setName("王收"); setPhone("13900000001") }
        click(screen, R.id.bottom_btn)
        val info = result<ChooseAddressInfo>(screen, ChooseAddressActivity.infoKey)
        // The screen echoes back the type it was opened with. The default of -1 makes a missing
        // extra fail the assertion.
        assertEquals(ChooseAddressType.ENDLOCATION.ordinal, shadowOf(screen).resultIntent.getIntExtra(ChooseAddressActivity.typeKey, -1))
        assertEquals("上海外滩", info.poiItem!!.poiName)
        // The city comes from the picked place, which is in Shanghai, not from the device's
        // Beijing location.
        assertEquals(OtherParty.SHANGHAI, info.cityModel!!.fId)
        assertEquals("13900000001", info.phone)
    }

    @Test
    fun currentLocationEntryGivesItsStreetAddress() {
        ClientScreens.asShipper()
        // This replaces the location asShipper set, giving a street address that differs from the
        // place name, so the row can show both lines.
        AMapLocationClient.setStandInLocation(39.9088, 116.3975, "北京市", "北京市", "东城区", "110100", "010", "北京市东城区东长安街1号", "天安门广场")
        AppRun.citiesReceived()
        // The screen is opened directly rather than through chooser(), which would call asShipper
        // again and reset the location set above.
        val screen = AppRun.open(ChooseAddressActivity::class.java, ChooseAddressActivity.typeKey to ChooseAddressType.STARTLOCATION.ordinal)
        screen.findViewById<View>(R.id.search_recycle).visibility = View.VISIBLE
        // the current-location row: place name over its street address (its 500 ms timer first)
        shows(screen, "天安门广场", "北京市东城区东长安街1号")
        tap(screen, "北京市东城区东长安街1号")
        screen.findViewById<OrderAddressInfoAddView>(R.id.address_info).apply { setName("张发"); setPhone("13900000002") }
        click(screen, R.id.bottom_btn)
        val place = result<ChooseAddressInfo>(screen, ChooseAddressActivity.infoKey).poiItem!!
        assertEquals("东城区", place.area)
        assertEquals("北京市东城区东长安街1号", place.detailAddress)
    }

    @Test
    fun cityIsSearchedByNameAndReturned() {
        val chooser = chooser(ChooseAddressType.STARTLOCATION)
        shows(chooser, "北京")
        AppRun.await(1000) { null as Unit? } // the location fix lands (its 500 ms timer) before the user turns to the city
        click(chooser, R.id.location_view)
        // The next started intent is taken from the chooser's shadow, which lets the test open the
        // city list itself.
        val picked = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(ChooseCityActivity::class.java.name, picked.intent.component!!.className)
        val cities = AppRun.open(picked.intent)
        cities.findViewById<EditText>(R.id.search_edit).setText("杭州")
        shows(cities, "杭州")
        tap(cities, "杭州")
        val city = result<CityModel>(cities, "city")
        assertEquals("330100", city.fId)
        // Passing the city screen's result intent back to the chooser lets the test check that the
        // chooser shows the picked city.
        shadowOf(chooser).receiveResult(picked.intent, Activity.RESULT_OK, shadowOf(cities).resultIntent)
        shows(chooser, "杭州")
    }

    @Test
    fun typedGoodsNameIsReturnedAndRemembered() {
        ClientScreens.asShipper()
        val screen = AppRun.open(ChooseGoodsNameActivity::class.java)
        shows(screen, "货物名称")
        // A name that is not in the list makes the screen offer 添加 beside it.
        screen.findViewById<EditText>(R.id.search_et).setText("铝锭")
        shows(screen, "铝锭", "添加")
        tap(screen, "添加")
        val goods = result<ChooseGoodsModel>(screen, "chooseGoodsModel")
        assertEquals("铝锭", goods.goodsName)
        // A second, fresh screen lists the name typed before, so the name was kept beyond the
        // first screen.
        val again = AppRun.open(ChooseGoodsNameActivity::class.java)
        shows(again, "铝锭")
    }

    @Test
    fun goodsCategoryGivesTheChosenKind() {
        ClientScreens.asShipper()
        val names = AppRun.open(ChooseGoodsNameActivity::class.java)
        // The category screen is reached through the title button inside the hot_header section.
        // idle lets the click's start be recorded before it is read.
        names.findViewById<View>(R.id.hot_header).findViewById<View>(R.id.right_title).performClick()
        AppRun.idle()
        val started = shadowOf(names).nextStartedActivityForResult
        val classify = AppRun.open(started.intent)
        assertEquals(WidgetChooseGoodsClassifyActivit::class.java, classify.javaClass)
        shows(classify, "货物分类", "建材")
        tap(classify, "建材")
        shows(classify, "瓷砖")
        tap(classify, "瓷砖")
        // The category screen returns a plain String under "goods". Once that result is passed
        // back, the names screen finishes with a ChooseGoodsModel carrying it.
        assertEquals("瓷砖", result<String>(classify, "goods"))
        shadowOf(names).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(classify).resultIntent)
        assertEquals("瓷砖", result<ChooseGoodsModel>(names, "chooseGoodsModel").goodsName)
    }

    @Test
    fun freightKeypadWritesThePriceInYuan() {
        ClientScreens.asShipper()
        val main = AppRun.startFromLauncher()
        shows(main, "期望运价")
        click(main, R.id.price_input)
        // The keys type 0, 0, 8, point, 5, 6, 7, then one delete. For the asserted 8.5元 to hold,
        // the leading zeros must be dropped and only 8.56 kept, which the delete takes to 8.5.
        for (key in listOf(R.id.number_0, R.id.number_0, R.id.number_8, R.id.number_point, R.id.number_5, R.id.number_6, R.id.number_7)) click(main, key)
        click(main, R.id.number_delete)
        click(main, R.id.number_sure)
        shows(main, "8.5元")
    }
}
