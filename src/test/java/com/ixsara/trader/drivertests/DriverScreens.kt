package com.ixsara.trader.drivertests

import android.Manifest
import backend.BackendServer
import com.amap.api.location.AMapLocationClient
import com.ixsara.trader.AppRun
import com.ixsara.trader.driver.DriverMainActivity
import org.robolectric.Shadows.shadowOf

/** The driver's phone near Beijing, and the shipper whose goods the driver finds. */
object DriverScreens {
    /** A signed-in driver whose phone stands in Beijing with location allowed and the map guide seen. */
    fun driver(inShijiazhuang: Boolean = false): BackendServer.Account {
        AppRun.pastFirstRun()
        val me = AppRun.signedIn(2)
        if (inShijiazhuang) AMapLocationClient.setStandInLocation(38.04, 114.51, "河北省", "石家庄市", "长安区", "130100", "0311", "石家庄市长安区1号", "长安公园")
        else AMapLocationClient.setStandInLocation(39.91, 116.41, "北京市", "北京市", "东城区", "110100", "010", "北京市东城区王府井1号", "王府井百货")
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppRun.app.getSharedPreferences("NewbieGuide", 0).edit().putInt("guide1", 1).commit()
        AppRun.citiesReceived()
        return me
    }

    fun main(): DriverMainActivity = AppRun.open(DriverMainActivity::class.java)

    fun shipper(phone: String = "13900000011"): BackendServer.Account = AppRun.account(phone, 1).also { it.name = "张货主" }
}
