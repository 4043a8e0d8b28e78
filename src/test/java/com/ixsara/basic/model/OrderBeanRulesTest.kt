package com.ixsara.basic.model

import android.app.Application
import android.os.Parcel
import com.google.gson.Gson
import com.ixsara.basic.model.history.OrderDetail30004Bean
import com.ixsara.basic.model.history.OrderHistory31010Bean
import com.ixsara.basic.model.qualification.DriverBindCarBean
import java.io.File
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderBeanRulesTest {

    /** A history order handed on in a Parcel still turns into a create bean, with its freight type. */
    @Test
    fun historyOrderKeepsItsFreightTypeThroughAParcel() {
        val sent = Gson().fromJson(
            """{"oid":7,"ocd":"D7","st":1,"zid":"110000","xid":"310000","xct":"上海","on":"木材","te":1,"zxte":1,
               "zdy":"05/01","zte":"2","dis":"120","zad":"","xad":"","ctm":"","atm":"","utm":"","pic":"","tne":"",
               "fhr":"","shr":"","odc":"","dc":"","zadp":"","xadp":"","yft":2}""",
            OrderHistory31010Bean::class.java
        )
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val got = OrderHistory31010Bean.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(2, got.changeToCreate().yft)
    }

    /** Republishing an order whose distance has a fraction keeps that distance. */
    @Test
    fun orderDetailWithFractionalDistanceTurnsIntoACreateBean() {
        val detail = Gson().fromJson("""{"oid":7,"yft":1,"dis":"12.5","dw":"","dv":"","fhr":"","fhrp":""}""", OrderDetail30004Bean::class.java)

        assertEquals(12.5, detail.changeToCreate().dis, 0.0)
    }

    /** A car with no plate yet masks to the bare stars; a plate keeps its first three and last characters. */
    @Test
    fun carPlateMasking() {
        assertEquals("****", Gson().fromJson("""{"st":0,"cn":""}""", DriverBindCarBean::class.java).cnString)
        assertEquals("ABC****4", Gson().fromJson("""{"st":4,"cn":"ABC1234"}""", DriverBindCarBean::class.java).cnString)
    }

    /** The short-name workbook written to the cache folder keeps the labels written into column 11. */
    @Test
    fun shortNameWorkbookKeepsItsLabels() {
        val context = RuntimeEnvironment.getApplication()
        AnalysisAddressLocationUtil.analsisCityDataAddSne("citys.xls", 0, context)

        val written = Workbook.getWorkbook(File(context.cacheDir, "citys.xls"))
        // This asset's merged names hold no commas, so each label is the merged name whole
        // (the asset's own column 11 reads "北京 北京").
        assertEquals("北京 北京市", written.getSheet(0).getCell(11, 3).contents)
        written.close()
    }
}
