/*
 * Checks that the shipper's forms refuse missing or malformed input, and one server refusal, each
 * shown by its toast text in the order the test triggers them. After each refusal the test
 * confirms that nothing changed in the backend store. The order and invoice counts stay the same,
 * the address screen stays open, the shipper's qst stays 0, and the dispatched order keeps its
 * original weight.
 */
package com.ixsara.trader.clienttests

import android.Manifest
import com.ixsara.basic.data.user.MapChoosedAddress
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.widget.address.OrderAddressInfoAddView
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView
import com.ixsara.basic.widget.edittextview.UnderLineEditTextView
import com.ixsara.trader.AppRun
import com.ixsara.trader.AppRun.click
import com.ixsara.trader.AppRun.market
import com.ixsara.trader.AppRun.shows
import com.ixsara.trader.AppRun.toast
import com.ixsara.trader.R
import com.ixsara.trader.client.createOrder.map.ChooseAddressActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo
import com.ixsara.trader.client.createOrder.map.ChooseAddressType
import com.ixsara.trader.client.invoice.InvoiceAddActivity
import com.ixsara.trader.client.qualification.ClientQualificationManageActivity
import com.ixsara.trader.client.updateOrder.UpdateOrderActivity
import com.ixsara.trader.client.waybill.WaybillWaitingDispatchActivity
import com.ixsara.trader.clienttests.ClientScreens.driver
import com.ixsara.trader.clienttests.ClientScreens.shipper
import com.ixsara.trader.waybill.OtherParty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The checks the shipper's forms make before they send, and what the server refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ClientRulesTest {
    @After
    fun closeScreens() = AppRun.closeAll().also { ClientScreens.forgetLocation() }

    @Test
    fun orderFormAsksForEachMissingFieldInTurn() {
        ClientScreens.asShipper()
        // Location permission is granted before the main screen starts, so it can fill in the
        // loading city shown as 北京 北京.
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppRun.startFromLauncher()
        shows(main, "北京 北京")
        // The order count is taken now, so the end can show that no rejected send added an order.
        val before = market.orders.size
        // Each press of send reports only the first field still missing. Filling them one at a
        // time walks through vehicle type, weight, volume and unloading place in that order.
        click(main, R.id.sendOrder)
        toast("请选择车辆类型")
        AppRun.tap(main, "零担")
        click(main, R.id.sendOrder)
        toast("请输入装载重量")
        main.findViewById<UnderLineEditTextView>(R.id.goods_weight).setInputValue("12")
        click(main, R.id.sendOrder)
        toast("请输入货物体积")
        main.findViewById<UnderLineEditTextView>(R.id.load_vol).setInputValue("20")
        click(main, R.id.sendOrder)
        toast("请选择卸货地")
        // Adding a middle stop is refused while no unloading place is set.
        click(main, R.id.add_middle_location)
        toast("请先填写卸货信息")
        assertEquals(before, market.orders.size)
    }

    @Test
    fun loadingPlaceNeedsAPhoneOfElevenDigits() {
        ClientScreens.asShipper()
        AppRun.citiesReceived()
        val beijing = CityModel.queryCityModelByFid(OtherParty.BEIJING)
        // The loading place arrives prefilled with a sender name and an empty phone, so the first
        // confirm fails on the phone alone.
        val gate = MapChoosedAddress("天安门广场", "北京 北京", "北京市东城区", 39.9088, 116.3975, OtherParty.BEIJING)
        val screen = AppRun.open(ChooseAddressActivity::class.java, ChooseAddressActivity.typeKey to ChooseAddressType.STARTLOCATION.ordinal,
            ChooseAddressActivity.infoKey to ChooseAddressInfo("李发", "", "", gate, beijing))
        shows(screen, "确认装货地", "天安门广场")
        click(screen, R.id.bottom_btn)
        toast("请输入电话")
        // A seven-digit phone gets a different message from an empty one, so the length is checked
        // separately from presence.
        screen.findViewById<OrderAddressInfoAddView>(R.id.address_info).setPhone("1390000")
        click(screen, R.id.bottom_btn)
        toast("请输入正确的电话")
        assertFalse(screen.isFinishing)
    }

    @Test
    fun editRefusedOnceTheOrderIsDispatched() {
        ClientScreens.asShipper()
        // The order is created straight on the backend, with weight "20", and its id is read from
        // the first entry of "olst".
        val oid = AppRun.call(shipper, 20001, "on" to "钢材", "te" to 2, "dw" to "20", "dv" to "30", "zdy" to OtherParty.today(),
            "zte" to "08:00-12:00", "qyf" to "5000", "zid" to OtherParty.BEIJING, "xid" to OtherParty.SHANGHAI, "zad" to "朝阳区1号",
            "xad" to "浦东新区2号", "shr" to "王收", "shrp" to "13900000001", "fhr" to "李发", "fhrp" to "13900000002")
            .getAsJsonArray("olst")[0].asJsonObject["oid"].asLong
        val waiting = AppRun.open(WaybillWaitingDispatchActivity::class.java, "oid" to oid.toInt())
        shows(waiting, "修改信息")
        AppRun.tap(waiting, "修改信息")
        val edit = AppRun.next(UpdateOrderActivity::class.java)
        // The edit screen loads the order before it is dispatched; the quote and the dispatch then
        // happen behind its back.
        shows(edit, "钢材")
        // meanwhile the order was dispatched (from the shipper's other session)
        OtherParty.quote(driver, oid, 4500.0)
        AppRun.call(shipper, 20019, "oid" to oid, "did" to driver.tid, "wt" to 1, "yf" to 4500.0)
        edit.findViewById<UnderLineEditTextView>(R.id.goods_weight).setInputValue("25")
        click(edit, R.id.sendOrder)
        toast("订单已派车，不能修改")
        // The weight stays at "20", so the refused edit of "25" never reached the stored order.
        assertEquals("20", market.orders[oid]!!["dw"].asString)
    }

    @Test
    fun invoiceTaxNumberMustHaveFifteenToTwentyCharacters() {
        ClientScreens.asShipper()
        val invoices = market.invoices.size
        val add = AppRun.open(InvoiceAddActivity::class.java)
        add.findViewById<CommonHorizonInputView>(R.id.name).setInputValue("上海快运有限公司")
        // Four characters is under the fifteen-character minimum; clearing the field afterwards
        // shows that an empty tax number gets its own message ahead of the length rule.
        add.findViewById<CommonHorizonInputView>(R.id.tax_no).setInputValue("9131")
        click(add, R.id.btn_sure)
        toast("税号长度为15~20位")
        add.findViewById<CommonHorizonInputView>(R.id.tax_no).setInputValue("")
        click(add, R.id.btn_sure)
        toast("请输入税号")
        assertEquals(invoices, market.invoices.size)
    }

    @Test
    fun unreadableIdCardPhotoIsRefused() {
        ClientScreens.asShipper()
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // qst is set to 0 before the screen opens, and checked again at the end to show the
        // refused photo did not change it.
        shipper.qst = 0
        val screen = AppRun.open(ClientQualificationManageActivity::class.java)
        AppRun.photo(screen, R.id.idcard_up)
        toast("识别失败，请重新拍照并确保图像清晰、完整")
        click(screen, R.id.btn_sure)
        toast("请上传身份证正面")
        assertEquals(0, shipper.qst)
        // Clears the recorded toasts before the next test.
        ShadowToast.reset()
    }
}
